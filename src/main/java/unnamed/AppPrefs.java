package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings file: push channels ("push.<id>.enable", "push.<id>.<field>") and the
 * scheduled run ("scheduled.run.enabled", "scheduled.run.time").
 */
public final class AppPrefs {
    public static final String FILE = "settings";
    public final SharedPreferences preferences;

    public AppPrefs(Context context) {
        preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** The stored run time as HH:mm, 08:00 when none is stored. */
    public final String getScheduledTime() {
        return preferences.getString("scheduled.run.time", "08:00");
    }

    public static String fieldKey(String channel, String field) {
        return "push." + channel + "." + field;
    }
}
