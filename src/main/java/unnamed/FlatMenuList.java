/*
 * Flattens a MenuBuilder into one list of top-level items, submenu headers followed by their child
 * items, and MenuSeparator markers between groups, while counting items. The constructor builds
 * the list once. rebuild must be called again whenever the menu changes, since the list and counts
 * are not kept in sync otherwise.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

public final class FlatMenuList {
    public final MenuBuilder menu;
    public final ArrayList items;
    /**
     * itemCount counts plain top-level items and submenu children, but not submenu headers or
     * separators.
     */
    public int itemCount = 0;
    public int visibleCount = 0;
    /**
     * Counts only visible top-level items that have no submenu.
     */
    public int visibleTopLevelCount = 0;

    public FlatMenuList(MenuBuilder menu) {
        this.menu = menu;
        items = new ArrayList();
        rebuild();
    }

    public final MenuItem getItem(int index) {
        return (MenuItem) items.get(index);
    }

    // Flattens top-level items and submenu items into one list, with separators around submenu groups
    public final void rebuild() {
        ArrayList items = this.items;
        items.clear();
        itemCount = 0;
        visibleCount = 0;
        visibleTopLevelCount = 0;
        MenuBuilder menu = this.menu;
        for (int i = 0; i < menu.itemList.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.hasSubMenu()) {
                // A separator goes before a visible submenu header unless the list is empty or
                // already ends with one, which avoids doubled separators.
                if (!items.isEmpty() && !(items.get(items.size() - 1) instanceof MenuSeparator) && item.isVisible()) {
                    items.add(new MenuSeparator());
                }
                items.add(item);
                Menu subMenu = item.getSubMenu();
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subItem = subMenu.getItem(j);
                    // A hidden header hides each of its children by changing the child items
                    // themselves, so the children stay hidden after the header is shown again.
                    if (!item.isVisible()) {
                        subItem.setVisible(false);
                    }
                    items.add(subItem);
                    itemCount++;
                    if (subItem.isVisible()) {
                        visibleCount++;
                    }
                }
                // A separator always closes a submenu group.
                items.add(new MenuSeparator());
            } else {
                items.add(item);
                itemCount++;
                if (item.isVisible()) {
                    visibleCount++;
                    visibleTopLevelCount++;
                }
            }
        }
        // A trailing separator is dropped. For example, [A, S{x, y}] first yields A, sep, S, x, y,
        // sep and ends as A, sep, S, x, y, with itemCount 3 and S not counted.
        if (!items.isEmpty() && (items.get(items.size() - 1) instanceof MenuSeparator)) {
            items.remove(items.size() - 1);
        }
    }
}
