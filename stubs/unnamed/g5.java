// Stand-in for a view's saved state with a flag (TypedParcelCreator kind 2).
package unnamed;

import android.os.Parcel;

public final class g5 extends BaseSavedState {
    public boolean f;

    public g5(Parcel in) {
        super(in, null);
    }
}
