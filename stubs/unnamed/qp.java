// Stand-in for a view's saved state with an Integer (TypedParcelCreator kind 11).
package unnamed;

import android.os.Parcel;

public final class qp extends BaseSavedState {
    public Integer f;

    public qp(Parcel in) {
        super(in, null);
    }
}
