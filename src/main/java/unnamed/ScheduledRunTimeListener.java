/*
 * Time-picker callback for the scheduled-run screen. It formats the chosen time as zero-padded
 * HH:mm, saves it under "scheduled.run.time", shows it in the fragment's time text and then
 * reschedules the next run.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

import com.cyratra.alipan.helper.ui.ScheduledRunFragment;

public final class ScheduledRunTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final ScheduledRunFragment fragment;

    public ScheduledRunTimeListener(ScheduledRunFragment scheduledRunFragment) {
        this.fragment = scheduledRunFragment;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // For example, hour 7 and minute 5 become "07:05".
        String formatted = String.format("%02d:%02d", hourOfDay, minute);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read of this key during scheduleNextRun below sees the new time.
        fragment.settings.prefs.preferences.edit()
                .putString("scheduled.run.time", formatted).apply();
        ((TextView) fragment.binding.timeText).setText(formatted);
        Notifications.scheduleNextRun(fragment.requireContext());
    }
}
