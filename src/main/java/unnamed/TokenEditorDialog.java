/*
 * Builds the token editor. A negative index means a new record, with the add title and empty
 * inputs. An index of zero or more prefills the note and token from host.tokens at that position.
 * Saving goes to SaveTokenClickListener, which receives the same index and both inputs.
 */
package unnamed;

import android.app.Dialog;

import com.cyratra.alipan.helper.R;
import com.google.android.material.textfield.TextInputEditText;

/** Note and token inputs for a new record (negative index) or the record at index. */
public final class TokenEditorDialog extends Dialog {
    public TokenEditorDialog(TokenListFragment host, int index) {
        super(host.requireContext());
        setTitle(index < 0 ? R.string.add_token : R.string.edit);
        setContentView(R.layout.dialog_token_editor);
        TextInputEditText noteInput = findViewById(R.id.et_note);
        TextInputEditText tokenInput = findViewById(R.id.et_token);
        if (index >= 0) {
            // The index must fall inside host.tokens, as it does when it comes from the latest
            // refresh.
            TokenRecord record = (TokenRecord) host.tokens.get(index);
            noteInput.setText(record.name);
            tokenInput.setText(record.token);
        }
        findViewById(R.id.btn_save).setOnClickListener(new SaveTokenClickListener(index, this, host, noteInput, tokenInput));
    }
}
