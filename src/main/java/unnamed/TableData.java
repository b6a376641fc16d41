/*
 * Plain holder for an int grid, a count, a header item and an item array.
 */
package unnamed;

public final class TableData {
  public int[][] grid;

  public int count;

  public ItemHolder header;

  public ItemHolder[] items;
}
