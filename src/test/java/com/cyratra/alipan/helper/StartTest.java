/*
 * Starts the app from its launcher activity and prints the window's visible text. It then checks
 * that the token store exists and that the token and log fragments have a non-null adapter or
 * binding. The settings fragment must hold its push and scheduled-run children, and five labels
 * must appear on screen. A second activity, rebuilt through recreate, must show exactly the same
 * text.
 */
package com.cyratra.alipan.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cyratra.alipan.helper.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.TokenStore;
import unnamed.LogFragment;
import unnamed.SettingsFragment;
import unnamed.TokenListFragment;

/** Starts the app from its launcher activity and prints what its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsTokensLogAndSettings() {
        MainActivity activity = TestSupport.start();
        String screen = TestSupport.texts(activity.getWindow().getDecorView());
        System.out.println("--- " + activity.getTitle() + " ---\n" + screen);
        assertNotNull(TokenStore.instance);
        // A container with no fragment makes fragment() return null, so this line fails with a
        // NullPointerException rather than an assertion error.
        assertTrue(TestSupport.<TokenListFragment>fragment(activity, R.id.token_container).adapter != null);
        assertTrue(TestSupport.<LogFragment>fragment(activity, R.id.log_container).binding != null);
        SettingsFragment settings = TestSupport.fragment(activity, R.id.settings_container);
        assertNotNull(settings.getChildFragmentManager().findFragmentById(R.id.push_container));
        assertNotNull(settings.getChildFragmentManager().findFragmentById(R.id.scheduled_container));
        // Labels are looked up from resources, so the check holds in whichever locale the test
        // runs.
        for (int text : new int[] {R.string.run_now, R.string.add_token, R.string.push_settings, R.string.scheduled_run, R.string.backup}) {
            assertTrue(screen.contains(activity.getString(text)));
        }
        // Turning the phone rebuilds the screen with the same content.
        MainActivity turned = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        // Drains the main looper so work posted during the rebuild lands before the text is
        // compared; the comparison is exact, so order and count of texts must match too.
        TestSupport.idle();
        assertEquals(screen, TestSupport.texts(turned.getWindow().getDecorView()));
    }
}
