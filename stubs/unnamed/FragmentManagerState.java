// Stand-in for AndroidX's FragmentManagerState (TypedParcelCreator kind 7).
package unnamed;

import java.util.ArrayList;

/**
 * Has no Parcelable code, unlike AndroidX.
 */
public final class FragmentManagerState {
    public ArrayList active, added, backStackStateKeys, backStackStates, launchedFragments;
    public BackStackRecordState[] backStack;
    public int backStackIndex;
    public String primaryNavActiveWho;
}
