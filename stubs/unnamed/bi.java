// Stand-in for a fragment's parcelled name and id (TypedParcelCreator kind 6).
package unnamed;

import android.os.Parcelable;

public final class bi {
    public static final Parcelable.Creator<bi> CREATOR = new TypedParcelCreator(6);
    public String f;
    public int g;
}
