// Stand-in for AndroidX's ParcelImpl (TypedParcelCreator kind 14); the app parcels no versioned data.
package androidx.versionedparcelable;

import android.os.Parcel;

public class ParcelImpl {
    public ParcelImpl(Parcel in) {
    }
}
