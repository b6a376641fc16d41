// Stand-in for a library's parcelled int state (TypedParcelCreator kind 0).
package unnamed;

public final class IntState {
    public int value;
}
