// Stand-in for AndroidX's AccessibilityDelegateCompat: each call goes to the platform's default delegate.
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public class AccessibilityDelegateCompat {
    public final View.AccessibilityDelegate defaultDelegate = new View.AccessibilityDelegate();

    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        defaultDelegate.onInitializeAccessibilityEvent(host, event);
    }

    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        defaultDelegate.onInitializeAccessibilityNodeInfo(host, info.platformInfo);
    }

    /**
     * Goes straight to the default delegate; AndroidX's version first tries actions added through
     * ViewCompat.
     */
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        return defaultDelegate.performAccessibilityAction(host, action, args);
    }
}
