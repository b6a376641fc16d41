// Stand-in for a presenter's saved state (TypedParcelCreator kind 12).
package unnamed;

public final class qr {
    public int f;
    public jt g;
}
