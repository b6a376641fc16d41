/*
 * Adds and edits tokens through the dialog and checks that the stored records and the rendered
 * list agree. A 31-character token is refused with a toast and the dialog stays open. Records
 * saved by one TokenStore are read back in order, with their null fields, both by another instance
 * and by a freshly started app.
 */
package com.cyratra.alipan.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.cyratra.alipan.helper.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unnamed.TokenStore;
import unnamed.TokenRecord;

@RunWith(RobolectricTestRunner.class)
public class TokensTest {
    /**
     * Both tokens are 32 characters; dropping the first gives 31, which the dialog refuses.
     */
    static final String TOKEN_A = "0123456789abcdef0123456789abcdef";
    static final String TOKEN_B = "fedcba9876543210fedcba9876543210";

    /**
     * Types the note and token, presses save and drains the looper; the returned dialog tells the
     * caller whether the save was accepted, since an accepted save closes it.
     */
    static Dialog fill(Dialog dialog, String note, String token) {
        ((TextView) dialog.findViewById(R.id.et_note)).setText(note);
        ((TextView) dialog.findViewById(R.id.et_token)).setText(token);
        dialog.findViewById(R.id.btn_save).performClick();
        TestSupport.idle();
        return dialog;
    }

    static String list(MainActivity activity) {
        return TestSupport.texts(activity.findViewById(R.id.lyt_tokens));
    }

    @Test
    public void addThenEditKeepsTheListAndTheStoreInStep() {
        MainActivity activity = TestSupport.start();
        activity.findViewById(R.id.btn_add_token).performClick();
        // Note and token carry outer spaces, making the token 34 characters, yet the save succeeds
        // and the name is stored as 主账号, so input is trimmed before the length check.
        assertFalse(fill(ShadowDialog.getLatestDialog(), "  主账号 ", " " + TOKEN_A + " ").isShowing());
        List<?> stored = TokenStore.instance.loadTokens();
        assertEquals(1, stored.size());
        assertEquals("主账号", ((TokenRecord) stored.get(0)).name);
        // A row shows the note, two spaces, and the token's first six and last four characters
        // around an ellipsis.
        assertTrue(list(activity).contains("主账号  012345…cdef"));

        activity.findViewById(R.id.lyt_tokens).findViewById(R.id.btn_edit).performClick();
        Dialog editor = ShadowDialog.getLatestDialog();
        assertEquals(TOKEN_A, ((TextView) editor.findViewById(R.id.et_token)).getText().toString());
        // An empty note is stored as null, not as an empty string, and the row falls back to the
        // token_no_note text.
        fill(editor, "", TOKEN_B);
        TokenRecord edited = (TokenRecord) TokenStore.instance.loadTokens().get(0);
        assertNull(edited.name);
        assertEquals(TOKEN_B, edited.token);
        // Editing replaces the record rather than adding a second.
        assertEquals(1, TokenStore.instance.loadTokens().size());
        assertTrue(list(activity).contains(activity.getString(R.string.token_no_note) + "  fedcba…3210"));
    }

    @Test
    public void wrongLengthTokenShowsToastAndKeepsDialog() {
        MainActivity activity = TestSupport.start();
        activity.findViewById(R.id.btn_add_token).performClick();
        Dialog dialog = fill(ShadowDialog.getLatestDialog(), "x", TOKEN_A.substring(1));
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.token_must_32), ShadowToast.getTextOfLatestToast());
        assertTrue(TokenStore.instance.loadTokens().isEmpty());
    }

    @Test
    public void storeKeepsRecordsAcrossRestartInOrder() {
        ArrayList<TokenRecord> records = new ArrayList<>();
        records.add(new TokenRecord("a", TOKEN_A, Boolean.FALSE));
        records.add(new TokenRecord(null, TOKEN_B, null));
        new TokenStore(RuntimeEnvironment.getApplication()).saveTokens(records);
        // A second instance on the same application must see the list, so records outlive the
        // instance that saved them.
        List<?> loaded = new TokenStore(RuntimeEnvironment.getApplication()).loadTokens();
        assertEquals(2, loaded.size());
        TokenRecord first = (TokenRecord) loaded.get(0), second = (TokenRecord) loaded.get(1);
        assertEquals("a", first.name);
        assertEquals(Boolean.FALSE, first.valid);
        assertNull(second.name);
        assertNull(second.valid);
        assertEquals(TOKEN_B, second.token);
        assertTrue(list(TestSupport.start()).contains(RuntimeEnvironment.getApplication().getString(R.string.token_invalid)));
    }
}
