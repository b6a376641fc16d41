// Stand-in for AndroidX's RecyclerView: the platform ListView does the list; it has no layout manager.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import unnamed.LayoutManagerWrapper;

public class RecyclerView extends ListView {
    /** The recycler and the state handed to the layout manager. */
    public Object recycler;
    public Object state;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** hasPendingAdapterUpdates: a ListView applies adapter changes at once. */
    public boolean M() {
        return false;
    }

    public LayoutManagerWrapper getLayoutManager() {
        return null;
    }
}
