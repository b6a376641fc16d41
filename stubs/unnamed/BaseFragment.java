// Stand-in for AndroidX Fragment: a platform android.app.Fragment (host) carries the lifecycle
// and hands it to these methods; activity results come back through ActivityLauncher.
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class BaseFragment {
    public final Host host = new Host();
    public final ArrayList<ActivityLauncher> launchers = new ArrayList<>();
    public LayoutInflater layoutInflater;
    public boolean called;

    public BaseFragment() {
        host.owner = this;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated() {
    }

    public void onResume() {
        called = true;
    }

    public void onDestroyView() {
        called = true;
    }

    public final Context requireContext() {
        Context context = host.getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final LayoutInflater createLayoutInflater() {
        return layoutInflater = LayoutInflater.from(requireContext());
    }

    public final String getString(int resId, Object... formatArgs) {
        return requireContext().getString(resId, formatArgs);
    }

    public final void startIntent(Intent intent) {
        host.startActivity(intent);
    }

    /**
     * Takes the callback before the contract, the reverse of AndroidX, and uses the launcher's
     * list index as the request code that the Host's result methods look up.
     */
    public final ActivityLauncher registerForActivityResult(ResultCallback callback, ResultContract contract) {
        ActivityLauncher launcher = new ActivityLauncher(this, launchers.size(), contract, callback);
        launchers.add(launcher);
        return launcher;
    }

    public final Children getChildFragmentManager() {
        return new Children(host.getChildFragmentManager());
    }

    /** Fragments of a platform FragmentManager, by container id. */
    public static final class Children {
        public final FragmentManager manager;

        public Children(FragmentManager manager) {
            this.manager = manager;
        }

        public BaseFragment findFragmentById(int id) {
            Fragment fragment = manager.findFragmentById(id);
            return fragment instanceof Host ? ((Host) fragment).owner : null;
        }

        public void add(int containerId, BaseFragment fragment) {
            // Replaces whatever the container holds and commits at once, where AndroidX's add only
            // adds the fragment.
            manager.beginTransaction().replace(containerId, fragment.host).commitNow();
        }
    }

    public static final class Host extends Fragment {
        public BaseFragment owner;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            owner.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            owner.layoutInflater = inflater;
            return owner.onCreateView(inflater, container);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            owner.onViewCreated();
        }

        @Override
        public void onResume() {
            super.onResume();
            owner.onResume();
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            owner.onDestroyView();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            owner.launchers.get(requestCode).deliver(new ActivityResult(resultCode, data));
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            owner.launchers.get(requestCode).deliver(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }
}
