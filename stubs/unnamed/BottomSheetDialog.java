// Stand-in for Material's BottomSheetDialog: a platform Dialog laid at the bottom of the window.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public final class BottomSheetDialog extends Dialog {
    public boolean cancelable;
    public boolean canceledOnTouchOutside;
    public boolean edgeToEdgeEnabled;
    public BottomSheetCallback callback;

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Returns null until callback is set, where Material's getBehavior creates the behavior.
     */
    public final BottomSheetCallback behavior() {
        return callback;
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(view);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
