/*
 * Saved view state that appends an int and a boolean after the superclass's data. The boolean
 * travels as int 1 or 0, and writeToParcel must write in the same order the Parcel constructor
 * reads.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends BaseSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new StateCreator(11);
    public int savedValue;
    public boolean savedFlag;

    public SavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        savedValue = parcel.readInt();
        savedFlag = parcel.readInt() != 0;
    }

    /**
     * Used when saving: the fields stay 0 and false until the caller assigns them.
     */
    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.savedValue);
        out.writeInt(this.savedFlag ? 1 : 0);
    }
}
