// Stand-in for the object a float property animates.
package unnamed;

public interface PropertyTarget {
}
