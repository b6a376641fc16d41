/*
 * Robolectric tests of the scheduled-run switch and time row on MainActivity, checked through
 * preferences and ShadowAlarmManager. Turning the switch on stores scheduled.run.enabled and
 * schedules an alarm, and turning it off cancels it. When exact alarms are refused, a permission
 * screen opens and answering it cancelled turns the switch back off. A picked time is saved as
 * "HH:mm", shown on the row, and becomes the next alarm's trigger. Each test sets whether exact
 * alarms may be scheduled before starting the activity.
 */
package com.cyratra.alipan.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cyratra.alipan.helper.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ScheduledRunTest {
    static ShadowAlarmManager alarms(Activity activity) {
        return shadowOf(activity.getSystemService(AlarmManager.class));
    }

    static SharedPreferences prefs(Activity activity) {
        return activity.getSharedPreferences("settings", 0);
    }

    @Test
    public void switchSetsAndCancelsTheAlarm() {
        // A static shadow flag, set before the activity starts so the switch's permission check
        // sees it.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        MainActivity activity = TestSupport.start();
        CompoundButton toggle = activity.findViewById(R.id.sw_scheduled);
        toggle.performClick();
        assertTrue(prefs(activity).getBoolean("scheduled.run.enabled", false));
        assertNotNull(alarms(activity).getNextScheduledAlarm());
        toggle.performClick();
        assertFalse(prefs(activity).getBoolean("scheduled.run.enabled", true));
        assertNull(alarms(activity).getNextScheduledAlarm());
    }

    @Test
    public void refusedExactAlarmsTurnTheSwitchBackOff() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        MainActivity activity = TestSupport.start();
        CompoundButton toggle = activity.findViewById(R.id.sw_scheduled);
        toggle.performClick();
        // The click launches the exact-alarm settings request; answering it RESULT_CANCELED must
        // undo the switch, leave the preference false, show the denial toast and schedule nothing.
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, TestSupport.answer(activity, Activity.RESULT_CANCELED, null).getAction());
        assertFalse(toggle.isChecked());
        assertFalse(prefs(activity).getBoolean("scheduled.run.enabled", true));
        assertEquals(activity.getString(R.string.scheduled_permission_denied), ShadowToast.getTextOfLatestToast());
        assertNull(alarms(activity).getNextScheduledAlarm());
    }

    @Test
    public void pickedTimeIsStoredShownAndSetsTheNextAlarm() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        MainActivity activity = TestSupport.start();
        activity.findViewById(R.id.sw_scheduled).performClick();
        TextView time = activity.findViewById(R.id.tv_scheduled_time);
        // The time row shows 08:00 when no time has been stored.
        assertEquals("08:00", time.getText().toString());
        time.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // One minute before now: today's occurrence has just passed, so the alarm must fall on the
        // next day.
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MINUTE, -1);
        // For example, at 14:30:20 the picker gets 14:29 and the alarm is expected tomorrow at
        // 14:29:00.000. Just after midnight, at 00:00:30, the calendar moves back to yesterday
        // 23:59, and the one-day add below gives today 23:59, which is still the next occurrence.
        picker.updateTime(next.get(Calendar.HOUR_OF_DAY), next.get(Calendar.MINUTE));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String hhmm = String.format("%02d:%02d", next.get(Calendar.HOUR_OF_DAY), next.get(Calendar.MINUTE));
        assertEquals(hhmm, prefs(activity).getString("scheduled.run.time", null));
        assertEquals(hhmm, time.getText().toString());
        // Seconds and milliseconds are zeroed because the trigger is expected at the start of the
        // picked minute.
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        next.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(next.getTimeInMillis(), alarms(activity).getNextScheduledAlarm().getTriggerAtMs());
    }
}
