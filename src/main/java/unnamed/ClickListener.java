/*
 * Handles clicks for several screens through one class: the type given at construction picks the
 * action, and target is cast to the class that action needs. A type paired with the wrong target
 * fails with a ClassCastException at click time. Actions either finish an activity, edit a text
 * field and refresh its owner, call refresh, or open a time picker for the scheduled run.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.cyratra.alipan.helper.ui.AboutActivity;
import com.cyratra.alipan.helper.ui.FaqActivity;
import com.cyratra.alipan.helper.ui.ScheduledRunFragment;

// One listener for several screens; type selects the action run on target
public final class ClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 pick their own cases; any other value runs the default branch, which treats
     * target as a ScheduledRunFragment, as that fragment's type 5 does.
     */
    public final int type;
    public final Object target;

    public ClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0 -> {
                AboutActivity activity = (AboutActivity) target;
                activity.finish();
            }
            case 1 -> {
                ClearableEditor e = (ClearableEditor) target;
                if (e.input != null) {
                    Editable text = e.input.getText();
                    // When the clicked view holds focus, focus moves to the input before the text
                    // is cleared.
                    if (v.hasFocus()) {
                        e.input.requestFocus();
                    }
                    if (text != null) {
                        text.clear();
                    }
                    // refresh runs after the text is cleared, so it sees the empty input.
                    e.refresh();
                }
            }
            case 2 -> {
                Refreshable r = (Refreshable) target;
                r.refresh();
            }
            case 3 -> {
                FaqActivity activity = (FaqActivity) target;
                activity.finish();
            }
            case 4 -> {
                PasswordToggle t = (PasswordToggle) target;
                TextView targetTv = t.view;
                if (targetTv != null) {
                    // The cursor end is saved before the transformation is swapped and restored
                    // afterwards; a value of -1 means no selection and is not restored.
                    int selectionEnd = targetTv.getSelectionEnd();
                    boolean passwordShowing = targetTv.getTransformationMethod() instanceof PasswordTransformationMethod;
                    if (passwordShowing) {
                        targetTv.setTransformationMethod(null);
                    } else {
                        targetTv.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        t.view.setSelection(selectionEnd);
                    }
                    t.refresh();
                }
            }
            default -> {
                ScheduledRunFragment f = (ScheduledRunFragment) target;
                // The stored time is read as HH:mm
                String current = f.settings.prefs.getScheduledTime();
                // For a stored "07:30" this gives h = 7 and min = 30; a string shorter than five
                // characters or with non-digits at those places throws.
                int h = Integer.parseInt(current.substring(0, 2));
                int min = Integer.parseInt(current.substring(3, 5));
                // The final true opens the picker in 24-hour mode; the chosen time goes to
                // ScheduledRunTimeListener bound to the fragment.
                TimePickerDialog dlg = new TimePickerDialog(f.requireContext(), new ScheduledRunTimeListener(f), h, min, true);
                dlg.show();
            }
        }
    }
}
