/*
 * Holder for a single StateTarget reference that is set only in the constructor.
 */
package unnamed;

public final class StateTargetHolder {
    public final StateTarget target;

    public StateTargetHolder(StateTarget target) {
        this.target = target;
    }
}
