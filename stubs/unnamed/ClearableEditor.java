// Stand-in for Material's clear-text end icon delegate: the edit text it clears.
package unnamed;

import android.widget.EditText;

public abstract class ClearableEditor {
    public EditText input;

    public abstract void refresh();
}
