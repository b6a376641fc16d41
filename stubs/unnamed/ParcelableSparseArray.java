// Stand-in for Material's ParcelableSparseArray, the parcelled state a PresenterState holds.
package unnamed;

public class ParcelableSparseArray {
}
