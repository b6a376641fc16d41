// Stand-in for AndroidX's LaunchedFragmentInfo: a fragment's parcelled name and request code (TypedParcelCreator kind 6).
package unnamed;

import android.os.Parcelable;

public final class LaunchedFragmentInfo {
    public static final Parcelable.Creator<LaunchedFragmentInfo> CREATOR = new TypedParcelCreator(6);
    public String who;
    public int requestCode;
}
