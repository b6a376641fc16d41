// Stand-in for AndroidX's OnBackPressedDispatcher as a back-invoked target.
package unnamed;

public interface BackDispatcher {
    void onBackPressed();
}
