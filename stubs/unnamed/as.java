// Stand-in for a view's saved state with an int (TypedParcelCreator kind 13).
package unnamed;

import android.os.Parcel;

public final class as extends BaseSavedState {
    public int f;

    public as(Parcel in) {
        super(in, null);
    }
}
