/*
 * Holds the recycler view and toolbar of a layout; the root LinearLayout given to the constructor
 * is not kept.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public final class MainLayoutBinding {
	@NonNull public final RecyclerView recyclerView;

	@NonNull public final MaterialToolbar toolbar;

	public MainLayoutBinding(@NonNull final LinearLayout linearLayout, @NonNull final RecyclerView recyclerView, @NonNull final MaterialToolbar toolbar) {
		this.recyclerView = recyclerView;
		this.toolbar = toolbar;
	}
}
