/*
 * Dialog button handler that stores each input field of one push channel in shared preferences,
 * marks that channel enabled, then asks the fragment to refresh its configs. Each preference key
 * comes from the channel name and the map key, and the map's insertion order fixes the write
 * order.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.google.android.material.textfield.TextInputEditText;
import com.cyratra.alipan.helper.ui.PushSettingsFragment;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PushSettingsSaveListener implements DialogInterface.OnClickListener {
    public final PushSettingsFragment fragment;
    public final LinkedHashMap inputFields;
    public final String channelName;

    public PushSettingsSaveListener(PushSettingsFragment fragment, LinkedHashMap inputFields, String channelName) {
        this.fragment = fragment;
        this.inputFields = inputFields;
        this.channelName = channelName;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // 保存每个输入框的内容，然后启用该推送渠道
        Iterator iterator = this.inputFields.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Trimming means leading and trailing whitespace is never stored.
            String value = ((TextInputEditText) entry.getValue()).getText().toString().trim();
            String key = (String) entry.getKey();
            // A separate editor is opened and applied for each field, so each value is committed
            // on its own.
            SharedPreferences.Editor editor = fragment.settings.prefs.preferences.edit();
            String prefKey = AppPrefs.fieldKey(channelName, key);
            if (value == null) {
                value = "";
            }
            editor.putString(prefKey, value).apply();
        }
        // The enable flag is written only after every field, under the key push.<channel>.enable.
        fragment.settings.prefs.preferences.edit().putBoolean("push." + channelName + ".enable", true).apply();
        // Refreshing last lets the fragment read the values just applied, since apply updates the
        // in-memory preferences at once.
        fragment.refreshConfigs();
    }
}
