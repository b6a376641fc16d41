/*
 * Shows a card listing the push channels whose "push.<id>.enable" preference is true, each row
 * with edit and delete buttons, plus a dialog that edits one channel's fields. onCreateView binds
 * the required views into binding. onViewCreated attaches the header and add handlers and fills
 * the list, and onResume rebuilds it. refreshConfigs and showEditDialog both rely on binding and
 * settings set by onCreateView. Row buttons and the dialog's OK button hand the channel id to
 * listener objects, which act on this fragment.
 */
package com.cyratra.alipan.helper.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyratra.alipan.helper.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.AlertParams;
import unnamed.AppPrefs;
import unnamed.BaseFragment;
import unnamed.ErrorReporter;
import unnamed.MaterialDialogBuilder;
import unnamed.PushChannel;
import unnamed.PushConfigListener;
import unnamed.PushRegistry;
import unnamed.PushSettingsBinding;
import unnamed.PushSettingsClickListener;
import unnamed.PushSettingsSaveListener;
import unnamed.SettingsStore;
import unnamed.ViewUtil;

public final class PushSettingsFragment extends BaseFragment {
    /**
     * Display names keyed by channel id, used for row labels and the dialog title; an id without
     * an entry is shown as the raw id.
     */
    public static final LinkedHashMap<String, String> BOT_NAMES = new LinkedHashMap<>();
    /**
     * Hint text keyed by field name, set on each field's TextInputLayout; a field without an entry
     * uses its own name as the hint.
     */
    public static final LinkedHashMap<String, String> FIELD_HINTS = new LinkedHashMap<>();

