/*
 * Builds the FAQ screen. The activity_faq layout is inflated by hand so that its root can be
 * passed to MainLayoutBinding along with the list and toolbar found in it. The list is filled from
 * the faq string array, one simple text row per entry.
 */
package com.cyratra.alipan.helper.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cyratra.alipan.helper.R;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.ClickListener;
import unnamed.MainLayoutBinding;

/** Questions and answers in a list; the toolbar's navigation closes it. */
public final class FaqActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent so that the root can be kept and passed to the binding;
        // setContentView then attaches it.
        LinearLayout root = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_faq, null);
        setContentView(root);
        // The views are looked up only after setContentView, because before it findViewById finds
        // nothing.
        MainLayoutBinding binding = new MainLayoutBinding(root,
                (RecyclerView) findViewById(R.id.recycler), (MaterialToolbar) findViewById(R.id.toolbar));
        binding.toolbar.setNavigationOnClickListener(new ClickListener(3, this));
        binding.recyclerView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.faq)));
    }
}
