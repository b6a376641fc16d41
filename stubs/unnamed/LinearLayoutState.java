// Stand-in for LinearLayoutManager's SavedState (TypedParcelCreator kind 10).
package unnamed;

public final class LinearLayoutState {
    public int anchorPosition, anchorOffset;
    public boolean anchorLayoutFromEnd;
}
