// Stand-in for AppCompat's R.styleable arrays: platform attrs, in ascending id order.
package unnamed;

public final class StyleableAttrs {
    /** 0 thumb, 1 tick mark, 2 tick mark tint, 3 tick mark tint mode. */
    public static final int[] SEEK_BAR_ATTRS = {android.R.attr.thumb, android.R.attr.tickMark, android.R.attr.tickMarkTint, android.R.attr.tickMarkTintMode};
}
