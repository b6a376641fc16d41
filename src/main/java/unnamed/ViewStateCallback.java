/*
 * Base callback for view detach and state changes; attaching defaults to doing nothing.
 */
package unnamed;

import android.view.View;

public abstract class ViewStateCallback {
	public void onViewAttached(final View view) {
	}
	
	public abstract void onViewDetached(final View view);
	
	public abstract void onStateChanged(final View view, final int state);
}
