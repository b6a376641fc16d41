/*
 * One-element attribute array whose index 0 is android.R.attr.orientation.
 */
package unnamed;

public abstract class OrientationAttrs {
    public static final int[] orientationAttrs = {android.R.attr.orientation};
}
