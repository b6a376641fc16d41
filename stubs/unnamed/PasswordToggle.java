// Stand-in for Material's password-toggle end icon delegate: the edit text it shows or hides.
package unnamed;

import android.widget.EditText;

public abstract class PasswordToggle {
    public EditText view;

    public abstract void refresh();
}
