// Stand-in for AndroidX's AccessibilityViewCommand.SetProgressArguments.
package unnamed;

public final class ActionFilterProgress extends ActionFilter {
}
