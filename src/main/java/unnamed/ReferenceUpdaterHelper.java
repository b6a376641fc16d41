/*
 * Performs the atomic field operations that FutureBase needs using five
 * AtomicReferenceFieldUpdaters supplied by the caller. Three compare-and-set methods act on a
 * future's waiters, listeners and value fields. Two lazySet methods write a WaiterNode's thread
 * and next fields. The updaters must target fields of the matching classes and types, since
 * nothing here checks that.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReferenceUpdaterHelper extends BackupUtils {
    /**
     * The first two updaters act on WaiterNode fields and the other three act on FutureBase
     * fields.
     */
    public final AtomicReferenceFieldUpdater waiterThreadUpdater;
    public final AtomicReferenceFieldUpdater waiterNextUpdater;
    public final AtomicReferenceFieldUpdater stateWaitersUpdater;
    public final AtomicReferenceFieldUpdater stateListenersUpdater;
    public final AtomicReferenceFieldUpdater stateValueUpdater;

    public ReferenceUpdaterHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.waiterThreadUpdater = threadUpdater;
        this.waiterNextUpdater = nextUpdater;
        this.stateWaitersUpdater = waitersUpdater;
        this.stateListenersUpdater = listenersUpdater;
        this.stateValueUpdater = valueUpdater;
    }

    // Each compare-and-set retries only while the field still holds the expected value
    @Override
    public final boolean casListeners(FutureBase future, ListenerNode expected) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.stateListenersUpdater;
            if (updater.compareAndSet(future, expected, ListenerNode.SENTINEL)) {
                return true;
            }
        } while (updater.get(future) == expected);
        return false;
    }

    @Override
    public final boolean casValue(FutureBase future, Object expected, Object update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.stateValueUpdater;
            if (updater.compareAndSet(future, expected, update)) {
                return true;
            }
        } while (updater.get(future) == expected);
        return false;
    }

    @Override
    public final boolean casWaiters(FutureBase future, WaiterNode expected, WaiterNode update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.stateWaitersUpdater;
            if (updater.compareAndSet(future, expected, update)) {
                return true;
            }
        } while (updater.get(future) == expected);
        return false;
    }

    @Override
    public final void setNext(WaiterNode waiter, WaiterNode next) {
        // lazySet is an ordered store that other threads may see later than they would see a
        // volatile write.
        this.waiterNextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void setThread(WaiterNode waiter, Thread thread) {
        this.waiterThreadUpdater.lazySet(waiter, thread);
    }
}
