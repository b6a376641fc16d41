// Stand-in for AndroidX's BackStackState (TypedParcelCreator kind 4).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BackStackState {
    public static final Parcelable.Creator<BackStackState> CREATOR = new TypedParcelCreator(4);

    public BackStackState(Parcel in) {
    }
}
