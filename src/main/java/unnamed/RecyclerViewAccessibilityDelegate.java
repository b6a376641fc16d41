/*
 * Accessibility delegate for a RecyclerView that adds the layout manager's event details, node
 * info and actions on top of the default handling. Each of these goes to the layout manager only
 * when recyclerView.M() returns false and a layout manager is set; otherwise only the base
 * behaviour applies. A per-item delegate is created alongside it.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewAccessibilityDelegate extends AccessibilityDelegateCompat {
  public final RecyclerView recyclerView;
  public RecyclerViewItemAccessibilityDelegate itemDelegate;

  public RecyclerViewAccessibilityDelegate(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
    RecyclerViewItemAccessibilityDelegate itemDelegate = this.itemDelegate;
    if (itemDelegate != null) {
      this.itemDelegate = itemDelegate;
      return;
    }
    this.itemDelegate = new RecyclerViewItemAccessibilityDelegate(this);
  }

  @Override
  public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
    super.onInitializeAccessibilityEvent(view, event);
    // The event is filled only when the passed view is itself a RecyclerView. The M() check is
    // made on the owned recyclerView, but the event comes from the passed view's layout manager.
    if (view instanceof RecyclerView && !recyclerView.M()) {
      RecyclerView rv = (RecyclerView) view;
      if (rv.getLayoutManager() != null) {
        rv.getLayoutManager().initAccessibilityEvent(event);
      }
    }
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
    // The default delegate fills the platform node info first, and then the layout manager adds to
    // that same info using its RecyclerView's recycler and state.
    defaultDelegate.onInitializeAccessibilityNodeInfo(view, info.platformInfo);
    RecyclerView rv = recyclerView;
    if (!rv.M() && rv.getLayoutManager() != null) {
      LayoutManagerWrapper layoutManager = rv.getLayoutManager();
      RecyclerView parent = layoutManager.recyclerView;
      layoutManager.initAccessibilityNodeInfo(parent.recycler, parent.state, info);
    }
  }

  @Override
  public final boolean performAccessibilityAction(View host, int action, Bundle args) {
    // The base handling has priority, and the layout manager only gets actions the base did not
    // consume.
    if (super.performAccessibilityAction(host, action, args)) {
      return true;
    }
    RecyclerView rv = recyclerView;
    if (!rv.M() && rv.getLayoutManager() != null) {
      return rv.getLayoutManager().performAccessibilityAction(action, args);
    }
    return false;
  }
}
