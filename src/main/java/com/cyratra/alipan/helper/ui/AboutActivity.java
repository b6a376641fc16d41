/*
 * Builds the about screen as one text view: the app name, then the installed version, a blank line
 * and the about text. The version comes from the PackageManager entry for this package.
 */
package com.cyratra.alipan.helper.ui;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toolbar;

import com.cyratra.alipan.helper.R;

import unnamed.ClickListener;

/** The app's name, version and what it does; the toolbar's navigation closes it. */
public final class AboutActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(new ClickListener(0, this));
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the text is still built, and the version slot shows a question
            // mark.
            version = "?";
        }
        ((TextView) findViewById(R.id.tv_about)).setText(getString(R.string.app_name) + "\n"
                + getString(R.string.version, version) + "\n\n" + getString(R.string.about_text));
    }
}
