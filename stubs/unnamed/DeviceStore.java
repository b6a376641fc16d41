// Stand-in for the store that ApiClient gives its client builder; nothing reads it.
package unnamed;

public final class DeviceStore {
    public final int kind;

    public DeviceStore(int kind) {
        this.kind = kind;
    }
}
