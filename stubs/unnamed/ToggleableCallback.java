// Stand-in for AndroidX's OnBackPressedCallback: a back callback that can be switched off.
package unnamed;

public abstract class ToggleableCallback {
    public boolean enabled;
}
