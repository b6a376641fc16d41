// Stand-in for AppCompatSpinner.DropdownPopup's item click: selects the item and closes the dropdown.
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final DropdownPopupWindow popup;

    public DropdownItemClickListener(int kind, DropdownPopupWindow popup) {
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Skips AppCompat's performItemClick to the spinner's own click listener.
        popup.spinner.setSelection(position);
        popup.popupWindow.dismiss();
    }
}
