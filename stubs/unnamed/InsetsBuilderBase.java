// Stand-in for WindowInsetsCompat.BuilderImpl: builds empty insets.
package unnamed;

public class InsetsBuilderBase {
    public WindowInsetsWrapper build() {
        return new WindowInsetsWrapper(null);
    }
}
