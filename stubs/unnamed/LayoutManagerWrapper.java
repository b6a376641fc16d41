// Stand-in for RecyclerView.LayoutManager's accessibility part.
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract here, where LayoutManager supplies default accessibility behaviour.
 */
public abstract class LayoutManagerWrapper {
    public RecyclerView recyclerView;

    public abstract void initAccessibilityEvent(AccessibilityEvent event);

    public abstract void initAccessibilityNodeInfo(Object recycler, Object state, AccessibilityNodeInfoCompat info);

    public abstract boolean performAccessibilityAction(int action, Bundle args);
}
