/*
 * Draws a list of child ShadowOperations in order. Each child receives this node's stored matrix
 * instead of the matrix passed to draw, while the painter, elevation and canvas are forwarded
 * unchanged.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class CompositeDrawNode extends ShadowOperation {
    public final ArrayList children;
    public final Matrix matrix;

    public CompositeDrawNode(ArrayList children, Matrix matrix) {
        this.children = children;
        this.matrix = matrix;
    }

    @Override
    public final void draw(Matrix matrix, ShadowPainter shadowPainter, int shadowElevation, Canvas canvas) {
        ArrayList arrayList = this.children;
        // The size is read once, so children added while drawing are not drawn in this pass.
        int size = arrayList.size();
        for (int index = 0; index < size; index++) {
            ((ShadowOperation) arrayList.get(index)).draw(this.matrix, shadowPainter, shadowElevation, canvas);
        }
    }
}
