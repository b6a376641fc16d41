package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cyratra.alipan.helper.R;

import java.util.ArrayList;

/**
 * The stored tokens, one row each with an edit action, and an add action. The rows are read from
 * the store again on every resume and at a run's end (run), so that they and the editor's saves
 * follow what the store holds.
 */
public final class TokenListFragment extends BaseFragment implements Runnable {
    public SettingsStore tokenManager;
    public ArrayList tokens;
    public TokenAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        tokenManager = new SettingsStore(requireContext().getApplicationContext());
        View view = inflater.inflate(R.layout.fragment_tokens, container, false);
        adapter = new TokenAdapter(this, (LinearLayout) view.findViewById(R.id.lyt_tokens));
        run();
        view.findViewById(R.id.btn_add_token).setOnClickListener(new TokenAdapter.EditClick(this, -1));
        FileLogger.tokenList = this;
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        run();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (FileLogger.tokenList == this) FileLogger.tokenList = null;
        adapter = null;
    }

    /** Shows the stored records; does nothing once the view is gone. */
    @Override
    public final void run() {
        if (adapter == null) return;
        tokens = tokenManager.tokenStore.loadTokens();
        adapter.refresh(tokens);
    }
}
