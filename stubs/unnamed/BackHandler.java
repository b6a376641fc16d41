// Stand-in for a Material view's back handling (MaterialBackHandler).
package unnamed;

public interface BackHandler {
    void handleBack();
}
