// Stand-in for RecyclerViewAccessibilityDelegate.ItemDelegate, the delegate of a RecyclerView's items.
package unnamed;

public final class RecyclerViewItemAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final RecyclerViewAccessibilityDelegate owner;

    public RecyclerViewItemAccessibilityDelegate(RecyclerViewAccessibilityDelegate owner) {
        this.owner = owner;
    }
}
