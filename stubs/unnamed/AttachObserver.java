// Stand-in for the lifecycle observer a SavedStateRegistryController adds when it attaches.
package unnamed;

public final class AttachObserver {
    public final SavedStateController controller;

    public AttachObserver(SavedStateController controller) {
        this.controller = controller;
    }
}
