// Stand-in for WindowInsetsCompat.BuilderImpl30.
package unnamed;

public class InsetsBuilderApi30 extends InsetsBuilderApi29 {
}
