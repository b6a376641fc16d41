package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cyratra.alipan.helper.R;

import java.util.ArrayList;

/** The stored tokens, one row each with an edit action, and an add action. */
public final class TokenListFragment extends BaseFragment {
    public SettingsStore tokenManager;
    public ArrayList tokens;
    public TokenAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        tokenManager = new SettingsStore(requireContext().getApplicationContext());
        tokens = tokenManager.loader.loadTokens();
        View view = inflater.inflate(R.layout.fragment_tokens, container, false);
        adapter = new TokenAdapter(this, (LinearLayout) view.findViewById(R.id.lyt_tokens));
        adapter.refresh(tokens);
        view.findViewById(R.id.btn_add_token).setOnClickListener(new TokenAdapter.EditClick(this, -1));
        return view;
    }
}
