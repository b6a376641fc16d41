// Stand-in for Material's BadgeState.State (TypedParcelCreator kind 5).
package unnamed;

import java.util.Locale;

public final class i7 {
    public int f, n, p, q, r, v;
    public Integer g, h, i, j, k, l, m, x, z, A, B, C, D, E, F, G, H, J;
    public String o, t, u;
    public Boolean y, I;
    public Locale s;
}
