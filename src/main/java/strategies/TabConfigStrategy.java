/*
 * Gives every tab its unselected custom view when TabLayoutMediator first builds the tabs.
 * TabSelectedListener later swaps in the selected view, so both must build a position's view
 * through the same adapter.
 */
package strategies;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import components.TabsAdapter;

/** Gives each tab of the WhatsApp screen its unselected view when TabLayoutMediator builds the tabs. */
public final class TabConfigStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final TabsAdapter adapter;
    public final Fragment fragment;

    public TabConfigStrategy(int kind, TabsAdapter adapter, Fragment fragment) {
        this.kind = kind;
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setCustomView(adapter.getTabView(fragment.requireContext(), false, position));
    }
}
