// Stand-in for an item holder of a TableData.
package unnamed;

public final class ItemHolder {
}
