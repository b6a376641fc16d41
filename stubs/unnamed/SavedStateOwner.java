// Stand-in for AndroidX's SavedStateRegistryOwner.
package unnamed;

public interface SavedStateOwner {
    Lifecycle getLifecycle();
}
