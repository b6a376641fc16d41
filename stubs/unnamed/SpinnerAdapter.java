// Stand-in for AppCompatSpinner.DropDownAdapter: the adapter the dropdown shows.
package unnamed;

import android.widget.ListAdapter;

public interface SpinnerAdapter extends ListAdapter {
}
