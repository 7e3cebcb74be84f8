/*
 * Click listener for a locker tab. It smooth-scrolls the fragment's ViewPager2 to the stored
 * position and gives that tab a fresh custom view from the TabLayoutAdapter. The fragment,
 * position and adapter are fixed when the listener is built.
 */
package app.recovery.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import databinding.LockerBinding;
import com.example.mediarecoveryapp.fragments.LockerFragment;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout;
import app.recovery.TabLayoutAdapter;

public final class TabClickListener implements View.OnClickListener {
    public final TabLayoutAdapter adapter;
    public final LockerFragment fragment;
    public final int position;

    public TabClickListener(LockerFragment lockerFragment, int position, TabLayoutAdapter tabLayoutAdapter) {
        this.fragment = lockerFragment;
        this.position = position;
        this.adapter = tabLayoutAdapter;
    }

    @Override
    public final void onClick(View view) {
        int defaultTabIndex = LockerFragment.DEFAULT_TAB_INDEX;
        LockerFragment lockerFragment = this.fragment;
        Intrinsics.checkNotNullParameter(lockerFragment, "this$0");
        TabLayoutAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        lockerFragment.getClass();
        int position = this.position;
        LockerBinding binding = lockerFragment.binding;
        // Throws if the fragment's view binding is gone, for example if a click arrives after the
        // view was destroyed.
        Intrinsics.checkNotNull(binding);
        ((ViewPager2) binding.viewPager).setCurrentItem(position, true);
        LockerBinding tabBinding = lockerFragment.binding;
        Intrinsics.checkNotNull(tabBinding);
        TabLayout.Tab tabAt = ((TabLayout) tabBinding.tabLayout).getTabAt(position);
        // getTabAt returns null when position is outside the tab range, and the tab's view is then
        // left unchanged.
        if (tabAt != null) {
            // A new view replaces the old custom view on every click; setCustomView refreshes the
            // tab's view.
            tabAt.setCustomView(adapter.createTabView(lockerFragment.requireContext(), position));
        }
    }
}
