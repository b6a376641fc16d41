// Stand-in for WindowInsetsCompat.BuilderImpl34.
package unnamed;

public class InsetsBuilderApi34 extends InsetsBuilderApi30 {
}
