/*
 * Wraps an accessibility collection-item info object; obtain builds one for a cell from its row
 * and column index and span, with the heading flag always false.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionItemCompat {
  public static CollectionItemCompat instance;
  public final Object info;

  public CollectionItemCompat() {

    info = new Object();
    // The main-looper Handler is created and bound to this instance but never stored.
    new Handler(Looper.getMainLooper(), new HandlerCallback(this));
  }

  public static CollectionItemCompat obtain(boolean selected, int rowIndex, int rowSpan,
      int columnIndex, int columnSpan) {

    return new CollectionItemCompat(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex,
        rowSpan, columnIndex, columnSpan, false, selected));
  }

  /**
   * Constructor.
   * @param info The info.
   */
  public CollectionItemCompat(Object info) {

    this.info = info;
  }
}
