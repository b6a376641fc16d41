// Stand-in for the spinner dropdown's dismiss listener: removes its layout listener.
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class DismissListener implements PopupWindow.OnDismissListener {
    public final DropdownPopupWindow popup;
    public final LayoutListener listener;

    public DismissListener(DropdownPopupWindow popup, LayoutListener listener) {
        this.popup = popup;
        this.listener = listener;
    }

    @Override
    public final void onDismiss() {
        ViewTreeObserver observer = popup.spinner.getViewTreeObserver();
        if (observer != null) {
            observer.removeOnGlobalLayoutListener(listener);
        }
    }
}
