/*
 * Pops up a menu for a MenuPresenter in one of two modes chosen by the constructor: a submenu
 * (menuType 0) or the whole menu aligned to the end (menuType 1). Both constructors copy the
 * presenter's prefs into the popup and into its callback when one is set. dismiss clears the
 * presenter state that matches the mode and then dismisses through the superclass.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.cyratra.alipan.helper.R;

public final class OverflowMenuPopup extends MenuPopupHelper {
    public final MenuPresenter owner;
    /**
     * 0 from the submenu constructor and 1 from the menu constructor; dismiss branches on it.
     */
    public final int menuType;

    public OverflowMenuPopup(MenuPresenter presenter, Context context, SubMenuBuilder subMenu, View anchorView) {
        super(context, subMenu, anchorView, false, R.attr.actionOverflowMenuStyle, 0);
        this.menuType = 0;
        this.owner = presenter;
        // Without flag 0x20 on the submenu's item, anchor to the overflow button or else the menu view
        if ((subMenu.menuItem.flags & 32) != 32) {
            View actionButton = presenter.overflowAnchor;
            // Falls back to the presenter's menu view when it has no overflow anchor.
            this.anchorView = actionButton == null ? (View) presenter.menuView : actionButton;
        }
        // The prefs go to the inherited appPrefs field and, when a callback exists, to that
        // callback too.
        AppPrefs prefs = (AppPrefs) (appPrefs = presenter.prefs);
        PopupListener listener = popupCallback;
        if (listener != null) {
            listener.setPrefs(prefs);
        }
    }

    public OverflowMenuPopup(MenuPresenter presenter, Context context, MenuBuilder menuBuilder, View anchorView) {
        super(context, menuBuilder, anchorView, true, R.attr.actionOverflowMenuStyle, 0);
        this.menuType = 1;
        this.owner = presenter;
        int hGravity = Gravity.END;
        gravity = hGravity;
        AppPrefs prefs = (AppPrefs) (appPrefs = presenter.prefs);
        PopupListener listener = popupCallback;
        if (listener != null) {
            listener.setPrefs(prefs);
        }
    }

    @Override
    public final void dismiss() {
        switch (menuType) {
            case 0 -> {
                // Forgets which submenu was open and resets its position before dismissing.
                owner.openedSubMenu = null;
                owner.openedSubMenuPosition = 0;
                super.dismiss();
            }
            default -> {
                MenuBuilder m = owner.menuBuilder;
                if (m != null) {
                    // Closes the whole menu, when there is one, before the presenter's popup
                    // reference is cleared.
                    m.close(true);
                }
                owner.openedPopup = null;
                super.dismiss();
            }
        }
    }
}
