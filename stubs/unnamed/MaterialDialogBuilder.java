// Stand-in for Material's MaterialAlertDialogBuilder: collects AlertParams and shows them through
// android.app.AlertDialog.
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class MaterialDialogBuilder {
    public final Context context;
    public final AlertParams params = new AlertParams();

    public MaterialDialogBuilder(Context context) {
        this.context = context;
    }

    public final void setTitle(int titleId) {
        params.title = context.getText(titleId);
    }

    public final void setMessage(int messageId) {
        params.message = context.getText(messageId);
    }

    public final void setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
        params.items = items;
        params.itemsListener = listener;
    }

    public final void setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        params.positiveText = textId;
        params.positiveListener = listener;
    }

    public final void setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        params.negativeText = textId;
        params.negativeListener = listener;
    }

    public final AlertDialog show() {
        // This shows a plain platform AlertDialog, without the Material theme overlay and
        // background insets MaterialAlertDialogBuilder adds.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(params.title).setMessage(params.message)
                .setView(params.view).setItems(params.items, params.itemsListener);
        if (params.positiveText != 0) builder.setPositiveButton(params.positiveText, params.positiveListener);
        if (params.negativeText != 0) builder.setNegativeButton(params.negativeText, params.negativeListener);
        return builder.show();
    }
}
