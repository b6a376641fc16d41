// Stand-in for AndroidX's AccessibilityViewCommand.SetSelectionArguments.
package unnamed;

public final class ActionFilterSelection extends ActionFilter {
}
