// Stand-in for a view's saved-state creator (kind 11: SavedState).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in, ClassLoader loader) {
        return new SavedState(in, loader);
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        return new SavedState(in, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SavedState[size];
    }
}
