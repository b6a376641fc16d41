// Stand-in for AndroidX's AccessibilityNodeInfoCompat: the platform node info it wraps.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityNodeInfoCompat {
    public AccessibilityNodeInfo platformInfo;
}
