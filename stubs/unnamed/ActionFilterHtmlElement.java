// Stand-in for AndroidX's AccessibilityViewCommand.MoveHtmlArguments.
package unnamed;

public final class ActionFilterHtmlElement extends ActionFilter {
}
