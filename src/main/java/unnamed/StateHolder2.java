package unnamed;

/**
 * Wraps a single StateTarget that cannot be replaced after construction.
 */
public final class StateHolder2 {
    public final StateTarget target;

    public StateHolder2(StateTarget target) {
        this.target = target;
    }
}
