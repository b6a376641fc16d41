// Stand-in for AppCompat's AlertController.AlertParams: what the dialog builder shows.
package unnamed;

import android.content.DialogInterface;
import android.view.View;

/**
 * Holds a resource id, unlike AppCompat's CharSequence button text.
 */
public final class AlertParams {
    public CharSequence title;
    public CharSequence message;
    public View view;
    public CharSequence[] items;
    public DialogInterface.OnClickListener itemsListener;
    public int positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public int negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
