// Stand-in for a fragment's parcelled state (TypedParcelCreator kind 3).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class e7 {
    public static final Parcelable.Creator<e7> CREATOR = new TypedParcelCreator(3);

    public e7(Parcel in) {
    }
}
