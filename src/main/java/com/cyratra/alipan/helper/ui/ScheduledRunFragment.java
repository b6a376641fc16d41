/*
 * Shows a card with a switch and a time text for a scheduled run, both backed by settings.
 * onCreate registers a result launcher with a listener bound to this fragment. onCreateView binds
 * the two views and sets the switch from "scheduled.run.enabled". onViewCreated shows the stored
 * time and attaches the click and check listeners. onResume re-reads both values, so changes made
 * elsewhere appear when the screen returns.
 */
package com.cyratra.alipan.helper.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyratra.alipan.helper.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

import unnamed.ActivityLauncher;
import unnamed.BaseFragment;
import unnamed.ClickListener;
import unnamed.ErrorReporter;
import unnamed.RequestConfig;
import unnamed.ResultContract;
import unnamed.ScheduledRunCheckListener;
import unnamed.ScheduledRunResultListener;
import unnamed.SettingsStore;
import unnamed.ViewUtil;

public final class ScheduledRunFragment extends BaseFragment {
    public RequestConfig binding;
    public SettingsStore settings;
    /**
     * Registered in onCreate, before any view exists, with listener type 4 bound to this fragment
     * receiving the result.
     */
    public ActivityLauncher scheduleLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultContract contract = new ResultContract(1);
        scheduleLauncher = registerForActivityResult(new ScheduledRunResultListener(4, this), contract);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        settings = new SettingsStore(requireContext().getApplicationContext());
        View view = inflater.inflate(R.layout.fragment_scheduled_run, container, false);
        // Tracks the view being looked up, so the error names the first one missing
        int missingId = R.id.sw_scheduled;
        MaterialSwitch switchView = (MaterialSwitch) ViewUtil.findView(view, R.id.sw_scheduled);
        if (switchView != null) {
            missingId = R.id.tv_scheduled_time;
            TextView timeText = (TextView) ViewUtil.findView(view, R.id.tv_scheduled_time);
            if (timeText != null) {
                binding = new RequestConfig((MaterialCardView) view, switchView, timeText);
                // A missing key leaves the switch off; this runs before onViewCreated attaches the
                // check listener, so it does not notify that listener.
                switchView.setChecked(settings.prefs.preferences.getBoolean("scheduled.run.enabled", false));
                return (MaterialCardView) binding.root;
            }
        }
        // missingId holds the id of the first view not found, for example R.id.tv_scheduled_time
        // when only the switch exists.
        ErrorReporter.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onViewCreated() {
        ((TextView) binding.timeText).setText(settings.prefs.getScheduledTime());
        ((TextView) binding.timeText).setOnClickListener(new ClickListener(5, this));
        ((MaterialSwitch) binding.switchView).setOnCheckedChangeListener(new ScheduledRunCheckListener(1, this));
    }

    @Override
    public final void onResume() {
        called = true;
        // Overwrites the bound views with the stored values each time the fragment resumes.
        refreshViews();
    }

    @Override
    public final void onDestroyView() {
        called = true;
        binding = null;
    }

    /**
     * Returns quietly once the view is gone; otherwise setChecked runs after the check listener is
     * attached, so it notifies that listener when the stored value differs from the shown one.
     */
    public final void refreshViews() {
        if (binding == null) return;
        ((MaterialSwitch) binding.switchView).setChecked(settings.prefs.preferences.getBoolean("scheduled.run.enabled", false));
        ((TextView) binding.timeText).setText(settings.prefs.getScheduledTime());
    }
}
