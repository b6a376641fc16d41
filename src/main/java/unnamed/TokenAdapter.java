/*
 * Rebuilds the token list's rows from scratch on every refresh. Each record gets an inflated row
 * with its note or a fallback text, its token, and an invalid mark when valid is FALSE. Each row's
 * edit button gets an EditClick that holds the row's index in tokens, and TokenEditorDialog uses
 * that index to find the record.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyratra.alipan.helper.R;

import java.util.ArrayList;

/** Rows of the token list: the note (or a fallback), the shortened token, and the invalid mark. */
public final class TokenAdapter {
    public final TokenListFragment fragment;
    public final LinearLayout rows;

    public TokenAdapter(TokenListFragment fragment, LinearLayout rows) {
        this.fragment = fragment;
        this.rows = rows;
    }

    public final void refresh(ArrayList tokens) {
        // Old rows are removed first, so a repeated refresh does not add duplicate rows.
        rows.removeAllViews();
        for (int i = 0; i < tokens.size(); i++) {
            TokenRecord record = (TokenRecord) tokens.get(i);
            View row = fragment.layoutInflater.inflate(R.layout.item_token, rows, false);
            // Tokens longer than 10 characters are shortened. A 20-character token keeps its first
            // 6 and last 4 characters around an ellipsis, while a token of 10 or fewer shows
            // whole.
            String token = record.token.length() > 10 ? record.token.substring(0, 6) + "…" + record.token.substring(record.token.length() - 4) : record.token;
            ((TextView) row.findViewById(R.id.tv_token)).setText(
                    (record.name != null ? record.name : fragment.getString(R.string.token_no_note)) + "  " + token
                            + (Boolean.FALSE.equals(record.valid) ? fragment.getString(R.string.token_invalid) : ""));
            // The index is only valid against the tokens list of this refresh, which is the list
            // the dialog reads.
            row.findViewById(R.id.btn_edit).setOnClickListener(new EditClick(fragment, i));
            rows.addView(row);
        }
    }

    /** Opens the editor for the record at index, or for a new one when index is negative. */
    public static final class EditClick implements View.OnClickListener {
        public final TokenListFragment fragment;
        public final int index;

        public EditClick(TokenListFragment fragment, int index) {
            this.fragment = fragment;
            this.index = index;
        }

        @Override
        public final void onClick(View v) {
            // A new dialog is built on every click, so it always reads the host's current tokens.
            new TokenEditorDialog(fragment, index).show();
        }
    }
}
