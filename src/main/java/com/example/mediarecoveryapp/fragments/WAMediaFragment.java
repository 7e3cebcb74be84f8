/*
 * Hosts five tabs in a ViewPager2: chats, images, videos, audios and documents. Each tab is a new
 * fragment paired with a TabItem that holds its title, its selected and unselected icons, and a
 * LiveData. The chats data comes from a lazily obtained WAViewModel, and the four media lists come
 * from the mediaItems of view models held by a lazily obtained AppViewModel. Once the pager has
 * its adapter, a TabLayoutMediator with a TabConfigStrategy links the tabs to the pages, the first
 * tab is hand-styled as selected, and a TabSelectedListener takes over later selections.
 */
package com.example.mediarecoveryapp.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import com.google.android.material.tabs.TabLayout.Tab;
import com.google.android.material.tabs.TabLayoutMediator;

import bindings.WAMediaBinding;

import screens.AudiosFragment;
import screens.OwnerProducer;
import screens.ViewModelInitializer;
import screens.DocumentsFragment;
import screens.ImagesFragment;
import screens.TabSelectedListener;
import screens.VideosFragment;

import listeners.DebouncedClickListener;

import viewmodels.WAViewModel;

import appstate.AppViewModel;

import tabs.TabItem;

import strategies.TabConfigStrategy;

import components.TabsAdapter;

import actions.ClickAction;

public final class WAMediaFragment extends Fragment {
    public WAMediaBinding binding;
    public final Lazy viewModel;
    /**
     * Unlike viewModel, this uses the default synchronized Lazy mode. It shares viewModel's
     * OwnerProducer instance but is built with a ViewModelInitializer numbered 3.
     */
    public final Lazy appViewModel;
    /**
     * The tab the pager opens on and styles as selected first: chats, which is added first.
     */
    public static final int DEFAULT_TAB = 0;

