// Stand-in for AndroidX ActivityResultContracts: kind 0 RequestPermission, kind 1
// StartActivityForResult.
package unnamed;

public final class ResultContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }
}
