// Stand-in for the target a StateTargetHolder wraps.
package unnamed;

public interface StateTarget {
}
