/*
 * Forwards invalidate, schedule and unschedule requests from a child drawable to the owning
 * HostDrawable, so the owner redraws and schedules work as if the request were its own. The
 * drawable argument is ignored.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackDelegate implements Drawable.Callback {
    public final HostDrawable owner;

    public DrawableCallbackDelegate(HostDrawable owner) {
        this.owner = owner;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        this.owner.invalidateSelf();
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        this.owner.scheduleSelf(runnable, when);
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        this.owner.unscheduleSelf(runnable);
    }
}
