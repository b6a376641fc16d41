// Stand-in for AppCompat's ActionMenuPresenter: the menu, its views and its open popups.
package unnamed;

import android.view.View;

public final class MenuPresenter {
    public MenuBuilder menuBuilder;
    public View menuView;
    public View overflowAnchor;
    public AppPrefs prefs;
    public OverflowMenuPopup openedSubMenu;
    public int openedSubMenuPosition;
    public OverflowMenuPopup openedPopup;
}
