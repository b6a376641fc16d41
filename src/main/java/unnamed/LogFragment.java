/*
 * While its view exists, registers itself with FileLogger so that lines logged later are posted to
 * it. Today's file is loaded first. It unregisters only if it is still the shown fragment.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cyratra.alipan.helper.R;

import java.util.List;

/** The log screen: today's lines, then each new one as it is logged (at most 2000). */
public final class LogFragment extends BaseFragment {
    public ListView binding;
    public LogAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        binding = (ListView) inflater.inflate(R.layout.fragment_log, container, false);
        adapter = new LogAdapter();
        List<String> lines = FileLogger.show(this, requireContext());
        // Keeps the last 2000 lines: with 2500 lines the sublist starts at 500, and with fewer
        // lines it starts at 0.
        for (String line : lines.subList(Math.max(0, lines.size() - 2000), lines.size())) adapter.lines.add(LogAdapter.toLine(line));
        binding.setAdapter(adapter);
        scrollToBottom();
        return binding;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The check leaves a newer log screen registered if one has replaced this one.
        if (FileLogger.shown == this) FileLogger.shown = null;
        binding = null;
    }

    public final void scrollToBottom() {
        // With no lines the count is 0, so the selection asked for is -1.
        binding.setSelection(adapter.getCount() - 1);
    }
}
