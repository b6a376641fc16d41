// Stand-in for a drawable that hosts child drawables (e.g. DrawableContainer).
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class HostDrawable extends Drawable {
}
