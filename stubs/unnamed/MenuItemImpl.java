// Stand-in for AppCompat's MenuItemImpl: the item's flags.
package unnamed;

public final class MenuItemImpl {
    public int flags;
}
