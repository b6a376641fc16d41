// Stand-in for a fragment's parcelled state (TypedParcelCreator kind 8).
package unnamed;

import android.os.Parcel;

public final class ji {
    public ji(Parcel in) {
    }
}
