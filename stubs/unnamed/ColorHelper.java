// Stand-in for AndroidX ColorUtils.setAlphaComponent.
package unnamed;

public final class ColorHelper {
    public static int withAlpha(int color, int alpha) {
        return (color & 0xffffff) | (alpha << 24);
    }
}
