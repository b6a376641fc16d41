// Stand-in for Material's MaterialShapeDrawable as an outline: a round rect of the corner size.
package unnamed;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;

public final class OutlineShapeDrawable extends GradientDrawable {
    public final CornerSize corners;

    public OutlineShapeDrawable(CornerSize corners) {
        this.corners = corners;
    }

    @Override
    public final void getOutline(Outline outline) {
        Rect bounds = getBounds();
        outline.setRoundRect(bounds, corners.getCornerSize(new RectF(bounds)));
    }
}
