// Stand-in for AppCompat's MenuPresenter.Callback as a menu popup is given it.
package unnamed;

public interface PopupListener {
    void setPrefs(AppPrefs prefs);
}
