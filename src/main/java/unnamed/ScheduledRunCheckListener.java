package unnamed;

import android.app.AlarmManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.CompoundButton;

import com.cyratra.alipan.helper.ui.ScheduledRunFragment;

/**
 * The scheduled-run switch (kind 1): on asks for exact alarms where the platform needs it, then
 * stores the switch and sets the alarm; off stores it and cancels the alarm.
 */
public final class ScheduledRunCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final ScheduledRunFragment fragment;

    public ScheduledRunCheckListener(int kind, ScheduledRunFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        if (checked && Build.VERSION.SDK_INT >= 31
                && !fragment.requireContext().getSystemService(AlarmManager.class).canScheduleExactAlarms()) {
            fragment.scheduleLauncher.launch(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                    Uri.parse("package:" + fragment.requireContext().getPackageName())));
            return;
        }
        fragment.settings.prefs.preferences.edit().putBoolean("scheduled.run.enabled", checked).apply();
        Notifications.scheduleNextRun(fragment.requireContext());
    }
}
