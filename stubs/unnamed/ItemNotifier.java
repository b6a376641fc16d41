// Stand-in for RecyclerView's adapter change notifications: tells the platform list its adapter
// changed.
package unnamed;

import android.widget.BaseAdapter;

public final class ItemNotifier {
    public final BaseAdapter adapter;

    public ItemNotifier(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    public void onFirstRemoved() {
        adapter.notifyDataSetChanged();
    }

    public void onInserted(int position) {
        adapter.notifyDataSetChanged();
    }
}
