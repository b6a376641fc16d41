// Stand-in for AndroidX's AccessibilityViewCommand.MoveWindowArguments.
package unnamed;

public final class ActionFilterWindow extends ActionFilter {
}
