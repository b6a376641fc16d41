/*
 * Helpers shared by the tests. start() brings MainActivity through Robolectric's full launch
 * sequence, and idle() drains the main looper. Tests call idle() after each click so posted UI
 * work has run before views are read. fragment() finds a fragment by its container id, answer()
 * replies to a pending result request, and texts() flattens the visible text of a view tree.
 */
package com.cyratra.alipan.helper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyratra.alipan.helper.ui.MainActivity;

import org.robolectric.Robolectric;

import unnamed.BaseFragment;

/** Starts the app as its launcher does and reads what it shows. */
public final class TestSupport {
    public static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    public static <T extends BaseFragment> T fragment(Activity activity, int containerId) {
        // The cast is unchecked: null comes back when the container holds no fragment, and a wrong
        // T only fails where the caller uses the result.
        return (T) new BaseFragment.Children(activity.getFragmentManager()).findFragmentById(containerId);
    }

    /** Answers the activity's latest request for a result as the platform would. */
    public static Intent answer(Activity activity, int resultCode, Intent data) {
        // Consumes the pending request, so a second call answers a different one; with none
        // pending, .intent throws a NullPointerException.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, resultCode, data);
        idle();
        return request;
    }

    /** The texts of the shown views under root, one a line. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        // A GONE or INVISIBLE root hides its whole subtree.
        if (root.getVisibility() != View.VISIBLE) return "";
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
            out.append(((TextView) root).getText()).append('\n');
        }
        if (root instanceof ViewGroup) {
            // Depth-first in child order: a layout holding a TextView "A" and a hidden Button "B"
            // gives "A\n".
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.append(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
