// Stand-in for AndroidX's WindowInsetsCompat: the platform insets and the impl that answers for them.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsWrapper {
    public final WindowInsets platformInsets;
    public final WindowInsetsCompatImpl impl;

    public WindowInsetsWrapper(WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
        this.impl = new WindowInsetsCompatImpl(this);
    }

    public static WindowInsetsWrapper wrap(WindowInsets insets, View view) {
        return new WindowInsetsWrapper(insets);
    }
}
