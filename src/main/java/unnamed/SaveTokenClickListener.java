/*
 * Saves the token entered in an editor dialog into the host fragment's token list, then persists
 * the list, refreshes the adapter and closes the dialog. An index below zero appends a new record,
 * and any other index replaces the record at that position.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.cyratra.alipan.helper.R;

import java.util.ArrayList;

public final class SaveTokenClickListener implements View.OnClickListener {
  public final TokenListFragment host;
  public final TextInputEditText noteInput;
  public final TextInputEditText tokenInput;
  public final int index;
  public final TokenEditorDialog dialog;

  public SaveTokenClickListener(
      int index,
      TokenEditorDialog dialog,
      TokenListFragment host,
      TextInputEditText noteInput,
      TextInputEditText tokenInput) {
    this.host = host;
    this.noteInput = noteInput;
    this.tokenInput = tokenInput;
    this.index = index;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    String note = noteInput.getText().toString().trim();
    String token = tokenInput.getText().toString().trim();
    // The token must be exactly 32 characters after trimming. Otherwise a toast is shown, nothing
    // is saved and the dialog stays open.
    if (token == null || token.length() != 32) {
      Toast.makeText(host.requireContext(), R.string.token_must_32, Toast.LENGTH_SHORT)
          .show();
      return;
    }
    // A blank note is stored as null rather than as an empty string.
    String finalNote = note.isEmpty() ? null : note;
    ArrayList tokens = host.tokens;
    if (index < 0) {
      tokens.add(new TokenRecord(finalNote, token, null));
    } else {
      tokens.set(index, new TokenRecord(finalNote, token, null));
    }
    host.tokenManager.tokenStore.saveTokens(host.tokens);
    host.adapter.refresh(host.tokens);
    dialog.dismiss();
  }
}
