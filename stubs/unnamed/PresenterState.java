// Stand-in for a navigation presenter's saved state (TypedParcelCreator kind 12).
package unnamed;

public final class PresenterState {
    public int selectedItemId;
    public ParcelableSparseArray badgeSavedStates;
}
