/*
 * Given a DispatchEvent, walks the dispatcher's callback deque backward from its end and picks the
 * last ToggleableCallback whose enabled flag is set. With kind 0 the pick is written to the
 * dispatcher's activeCallback field. Any other kind runs the same scan without storing the result.
 * Both branches return UnitValue.INSTANCE.
 */
package unnamed;

import java.util.ListIterator;

public final class ActiveItemFinder extends BaseLambda implements OneArgFunction {
    /**
     * 0 makes invoke store the scan result on the owner; every other value only scans.
     */
    public final int kind;
    public final CallbackDispatcher owner;

    public ActiveItemFinder(CallbackDispatcher dispatcher, int kind) {
        super(1);
        this.kind = kind;
        this.owner = dispatcher;
    }

    @Override
    public final Object invoke(Object obj) {
        ToggleableCallback found = null;
        CallbackDispatcher dispatcher = this.owner;
        switch (kind) {
            case 0:
                ((DispatchEvent) obj).getClass();
                IndexedDeque callbacks = dispatcher.callbacks;
                // Starting at count places the cursor after the last element, so
                // hasPrevious/previous visit callbacks from newest to oldest.
                ListIterator listIterator = callbacks.listIterator(callbacks.count);
                // Latest enabled callback wins
                while (listIterator.hasPrevious()) {
                    Object previous = listIterator.previous();
                    if (((ToggleableCallback) previous).enabled) {
                        found = (ToggleableCallback) previous;
                        break;
                    }
                }
                // Stays null when the deque is empty or nothing is enabled, which clears any
                // earlier active callback.
                dispatcher.activeCallback = found;
                return UnitValue.INSTANCE;
            default:
                ((DispatchEvent) obj).getClass();
                IndexedDeque callbacks2 = dispatcher.callbacks;
                ListIterator listIterator2 = callbacks2.listIterator(callbacks2.count);
                while (listIterator2.hasPrevious()) {
                    Object previous2 = listIterator2.previous();
                    if (((ToggleableCallback) previous2).enabled) {
                        found = (ToggleableCallback) previous2;
                        break;
                    }
                }
                return UnitValue.INSTANCE;
        }
    }
}
