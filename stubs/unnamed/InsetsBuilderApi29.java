// Stand-in for WindowInsetsCompat.BuilderImpl29.
package unnamed;

public class InsetsBuilderApi29 extends InsetsBuilderBase {
}
