// Stand-in for the spinner dropdown's layout listener: resizes the open dropdown, or closes it once the spinner is hidden.
package unnamed;

import android.view.ViewTreeObserver;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final DropdownPopupWindow popup;

    public LayoutListener(int kind, DropdownPopupWindow popup) {
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public final void onGlobalLayout() {
        if (!popup.spinner.isShown()) {
            popup.popupWindow.dismiss();
            return;
        }
        popup.updateWidthAndOffset();
        popup.show();
    }
}
