/*
 * Runs the app's daily scheduled sign-in. scheduleNextRun reads the on/off flag and the stored
 * "HH:MM" time, then sets a wake-up alarm for the next time that clock time comes round, or
 * cancels the alarm when switched off. The alarm's PendingIntent targets this same class, so
 * onReceive is what the alarm wakes. onReceive starts a sign-in run and then books the following
 * day's alarm. showResult posts the run's summary on the channel that createChannel registers.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.cyratra.alipan.helper.R;

import java.util.Calendar;

/**
 * The scheduled run: its daily alarm, the receiver that the alarm wakes (a sign-in run, then the
 * next alarm), and the notification channel of the run's result.
 */
public final class Notifications extends BroadcastReceiver {
    public static final String CHANNEL = "sign_in_result";

    public static void createChannel(Context context) {
        context.getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel(CHANNEL, context.getString(R.string.scheduled_run), NotificationManager.IMPORTANCE_DEFAULT));
    }

    public static void showResult(Context context, String summary) {
        Notification notification = new Notification.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(summary)
                .setStyle(new Notification.BigTextStyle().bigText(summary))
                .build();
        // The fixed id 1 makes each new result replace the previous notification rather than stack
        // beside it.
        context.getSystemService(NotificationManager.class).notify(1, notification);
    }

    public static PendingIntent alarmIntent(Context context) {
        // Request code 0 and the same explicit intent give back the same PendingIntent on every
        // call, so the cancel below matches whatever alarm was set earlier.
        return PendingIntent.getBroadcast(context, 0, new Intent(context, Notifications.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Sets the alarm for the next occurrence of the stored time, or cancels it while switched off. */
    public static void scheduleNextRun(Context context) {
        AppPrefs prefs = new AppPrefs(context);
        AlarmManager alarms = context.getSystemService(AlarmManager.class);
        // While the flag is off, any pending alarm is cancelled and no time is parsed.
        if (!prefs.preferences.getBoolean("scheduled.run.enabled", false)) {
            alarms.cancel(alarmIntent(context));
            return;
        }
        String time = prefs.getScheduledTime();
        Calendar next = Calendar.getInstance();
        // The time is read as "HH:MM". For "07:30", substring(0, 2) gives hour 7 and substring(3,
        // 5) gives minute 30.
        next.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time.substring(0, 2)));
        next.set(Calendar.MINUTE, Integer.parseInt(time.substring(3, 5)));
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        // A time that is now or already past moves to tomorrow. At 08:00 with "07:30" stored, the
        // alarm goes to 07:30 the next day.
        if (!next.after(Calendar.getInstance())) {
            next.add(Calendar.DAY_OF_MONTH, 1);
        }
        // From API 31, exact alarms need the user's permission. Without it, the inexact call is
        // used and the alarm may fire late.
        if (Build.VERSION.SDK_INT < 31 || alarms.canScheduleExactAlarms()) {
            alarms.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(), alarmIntent(context));
        } else {
            alarms.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(), alarmIntent(context));
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        SignInRunner.start(context, "定时");
        // Each alarm fires only once, so every wake books the next one. start only queues the run,
        // so this line does not wait for the run to finish.
        scheduleNextRun(context);
    }
}
