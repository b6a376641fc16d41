// Stand-in for NestedScrollView's SavedState (TypedParcelCreator kind 13).
package unnamed;

import android.os.Parcel;

public final class ScrollState extends BaseSavedState {
    public int scrollPosition;

    public ScrollState(Parcel in) {
        super(in, null);
    }
}
