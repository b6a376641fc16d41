// Stand-in for OkHttp's Headers.Builder as ApiClient names it: the same as HeaderSetBuilder.
package unnamed;

public final class DeviceStore extends HeaderSetBuilder {
    public final int kind;

    public DeviceStore(int kind) {
        this.kind = kind;
    }
}
