/*
 * Feeds the log screen's ListView from a plain list of strings that LogFragment fills. Each row is
 * a 12sp TextView, reusing convertView when one is passed, and an item's id is its position.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/** The log screen's lines, one text row each. */
public final class LogAdapter extends BaseAdapter {
    public final ArrayList lines = new ArrayList();
    public final ItemNotifier notifier = new ItemNotifier(this);

    public static String toLine(String line) {
        // Strips only trailing whitespace: "a b \n" becomes "a b", and leading spaces stay.
        return line.replaceAll("\\s+$", "");
    }

    @Override
    public final int getCount() {
        return lines.size();
    }

    @Override
    public final Object getItem(int position) {
        return lines.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is cast back to TextView, since getView only ever returns TextViews.
        TextView row = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
        row.setTextSize(12);
        row.setText((String) lines.get(position));
        return row;
    }
}
