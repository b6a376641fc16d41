// Stand-in for Material's ShapePath.ShadowCompatOperation: one step of drawing a shape's shadow.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class ShadowOperation {
    public abstract void draw(Matrix matrix, ShadowPainter shadowPainter, int shadowElevation, Canvas canvas);
}
