// Stand-in for AndroidX's Insets; NONE is no inset.
package unnamed;

public final class InsetValues {
    public static final InsetValues NONE = new InsetValues();
}
