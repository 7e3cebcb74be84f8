/*
 * TabLayoutMediator calls this once per page position. Each call builds the tab's custom view from
 * the adapter and attaches a click listener that remembers the fragment, the position and the
 * adapter.
 */
package app.recovery.ui;

import androidx.annotation.NonNull;

import com.example.mediarecoveryapp.fragments.LockerFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.recovery.TabLayoutAdapter;

/** Gives each locker tab its icon/title/count view; a tap re-selects the page and rebuilds that view. */
public final class LockerTabConfigurer implements TabLayoutMediator.TabConfigurationStrategy {
    public final TabLayoutAdapter adapter;
    public final LockerFragment fragment;

    public LockerTabConfigurer(TabLayoutAdapter adapter, LockerFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // requireContext throws if the fragment is not attached when the mediator configures tabs.
        tab.setCustomView(adapter.createTabView(fragment.requireContext(), position));
        // Each tab gets its own listener instance carrying its position.
        tab.view.setOnClickListener(new TabClickListener(fragment, position, adapter));
    }
}
