package com.cyratra.alipan.helper.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.cyratra.alipan.helper.R;

import unnamed.BaseFragment;
import unnamed.LogFragment;
import unnamed.SettingsFragment;
import unnamed.SignInRunner;
import unnamed.TokenListFragment;

/** The launcher: the token list, the settings and the log, with a button that runs now. */
public final class MainActivity extends Activity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fragments are added anew below: their platform hosts can't be rebuilt from a saved state.
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        BaseFragment.Children fragments = new BaseFragment.Children(getFragmentManager());
        fragments.add(R.id.token_container, new TokenListFragment());
        fragments.add(R.id.settings_container, new SettingsFragment());
        fragments.add(R.id.log_container, new LogFragment());
        findViewById(R.id.btn_run).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        SignInRunner.start(this, "手动");
    }
}
