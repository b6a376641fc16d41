// Stand-in for a fragment's parcelled state (TypedParcelCreator kind 4).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class f7 {
    public static final Parcelable.Creator<f7> CREATOR = new TypedParcelCreator(4);

    public f7(Parcel in) {
    }
}
