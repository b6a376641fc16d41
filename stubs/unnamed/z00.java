// Stand-in for StaggeredGridLayoutManager's FullSpanItem (TypedParcelCreator kind 15).
package unnamed;

public final class z00 {
    public int f, g;
    public int[] h;
    public boolean i;
}
