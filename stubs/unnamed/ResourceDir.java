// Stand-in for the type of SupplierRegistry's singleton holder (a Kotlin object's INSTANCE); nothing
// reads it.
package unnamed;

public final class ResourceDir {
}
