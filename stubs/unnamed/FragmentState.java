// Stand-in for AndroidX's FragmentState (TypedParcelCreator kind 8).
package unnamed;

import android.os.Parcel;

public final class FragmentState {
    public FragmentState(Parcel in) {
    }
}
