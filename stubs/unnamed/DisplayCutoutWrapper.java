// Stand-in for AndroidX's DisplayCutoutCompat.
package unnamed;

public final class DisplayCutoutWrapper {
}
