// Stand-in for AndroidX ActivityResultCallback.
package unnamed;

public interface ResultCallback {
    void onResult(Object result);
}
