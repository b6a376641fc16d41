/*
 * Ties a saved-state registry to its owner's lifecycle. performRestore must be called once while
 * the owner's lifecycle is still INITIALIZED; it then attaches the registry, registers an
 * AttachObserver and records that it is attached.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateController {
    public final SavedStateOwner owner;
    public final StateRegistry registry;
    public final StateLock components;
    public final LinkedHashMap providers;
    public boolean attached;
    public boolean restored;

    public boolean restoreAllowed;
    public Bundle restoredState;

    public SavedStateController(SavedStateOwner owner, StateRegistry registry) {
        this.owner = owner;
        this.registry = registry;
        this.components = new StateLock(3);
        this.providers = new LinkedHashMap();
        this.restoreAllowed = true;
    }

    public final void performRestore() {
        // The state is checked first, so a late call reports the initialization-stage error even
        // if the registry is already attached.
        if (this.owner.getLifecycle().state == LifecycleState.INITIALIZED) {
            if (!this.attached) {
                this.registry.attach();
                this.owner.getLifecycle().addObserver(new AttachObserver(this));
                // This flag makes a second call during INITIALIZED report an already-attached
                // error instead of attaching twice.
                this.attached = true;
                return;
            }
            ErrorReporter.illegalState("SavedStateRegistry was already attached.");
            return;
        }
        ErrorReporter.illegalState("Restarter must be created only during owner's initialization stage");
    }
}
