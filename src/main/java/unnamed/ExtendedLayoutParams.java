/*
 * Layout parameters that add per-child flags and span values on top of BaseLayoutParams; each of
 * the three constructors only forwards to the matching superclass constructor, so every added
 * field starts at false or zero.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends BaseLayoutParams {
    public boolean dirty;
    public boolean hidden;
    public boolean selected;
    public boolean fullSpan;
    public int spanSize;
    public int spanIndex;

    public ExtendedLayoutParams(int width, int height) {
        super(width, height);
    }

    public ExtendedLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
