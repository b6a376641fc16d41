// Stand-in for AppCompat's MenuPopupHelper: where a menu's popup is anchored and who hears of it.
package unnamed;

import android.content.Context;
import android.view.View;

public class MenuPopupHelper {
    public View anchorView;
    public int gravity;
    public AppPrefs appPrefs;
    public PopupListener popupCallback;

    public MenuPopupHelper(Context context, MenuBuilder menu, View anchorView, boolean overflowOnly, int popupStyleAttr, int popupStyleRes) {
        this.anchorView = anchorView;
    }

    /** This stand-in shows no popup, so there is nothing to close. */
    public void dismiss() {
    }
}
