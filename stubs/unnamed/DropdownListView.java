// Stand-in for AppCompat's DropDownListView: the platform ListView in a dropdown.
package unnamed;

import android.content.Context;
import android.widget.ListView;

public class DropdownListView extends ListView {
    public boolean listSelectionHidden;

    public DropdownListView(Context context) {
        super(context);
    }

    public final void setListSelectionHidden(boolean hidden) {
        listSelectionHidden = hidden;
    }
}
