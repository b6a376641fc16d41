// Stand-in for AccessibilityNodeInfoCompat's action names: the platform ACTION_ constant holding the id.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import java.lang.reflect.Field;

public final class ActionNames {
    public static String nameOf(int id) {
        for (Field field : AccessibilityNodeInfo.class.getFields()) {
            try {
                if (field.getType() == int.class && field.getName().startsWith("ACTION_") && field.getInt(null) == id) {
                    return field.getName();
                }
            } catch (IllegalAccessException e) {
                // not readable: not a name
            }
        }
        return "ACTION_UNKNOWN";
    }
}
