/*
 * Saves a SideSheetBehavior's state as an int in a Parcel and reads it back. Superclass data is
 * written first and the int after, so the reading constructor must read in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSavedState extends BaseSavedState {
    /**
     * Instances are rebuilt from a Parcel through SavedStateCreator with selector 9.
     */
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new SavedStateCreator(9);
    public final int state;
    
    public SideSheetSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // Read after the superclass data, mirroring the order in writeToParcel.
        this.state = source.readInt();
    }
    
    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.state);
    }
    
    public SideSheetSavedState(SideSheetBehavior behavior) {
        // Starts from the empty superclass state, so only the behavior's state is carried.
        super(AbsSavedState.EMPTY_STATE);
        this.state = behavior.state;
    }
    
}
