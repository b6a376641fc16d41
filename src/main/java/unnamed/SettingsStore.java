package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Serves the screens (kind -1: the settings and the token store) and, as the progress-bar helper
 * that SeekBarHelper extends, a progress view (kind 0).
 */
public class SettingsStore {
    public final int kind;
    public final AppPrefs prefs;
    public final TokenStore tokenStore;
    public final ProgressBar view;

    public SettingsStore(Context context) {
        kind = -1;
        prefs = new AppPrefs(context);
        tokenStore = TokenStore.instance;
        view = null;
    }

    public SettingsStore(int kind, ProgressBar view) {
        this.kind = kind;
        this.view = view;
        prefs = null;
        tokenStore = null;
    }

    /** Applies the progress drawable given in the view's attributes. */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, new int[] {android.R.attr.progressDrawable}, defStyleAttr, 0);
        Drawable progress = a.getDrawable(0);
        if (progress != null) {
            view.setProgressDrawable(progress);
        }
        a.recycle();
    }
}
