// Stand-in for MaterialCheckBox's SavedState (TypedParcelCreator kind 11).
package unnamed;

import android.os.Parcel;

public final class CheckBoxState extends BaseSavedState {
    public Integer checkedState;

    public CheckBoxState(Parcel in) {
        super(in, null);
    }
}
