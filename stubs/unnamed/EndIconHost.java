// Stand-in for Material's EndCompoundLayout: the text field's end icon and its long-click listener.
package unnamed;

import android.view.View;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconHost {
    public View.OnLongClickListener longClickListener;
    public CheckableImageButton endIconView;
}
