// Stand-in for Material's CornerSize, under the name the relative corner size uses.
package unnamed;

public interface CornerSizeProvider extends CornerSize {
}
