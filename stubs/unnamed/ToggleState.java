// Stand-in for a view's saved state with a flag (TypedParcelCreator kind 2).
package unnamed;

import android.os.Parcel;

public final class ToggleState extends BaseSavedState {
    public boolean checked;

    public ToggleState(Parcel in) {
        super(in, null);
    }
}
