// Stand-in for AppCompatSpinner.SpinnerPopup: the spinner's dropdown or dialog.
package unnamed;

import android.widget.ListAdapter;

public interface DropdownPopup {
    void setPromptText(CharSequence text);

    CharSequence getPromptText();

    void setHorizontalOffset(int offset);

    void showPopup(int direction, int alignment);

    void setAdapter(ListAdapter adapter);
}
