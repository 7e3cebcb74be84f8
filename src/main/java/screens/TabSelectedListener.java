/*
 * Keeps the look of each tab in step with the selection. On select and on unselect, it replaces
 * the tab's custom view with a fresh one that the adapter builds for that position and state.
 */
package screens;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import components.TabsAdapter;

/** Swaps a tab's view between its selected and unselected look. */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final TabsAdapter adapter;
    public final Fragment fragment;

    public TabSelectedListener(TabsAdapter adapter, Fragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        tab.setCustomView(adapter.getTabView(fragment.requireContext(), true, tab.getPosition()));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        tab.setCustomView(adapter.getTabView(fragment.requireContext(), false, tab.getPosition()));
    }

    /**
     * Reselecting keeps the view as it is, because the state hasn't changed.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
