/*
 * Called by TabLayoutMediator once per page to give that tab its custom view from the shared
 * TabLayoutAdapter. Kind 2 uses createTabView, and every other kind uses createTabViewWithStats.
 * Both calls pass the fragment's context, and requireContext throws unless the fragment is
 * attached when tabs are configured.
 */
package com.example.mediarecoveryapp.fragments;

import app.recovery.TabLayoutAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import androidx.fragment.app.Fragment;

/**
 * Tab configuration of the pagers built on TabLayoutAdapter: each tab gets the adapter's custom view,
 * with the plain counts (kind 2, locker) or the recovered-file counts (kind 3, recovered media).
 */
public final class TabViewConfiguration implements TabLayoutMediator.TabConfigurationStrategy {
    public final TabLayoutAdapter adapter;
    public final int kind;
    public final Fragment fragment;

    public TabViewConfiguration(TabLayoutAdapter adapter, int kind, Fragment fragment) {
        this.adapter = adapter;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        if (kind == 2) {
            tab.setCustomView(adapter.createTabView(fragment.requireContext(), position));
        } else {
            tab.setCustomView(adapter.createTabViewWithStats(fragment.requireContext(), position));
        }
    }
}
