/*
 * Handles the push card's clicks by type. Type 1 shows or hides the card body and turns the
 * chevron to match. Any other type lists the channels whose enable flag is off, then opens the
 * fragment's editor for the channel picked.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import com.cyratra.alipan.helper.R;
import com.cyratra.alipan.helper.ui.PushSettingsFragment;

import java.util.ArrayList;

/**
 * The push card's add button (type 0: pick a channel not yet on, then edit it) and header (type
 * 1: fold or unfold the list).
 */
public final class PushSettingsClickListener implements View.OnClickListener {
    public final PushSettingsFragment fragment;
    public final int type;

    public PushSettingsClickListener(PushSettingsFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        final PushSettingsFragment fragment = this.fragment;
        if (type == 1) {
            View body = (View) fragment.binding.body;
            // fold is true while the body is showing. A click then hides the body and turns the
            // chevron to 180 degrees, and the next click restores both.
            boolean fold = body.getVisibility() == View.VISIBLE;
            body.setVisibility(fold ? View.GONE : View.VISIBLE);
            ((View) fragment.binding.chevron).setRotation(fold ? 180f : 0f);
            // The empty hint follows the body's visibility.
            fragment.refreshConfigs();
            return;
        }
        SharedPreferences prefs = fragment.settings.prefs.preferences;
        final ArrayList<String> ids = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        for (PushChannel channel : PushRegistry.channels()) {
            // Channels already on are skipped, so the picker offers only channels not yet set up.
            if (prefs.getBoolean(AppPrefs.fieldKey(channel.id, "enable"), false)) continue;
            String name = PushSettingsFragment.BOT_NAMES.get(channel.id);
            ids.add(channel.id);
            // A channel with no entry in BOT_NAMES is listed by its id. ids and names grow
            // together, so the dialog's which index maps straight back to an id.
            names.add(name != null ? name : channel.id);
        }
        MaterialDialogBuilder builder = new MaterialDialogBuilder(fragment.requireContext());
        builder.setTitle(R.string.push_pick);
        // The click only opens the editor. The channel is switched on later, when the editor
        // saves.
        builder.setItems(names.toArray(new CharSequence[0]), (dialog, which) -> fragment.showEditDialog(ids.get(which)));
        builder.show();
    }
}
