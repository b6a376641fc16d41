// Stand-in for AndroidX's SavedStateRegistry as its controller attaches it.
package unnamed;

public interface StateRegistry {
    void attach();
}
