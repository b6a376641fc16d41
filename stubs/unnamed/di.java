// Stand-in for AndroidX's FragmentManagerState (TypedParcelCreator kind 7).
package unnamed;

import java.util.ArrayList;

public final class di {
    public ArrayList f, g, k, l, m;
    public e7[] h;
    public int i;
    public String j;
}
