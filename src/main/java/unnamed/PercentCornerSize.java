/*
 * Corner size that scales with the rectangle it is applied to, with equality, hashing and printing
 * based on the fraction alone.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

// 按比例计算尺寸（而不是绝对值）
public final class PercentCornerSize implements CornerSizeProvider {
    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
    }

    // 计算长短边中最短者的比例大小作为实际大小
    @Override
    public final float getCornerSize(RectF rectF) {
        // For a 200 by 80 rectangle and percent 0.25, the shorter side 80 gives a corner size of
        // 20.
        return Math.min(rectF.width(), rectF.height()) * this.percent;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PercentCornerSize)) {
            return false;
        }
        PercentCornerSize otherValue = (PercentCornerSize) object;
        return this.percent == otherValue.percent;
    }

    @Override
    public final int hashCode() {
        // Hashing the boxed float gives equal percents equal hashes.
        return Arrays.hashCode(new Object[]{Float.valueOf(this.percent)});
    }

    // 简单信息
    @Override
    public final String toString() {
        // The fraction is multiplied by 100 and truncated toward zero, so 0.255 prints as 25%.
        return ((int) (this.percent * 100.0f)) + "%";
    }
}
