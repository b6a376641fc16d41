/*
 * Handles a push channel row's buttons. Type 0 opens the fragment's editor for channelId. Any
 * other type stores the channel's enable flag as false and redraws the list.
 */
package unnamed;

import android.view.View;

import com.cyratra.alipan.helper.ui.PushSettingsFragment;

/**
 * A push channel row's buttons: type 0 edits the channel, type 1 switches it off.
 */
public final class PushConfigListener implements View.OnClickListener {
    public final int type;
    public final PushSettingsFragment fragment;
    public final String channelId;

    public PushConfigListener(int type, PushSettingsFragment fragment, String channelId) {
        this.type = type;
        this.fragment = fragment;
        this.channelId = channelId;
    }

    @Override
    public final void onClick(View view) {
        if (type == 0) {
            fragment.showEditDialog(channelId);
            return;
        }
        // With the flag cleared, sendAll skips this channel, and the add picker offers it again.
        fragment.settings.prefs.preferences.edit().putBoolean(AppPrefs.fieldKey(channelId, "enable"), false).apply();
        fragment.refreshConfigs();
    }
}
