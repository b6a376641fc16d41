/*
 * Abstract drawable with static helpers that size a shadow edge, optionally adding the extra a
 * rounded corner needs.
 */
package unnamed;

import android.graphics.drawable.Drawable;

// 阴影尺寸运算
public abstract class ShadowDrawableBase extends Drawable {
    public static final double cos45 = Math.cos(Math.toRadians(45));

    // 需要时加上圆角带来的偏移
    public static float offsetForCorner(float parallel, float perpendicular, boolean isOffset) {
        if (isOffset) {
            // With parallel 10 and perpendicular 8, 1 - cos45 ≈ 0.293 gives about 2.34 + 10 =
            // 12.34.
            return (float) ((1 - cos45) * perpendicular + parallel);
        } else {
            return parallel;
        }
    }

    // 放大1.5倍，需要时加上圆角带来的偏移
    public static float offsetForCornerScaled(float parallel, float perpendicular, boolean isOffset) {
        if (isOffset) {
            // Same inputs give about 2.34 + 15 = 17.34.
            return (float) ((1 - cos45) * perpendicular + parallel * 1.5f);
        }
        return parallel * 1.5f;
    }
}
