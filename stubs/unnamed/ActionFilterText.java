// Stand-in for AndroidX's AccessibilityViewCommand.SetTextArguments.
package unnamed;

public final class ActionFilterText extends ActionFilter {
}
