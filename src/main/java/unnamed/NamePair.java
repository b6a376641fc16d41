/*
 * Mutable holder for two strings, both null until set.
 */
package unnamed;

public final class NamePair {
  public String first;
  public String second;
}
