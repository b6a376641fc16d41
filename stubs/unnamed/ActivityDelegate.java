// Stand-in for the activity side of AndroidX's back handling (ComponentActivity).
package unnamed;

public interface ActivityDelegate {
    void onBackPressed();
}
