/*
 * NoSuchMethodError, a LinkageError thrown where the platform lacks the method, is dropped, so
 * callers need no version check.
 */
package unnamed;

import android.view.View;

// 设置视图的帧内容速度；系统不支持时忽略
public abstract class ViewFrameVelocityHelper {
    public static void setFrameVelocity(View view, float velocity) {
        try {
            view.setFrameContentVelocity(velocity);
        } catch (LinkageError ignored) {
        }
    }
}
