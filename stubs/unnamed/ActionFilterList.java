// Stand-in for AndroidX's AccessibilityViewCommand.ScrollToPositionArguments.
package unnamed;

public final class ActionFilterList extends ActionFilter {
}
