// Stand-in for AppCompat's MenuBuilder: the menu's items.
package unnamed;

import android.view.MenuItem;

import java.util.ArrayList;

public class MenuBuilder {
    public final ArrayList itemList = new ArrayList();

    public final MenuItem getItem(int index) {
        return (MenuItem) itemList.get(index);
    }

    /** Nothing is open on this stand-in's menus, so there is nothing to close. */
    public final void close(boolean closeAllMenus) {
    }
}
