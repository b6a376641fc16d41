// Stand-in for AndroidX's AccessibilityViewCommand.CommandArguments, the base of an action's arguments.
package unnamed;

public abstract class ActionFilter {
}
