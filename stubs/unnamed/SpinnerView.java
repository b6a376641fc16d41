// Stand-in for AppCompat's AppCompatSpinner: the platform Spinner with its dropdown's sizes.
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

public class SpinnerView extends Spinner {
    public final Rect padding = new Rect();
    public int dropDownWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

    public SpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The widest item's width plus the background's padding. */
    public final int measureContentWidth(SpinnerAdapter adapter, Drawable background) {
        if (adapter == null) {
            return 0;
        }
        int width = 0;
        View view = null;
        int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        // Every item is measured here, while AppCompatSpinner measures at most 15 around the
        // selection.
        for (int i = 0; i < adapter.getCount(); i++) {
            view = adapter.getView(i, view, this);
            view.measure(spec, spec);
            width = Math.max(width, view.getMeasuredWidth());
        }
        if (background != null) {
            background.getPadding(padding);
            width += padding.left + padding.right;
        }
        return width;
    }
}
