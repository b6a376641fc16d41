// Stand-in for a library's parcelled int state (TypedParcelCreator kind 0).
package unnamed;

public final class f1 {
    public int f;
}
