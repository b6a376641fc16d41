// Stand-in for AndroidX AbsSavedState's EMPTY_STATE: a saved state with no super state.
package unnamed;

public final class EmptyState extends BaseSavedState {
}