    public WAMediaFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(this, 2);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, ownerProducer, 2));
        this.appViewModel = LazyKt.lazy(new ViewModelInitializer(this, ownerProducer, 3));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_w_a_media, container, false);
        int i = R.id.ivBack;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
        if (ivBack != null) {
            i = R.id.lineartab;
            // lineartab and toolbar are only checked for presence and are not kept in the binding.
            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.lineartab)) != null) {
                i = R.id.tabLayout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
                if (tabLayout != null) {
                    i = R.id.toolbar;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.toolbar)) != null) {
                        i = R.id.viewPager;
                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager);
                        if (viewPager != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            this.binding = new WAMediaBinding(root, ivBack, tabLayout, viewPager, 1);
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; e.g. without viewPager, i is R.id.viewPager
        // and its resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The pager's adapter is cleared first so that the pager lets go of its pages before the
        // binding is dropped.
        this.binding.viewPager.setAdapter(null);
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // The adapter and all five tab fragments are rebuilt every time the view is created; they live in this
        // fragment's child FragmentManager.
        TabsAdapter tabsAdapter = new TabsAdapter(this);
        WAChatFragment wAChatFragment = new WAChatFragment();
        String chatsTitle = getString(R.string.chats);
        Intrinsics.checkNotNullExpressionValue(chatsTitle, "getString(...)");
        LiveData chats = ((WAViewModel) this.viewModel.getValue()).chats;
        // Chats is added first, and DEFAULT_TAB, 0, depends on it staying at that position.
        tabsAdapter.addTab(wAChatFragment, new TabItem(chatsTitle, R.drawable.ic_chats_selected, R.drawable.ic_chats_unselected, chats));
        ImagesFragment imagesFragment = new ImagesFragment();
        String imagesTitle = getString(R.string.images);
        Intrinsics.checkNotNullExpressionValue(imagesTitle, "getString(...)");
        Lazy appModel = this.appViewModel;
        // The first appModel.getValue() resolves the AppViewModel, and the later calls get the
        // same instance because a Lazy computes its value once.
        LiveData images = ((AppViewModel) appModel.getValue()).imagesViewModel.getValue().mediaItems;
        tabsAdapter.addTab(imagesFragment, new TabItem(imagesTitle, R.drawable.ic_images_selected, R.drawable.ic_images_unselected, images));
        VideosFragment videosFragment = new VideosFragment();
        String videosTitle = getString(R.string.videos);
        Intrinsics.checkNotNullExpressionValue(videosTitle, "getString(...)");
        LiveData videos = ((AppViewModel) appModel.getValue()).videosViewModel.getValue().mediaItems;
        tabsAdapter.addTab(videosFragment, new TabItem(videosTitle, R.drawable.ic_videos_selected, R.drawable.ic_videos_unselected, videos));
        AudiosFragment audiosFragment = new AudiosFragment();
        String audiosTitle = getString(R.string.audios);
        Intrinsics.checkNotNullExpressionValue(audiosTitle, "getString(...)");
        LiveData audios = ((AppViewModel) appModel.getValue()).audiosViewModel.getValue().mediaItems;
        tabsAdapter.addTab(audiosFragment, new TabItem(audiosTitle, R.drawable.ic_audios_selected, R.drawable.ic_audios_unselected, audios));
        DocumentsFragment documentsFragment = new DocumentsFragment();
        String documentsTitle = getString(R.string.documents);
        Intrinsics.checkNotNullExpressionValue(documentsTitle, "getString(...)");
        LiveData documents = ((AppViewModel) appModel.getValue()).documentsViewModel.getValue().mediaItems;
        tabsAdapter.addTab(documentsFragment, new TabItem(documentsTitle, R.drawable.ic_documents_selected, R.drawable.ic_documents_unselected, documents));
        WAMediaBinding wAMediaBinding = this.binding;
        Intrinsics.checkNotNull(wAMediaBinding);
        View ivBack = wAMediaBinding.ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        ClickAction backAction = new ClickAction(this, 12);
        ivBack.setOnClickListener(new DebouncedClickListener(500L, backAction));
        WAMediaBinding adapterBinding = this.binding;
        Intrinsics.checkNotNull(adapterBinding);
        // The adapter must be in place before setCurrentItem and before attach, and
        // TabLayoutMediator.attach throws if the pager has none.
        adapterBinding.viewPager.setAdapter(tabsAdapter);
        WAMediaBinding wAMediaBindingPage = this.binding;
        Intrinsics.checkNotNull(wAMediaBindingPage);
        wAMediaBindingPage.viewPager.setCurrentItem(DEFAULT_TAB);
        WAMediaBinding mediatorBinding = this.binding;
        Intrinsics.checkNotNull(mediatorBinding);
        TabConfigStrategy tabConfigStrategy = new TabConfigStrategy(14, tabsAdapter, this);
        // attach() creates one tab per adapter page and lets TabConfigStrategy configure each one.
        new TabLayoutMediator(mediatorBinding.tabLayout, mediatorBinding.viewPager, tabConfigStrategy).attach();
        WAMediaBinding firstTabBinding = this.binding;
        Intrinsics.checkNotNull(firstTabBinding);
        // getTabAt returns null when there is no tab at that index, which is why the call is
        // guarded; the custom view is set by hand because the selection listener is only added
        // afterwards and does not fire for this starting tab.
        Tab firstTab = firstTabBinding.tabLayout.getTabAt(DEFAULT_TAB);
        if (firstTab != null) {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // The true argument asks getTabView for the selected look, so the starting tab matches
            // what the listener shows for a later selection.
            firstTab.setCustomView(tabsAdapter.getTabView(context, true, DEFAULT_TAB));
        }
        WAMediaBinding listenerBinding = this.binding;
        Intrinsics.checkNotNull(listenerBinding);
        TabSelectedListener tabSelectedListener = new TabSelectedListener(tabsAdapter, this);
        // Later tab changes go through TabSelectedListener, which has the same tabsAdapter used
        // above for the starting tab's view.
        listenerBinding.tabLayout.addOnTabSelectedListener(tabSelectedListener);
        WAMediaBinding tabModeBinding = this.binding;
        Intrinsics.checkNotNull(tabModeBinding);
        // The five tabs scroll instead of being squeezed to fit the width.
        tabModeBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }
}
