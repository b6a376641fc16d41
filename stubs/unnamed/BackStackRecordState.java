// Stand-in for AndroidX's BackStackRecordState (TypedParcelCreator kind 3).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BackStackRecordState {
    public static final Parcelable.Creator<BackStackRecordState> CREATOR = new TypedParcelCreator(3);

    /**
     * Reads nothing from the parcel, unlike AndroidX.
     */
    public BackStackRecordState(Parcel in) {
    }
}
