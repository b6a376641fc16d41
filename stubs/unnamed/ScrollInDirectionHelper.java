// Stand-in for AndroidX's API 34 lookup of the scroll-in-direction accessibility action.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.RequiresApi;

public final class ScrollInDirectionHelper {
    @RequiresApi(34)
    public static AccessibilityNodeInfo.AccessibilityAction create() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }
}
