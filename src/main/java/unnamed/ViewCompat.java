/*
 * getRootInsets wraps the view's root window insets, or returns null when there are none, and
 * passes the wrapper and root view to the wrapper's implementation. setScrollIndicatorsCompat
 * calls View.setScrollIndicators directly.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.NonNull;

public abstract class ViewCompat {
	public static WindowInsetsWrapper getRootInsets(@NonNull final View view) {
		final WindowInsets rootWindowInsets = view.getRootWindowInsets();
		if (rootWindowInsets == null) {
			return null;
		}
		final WindowInsetsWrapper compat = WindowInsetsWrapper.wrap(rootWindowInsets, null);
		final WindowInsetsCompatImpl impl = compat.impl;
		impl.setWindowInsets(compat);
		impl.onRootViewAttached(view.getRootView());
		return compat;
	}

	public static void setScrollIndicatorsCompat(final View view, final int indicators, final int mask) {
		view.setScrollIndicators(indicators, mask);
	}
}
