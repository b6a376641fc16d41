// Stand-in for AppCompat's ViewUtils flag read by the spinner dropdown.
package unnamed;

public final class LayoutUtils {
    public static boolean rtl;
}