    static {
        BOT_NAMES.put("DDBot", "钉钉Bot");
        BOT_NAMES.put("FSBot", "飞书Bot");
        BOT_NAMES.put("WXBot", "企业微信Bot");
        FIELD_HINTS.put("channel", "channel（可选，默认 wechat）");
        FIELD_HINTS.put("webhook", "webhook（可选）");
        FIELD_HINTS.put("api", "完整webhook");
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; refreshConfigs dereferences it without a
     * null check, so call it only while the view exists.
     */
    public PushSettingsBinding binding;
    public SettingsStore settings;
    /**
     * Recomputed on each refreshConfigs; it becomes true as soon as one enabled channel is found,
     * before that row's views are checked.
     */
    public boolean hasEnabledConfig = false;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        settings = new SettingsStore(requireContext().getApplicationContext());
        View view = inflater.inflate(R.layout.fragment_push_settings, container, false);
        // Tracks the view being looked up, so the error names the first one missing
        int missingId = R.id.iv_add_push;
        ImageView addButton = (ImageView) ViewUtil.findView(view, R.id.iv_add_push);
        if (addButton != null) {
            missingId = R.id.iv_chevron;
            ImageView chevron = (ImageView) ViewUtil.findView(view, R.id.iv_chevron);
            if (chevron != null) {
                missingId = R.id.lyt_push_body;
                LinearLayout body = (LinearLayout) ViewUtil.findView(view, R.id.lyt_push_body);
                if (body != null) {
                    missingId = R.id.lyt_push_header;
                    LinearLayout header = (LinearLayout) ViewUtil.findView(view, R.id.lyt_push_header);
                    if (header != null) {
                        missingId = R.id.tv_push_empty;
                        TextView emptyView = (TextView) ViewUtil.findView(view, R.id.tv_push_empty);
                        if (emptyView != null) {
                            // The layout's root must be a MaterialCardView, or this cast throws.
                            MaterialCardView root = (MaterialCardView) view;
                            PushSettingsBinding newBinding = new PushSettingsBinding(0);
                            newBinding.addButton = addButton;
                            newBinding.chevron = chevron;
                            newBinding.body = body;
                            newBinding.header = header;
                            newBinding.emptyView = emptyView;
                            binding = newBinding;
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and missingId then names that view; for
        // example, a missing header leaves missingId at R.id.lyt_push_header. If raise returns, no
        // view is produced.
        ErrorReporter.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onViewCreated() {
        ((ImageView) binding.addButton).setOnClickListener(new PushSettingsClickListener(this, 0));
        ((LinearLayout) binding.header).setOnClickListener(new PushSettingsClickListener(this, 1));
        // The list is filled here on first creation and again on every onResume.
        refreshConfigs();
    }

    @Override
    public final void onResume() {
        // Sets the base class's called flag directly instead of calling super.onResume.
        called = true;
        refreshConfigs();
    }

    @Override
    public final void onDestroyView() {
        called = true;
        binding = null;
    }

    public final void refreshConfigs() {
        LinearLayout container = (LinearLayout) binding.body;
        TextView emptyView = (TextView) binding.emptyView;
        // Clearing the rows and the flag first makes each call rebuild from the current prefs;
        // without it rows would pile up on every resume.
        container.removeAllViews();
        hasEnabledConfig = false;

        for (PushChannel channel : PushRegistry.channels()) {
            // For channel id "DDBot" the key is "push.DDBot.enable"; a missing key counts as
            // disabled.
            if (settings.prefs.preferences.getBoolean("push." + channel.id + ".enable", false)) {
                hasEnabledConfig = true;
                // Uses the fragment's cached inflater and creates one only when none exists yet.
                LayoutInflater inflater = layoutInflater;
                if (inflater == null) {
                    inflater = createLayoutInflater();
                }
                // Inflated with attachToRoot false because the row is added explicitly below only
                // after all its views are found.
                View item = inflater.inflate(R.layout.item_push_config, container, false);

                int missingId = R.id.btn_delete;
                ImageView deleteButton = (ImageView) ViewUtil.findView(item, R.id.btn_delete);
                if (deleteButton != null) {
                    missingId = R.id.btn_edit;
                    ImageView editButton = (ImageView) ViewUtil.findView(item, R.id.btn_edit);
                    if (editButton != null) {
                        missingId = R.id.tv_config_name;
                        TextView nameView = (TextView) ViewUtil.findView(item, R.id.tv_config_name);
                        if (nameView != null) {
                            LinearLayout row = (LinearLayout) item;
                            String name = BOT_NAMES.get(channel.id);
                            nameView.setText(name != null ? name : channel.id);

                            // Type 0 goes on edit and type 1 on delete, each bound to this
                            // channel's id.
                            editButton.setOnClickListener(new PushConfigListener(0, this, channel.id));
                            deleteButton.setOnClickListener(new PushConfigListener(1, this, channel.id));

                            container.addView(row);
                            continue;
                        }
                    }
                }
                // One row missing a view stops the whole refresh: rows already added stay, and the
                // empty-hint update after the loop is skipped.
                ErrorReporter.raise("Missing required view with ID: ".concat(item.getResources().getResourceName(missingId)));
                return;
            }
        }

        // The empty hint shows only while the list is visible and holds no enabled config
        emptyView.setVisibility(container.getVisibility() != View.VISIBLE || hasEnabledConfig ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds one text field per field of the channel, prefilled from prefs, and shows them in a
     * dialog with OK and Cancel.
     */
    public final void showEditDialog(String channelId) {
        PushChannel channel = PushRegistry.channelsById.get(channelId);
        // An unknown id gives an empty list, so no dialog is shown, just as for a channel without
        // fields.
        List<String> fields = channel != null ? channel.fields : Collections.emptyList();
        if (fields.isEmpty()) return;

        Context ctx = requireContext();
        LinearLayout layout = new LinearLayout(ctx);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Converts 16dp to pixels; at density 2.0 this is 32px, giving 32px side padding and 16px
        // top and bottom.
        int padding = (int) (16 * requireContext().getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding / 2, padding, padding / 2);

        LinkedHashMap<String, TextView> editors = new LinkedHashMap<>();
        for (String field : fields) {
            LayoutInflater inflater = layoutInflater;
            if (inflater == null) {
                inflater = createLayoutInflater();
            }
            // Each item's root must be a TextInputLayout, as the cast below requires.
            View item = inflater.inflate(R.layout.item_push_field, layout, false);
            TextView editText = (TextInputEditText) ViewUtil.findView(item, R.id.et_field);
            if (editText == null) {
                ErrorReporter.raise("Missing required view with ID: "
                        .concat(item.getResources().getResourceName(R.id.et_field)));
                // Returns before any dialog is built; fields already added stay only in the
                // discarded layout.
                return;
            }
            TextInputLayout inputLayout = (TextInputLayout) item;
            String fieldHint = FIELD_HINTS.get(field);
            inputLayout.setHint(fieldHint != null ? fieldHint : field);
            // A field with nothing stored starts empty.
            editText.setText(settings.prefs.preferences.getString(AppPrefs.fieldKey(channelId, field), ""));
            layout.addView(inputLayout);
            // Keeps fields in channel order so the save listener can read each field's text back
            // with the channel id.
            editors.put(field, editText);
        }

        MaterialDialogBuilder builder = new MaterialDialogBuilder(ctx);
        String title = BOT_NAMES.get(channelId);
        AlertParams params = builder.params;
        params.title = title != null ? title : channelId;
        params.view = layout;
        builder.setPositiveButton(android.R.string.ok, new PushSettingsSaveListener(this, editors, channelId));
        // No listener, so Cancel only closes the dialog and nothing is written.
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.show();
    }
}
