// Stand-in for Material's NavigationMenuPresenter.NavigationMenuSeparatorItem.
package unnamed;

public final class MenuSeparator {
}
