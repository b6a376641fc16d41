// Stand-in for StaggeredGridLayoutManager's SavedState (TypedParcelCreator kinds above 15).
package unnamed;

import java.util.List;

public final class a10 {
    public int f, g, h, j;
    public int[] i, k;
    public boolean m, n, o;
    public List l;
}
