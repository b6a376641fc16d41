package unnamed;

import android.app.AlarmManager;
import android.widget.Toast;

import com.cyratra.alipan.helper.R;
import com.cyratra.alipan.helper.ui.ScheduledRunFragment;

/**
 * Back from the exact-alarm permission screen (kind 4): granted, the run is switched on; refused,
 * the switch goes back off and a toast says why.
 */
public final class ScheduledRunResultListener implements ResultCallback {
    public final int kind;
    public final ScheduledRunFragment fragment;

    public ScheduledRunResultListener(int kind, ScheduledRunFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        boolean granted = fragment.requireContext().getSystemService(AlarmManager.class).canScheduleExactAlarms();
        fragment.settings.prefs.preferences.edit().putBoolean("scheduled.run.enabled", granted).apply();
        Notifications.scheduleNextRun(fragment.requireContext());
        if (!granted) {
            Toast.makeText(fragment.requireContext(), R.string.scheduled_permission_denied, Toast.LENGTH_LONG).show();
            fragment.refreshViews();
        }
    }
}
