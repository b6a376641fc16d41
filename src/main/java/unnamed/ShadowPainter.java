/*
 * Holds the path, paints and colors used to draw a shadow. The constructor creates the paints and
 * derives three gradient colors from black, and setBaseColor can later derive them from another
 * color. The static color arrays start all zero and are shared by every instance.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

// 绘制或处理有关阴影的功能
public final class ShadowPainter {
    public int shadowMidColor;
    public int shadowEndColor;
    public int shadowStartColor;

    public final Path cornerPath;
    public final Paint clearPaint;
    public final Paint shadowPaint;
    public final Paint cornerShadowPaint;
    public final Paint edgeShadowPaint;

    public static final int[] cornerColors = new int[3];
    public static final int[] edgeColors = new int[4];

    public static final float[] cornerStops = {0f, .5f, 1f};
    public static final float[] edgeStops = {0f, 0f, .5f, 1f};

    public ShadowPainter() {
        cornerPath = new Path();
        clearPaint = new Paint();
        shadowPaint = new Paint();
        // This must run after shadowPaint exists, because it sets that paint's color.
        setBaseColor(Color.BLACK);

        cornerShadowPaint = new Paint(Paint.DITHER_FLAG);
        cornerShadowPaint.setStyle(Paint.Style.FILL);
        // The edge paint is copied after FILL is set, so it also gets dithering and FILL.
        edgeShadowPaint = new Paint(cornerShadowPaint);

        clearPaint.setColor(Color.TRANSPARENT);
    }

    public final void setBaseColor(int color) {
        // 以不同透明度生成阴影渐变所用的颜色
        shadowStartColor = ColorHelper.withAlpha(color, 68);
        shadowMidColor = ColorHelper.withAlpha(color, 20);
        shadowEndColor = ColorHelper.withAlpha(color, 0);
        shadowPaint.setColor(shadowStartColor);
    }
}
