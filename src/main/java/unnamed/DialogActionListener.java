/*
 * Answers the restore confirmation by opening the system document picker for a zip file. The
 * picked document comes back through the fragment's restoreLauncher.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

/** OK of the restore confirmation (kind 2): opens the document picker for the backup zip. */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final SettingsFragment fragment;

    public DialogActionListener(int kind, SettingsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        // The openable category limits the picker to documents that can be read as a stream, which
        // restore needs.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/zip");
        fragment.restoreLauncher.launch(intent);
    }
}
