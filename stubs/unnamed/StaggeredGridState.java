// Stand-in for StaggeredGridLayoutManager's SavedState (TypedParcelCreator kinds above 15).
package unnamed;

import java.util.List;

/**
 * Not Parcelable, unlike the library's SavedState.
 */
public final class StaggeredGridState {
    public int anchorPosition, visibleAnchorPosition, spanOffsetsSize, spanLookupSize;
    public int[] spanOffsets, spanLookup;
    public boolean reverseLayout, anchorLayoutFromEnd, lastLayoutRTL;
    public List fullSpanItems;
}
