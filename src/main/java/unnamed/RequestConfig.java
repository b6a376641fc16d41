package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.util.HashMap;

/**
 * Three uses: the scheduled-run card's views (root, switchView, timeText); a request setting for
 * ApiClient (value is the base URL, headers, defaultBody); and styled attributes read from a
 * view (value is the TypedArray).
 */
public final class RequestConfig {
    public final int kind;
    public Object value;
    public Object root;
    public Object switchView;
    public Object timeText;
    public HashMap headers = new HashMap();
    public JsonBody defaultBody;

    public RequestConfig(int kind) {
        this.kind = kind;
    }

    public RequestConfig(Object root, Object switchView, Object timeText) {
        this(0);
        this.root = root;
        this.switchView = switchView;
        this.timeText = timeText;
    }

    public static RequestConfig obtain(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr) {
        RequestConfig config = new RequestConfig(1);
        config.value = context.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0);
        return config;
    }

    /** The drawable at index, or null where the attribute names none. */
    public final Drawable getDrawableIfKnown(int index) {
        TypedArray array = (TypedArray) value;
        return array.hasValue(index) && array.getResourceId(index, 0) != 0 ? array.getDrawable(index) : null;
    }

    public final Drawable getDrawable(int index) {
        return ((TypedArray) value).getDrawable(index);
    }

    public final ColorStateList getColorStateList(int index) {
        return ((TypedArray) value).getColorStateList(index);
    }

    public final void recycle() {
        ((TypedArray) value).recycle();
    }
}
