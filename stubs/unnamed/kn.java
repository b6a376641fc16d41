// Stand-in for a layout manager's saved state (TypedParcelCreator kind 10).
package unnamed;

public final class kn {
    public int f, g;
    public boolean h;
}
