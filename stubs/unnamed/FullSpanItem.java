// Stand-in for StaggeredGridLayoutManager's FullSpanItem (TypedParcelCreator kind 15).
package unnamed;

public final class FullSpanItem {
    public int position, gapDir;
    public int[] gapPerSpan;
    public boolean hasUnwantedGapAfter;
}
