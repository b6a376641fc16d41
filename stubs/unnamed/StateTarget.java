// Stand-in for the target a StateHolder2 wraps.
package unnamed;

public interface StateTarget {
}
