// Stand-in for the saved-state creators: kind 9 reads a side sheet's state, any other AbsSavedState's empty one.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in, ClassLoader loader) {
        if (kind == 9) {
            return new SideSheetSavedState(in, loader);
        }
        if (in.readParcelable(loader) != null) {
            ErrorReporter.illegalState("superState must be null");
        }
        return BaseSavedState.EMPTY_STATE;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        return createFromParcel(in, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return kind == 9 ? new SideSheetSavedState[size] : new BaseSavedState[size];
    }
}
