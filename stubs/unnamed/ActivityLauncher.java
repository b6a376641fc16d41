// Stand-in for AndroidX ActivityResultLauncher: starts the contract's request from the fragment's
// host and hands the result to the callback.
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;

public final class ActivityLauncher {
    public final BaseFragment fragment;
    public final int requestCode;
    public final ResultContract contract;
    public final ResultCallback callback;

    public ActivityLauncher(BaseFragment fragment, int requestCode, ResultContract contract, ResultCallback callback) {
        this.fragment = fragment;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    /** Kind 0 takes a permission name and gives a Boolean; kind 1 takes an Intent and gives an ActivityResult. */
    public final void launch(Object input) {
        if (contract.kind == 1) {
            fragment.host.startActivityForResult((Intent) input, requestCode);
        } else if (fragment.requireContext().checkSelfPermission((String) input) == PackageManager.PERMISSION_GRANTED) {
            deliver(Boolean.TRUE);
        } else {
            fragment.host.requestPermissions(new String[] {(String) input}, requestCode);
        }
    }

    public final void deliver(Object result) {
        callback.onResult(result);
    }
}
