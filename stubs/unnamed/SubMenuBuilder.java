// Stand-in for AppCompat's SubMenuBuilder: a submenu and the item that opens it.
package unnamed;

public class SubMenuBuilder extends MenuBuilder {
    public MenuItemImpl menuItem;
}
