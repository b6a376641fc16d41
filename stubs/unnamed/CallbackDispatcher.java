// Stand-in for AndroidX's OnBackPressedDispatcher: its callbacks and the one in charge.
package unnamed;

public final class CallbackDispatcher {
    public final IndexedDeque callbacks = new IndexedDeque();
    public ToggleableCallback activeCallback;
}
