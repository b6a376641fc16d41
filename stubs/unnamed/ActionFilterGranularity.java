// Stand-in for AndroidX's AccessibilityViewCommand.MoveAtGranularityArguments.
package unnamed;

public final class ActionFilterGranularity extends ActionFilter {
}
