/*
 * Inflates the recovered-media screen, pulls its five required child views into a binding, and
 * then fills a ViewPager2 with four recovery pages tied to a TabLayout. The binding field is the
 * shared state: onCreateView sets it, onViewCreated reads it, and onDestroyView clears it. The
 * Fragment lifecycle runs onViewCreated right after onCreateView returns, so each checkNotNull
 * there finds a binding. The back arrow is wired through ClickHelper.setOnSafeClick with an
 * OnBackClick that holds this fragment.
 */
package com.example.mediarecoveryapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import bindings.FragmentRecoveredMediaBinding;

import listeners.ActionListener;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import listeners.OnBackClick;

import com.google.android.material.tabs.TabLayoutMediator;

import app.recovery.TabLayoutAdapter;

import click.ClickHelper;

import viewbinding.ViewBindings;

public final class RecoveredMediaFragment extends Fragment implements ActionListener {

    public static final int STABILITY = 0;

    /**
     * Holds a value only between onCreateView and onDestroyView; it is null outside that window.
     */
    public FragmentRecoveredMediaBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(R.layout.fragment_recovered_media, viewGroup, false);
        // missingId always holds the ID of the lookup in progress, so the final throw names the
        // view that was absent; for example, if ivBack resolves but lineartab does not, the
        // message names lineartab.
        int missingId = R.id.ivBack;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBack);
        if (imageView != null) {
            missingId = R.id.lineartab;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lineartab);
            if (linearLayout != null) {
                missingId = R.id.tabLayout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tabLayout);
                if (tabLayout != null) {
                    missingId = R.id.toolbar;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                    if (constraintLayout != null) {
                        missingId = R.id.viewPager;
                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.viewPager);
                        if (viewPager2 != null) {
                            // The binding is stored only once all five child views are found.
                            // Otherwise onCreateView throws and leaves this.binding as it was.
                            FragmentRecoveredMediaBinding recoveredMediaBinding = new FragmentRecoveredMediaBinding((ConstraintLayout) inflate, imageView, linearLayout, tabLayout, constraintLayout, viewPager2, 4);
                            this.binding = recoveredMediaBinding;
                            ConstraintLayout root;
                            // Both branches take the binding's root, so the inflated
                            // ConstraintLayout is what gets returned.
                            switch (4) {
                                case 3:
                                    root = recoveredMediaBinding.root;
                                    break;
                                default:
                                    root = recoveredMediaBinding.root;
                                    break;
                            }
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // From here on this.binding is null, so anything reading it needs onCreateView to run again first.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tabs go in as images, videos, audios, documents, each with an icon, a title colour, its
        // page fragment and a title string.
        TabLayoutAdapter adapter = new TabLayoutAdapter(requireActivity(), 1);
        RecoverImageFragment recoverImageFragment = new RecoverImageFragment();
        String imagesTitle = getString(R.string.images);
        adapter.addTab(R.drawable.ic_images, R.color.col_title_image, recoverImageFragment, imagesTitle);
        RecoverVideoFragment recoverVideoFragment = new RecoverVideoFragment();
        String videosTitle = getString(R.string.videos);
        adapter.addTab(R.drawable.ic_videos, R.color.col_title_video, recoverVideoFragment, videosTitle);
        RecoverAudioFragment recoverAudioFragment = new RecoverAudioFragment();
        String audiosTitle = getString(R.string.audios);
        adapter.addTab(R.drawable.ic_audios, R.color.col_title_audio, recoverAudioFragment, audiosTitle);
        RecoverDocumentsFragment recoverDocumentsFragment = new RecoverDocumentsFragment();
        String documentsTitle = getString(R.string.documents);
        adapter.addTab(R.drawable.ic_documents, R.color.col_title_document, recoverDocumentsFragment, documentsTitle);
        FragmentRecoveredMediaBinding backBinding = this.binding;
        // Intrinsics.checkNotNull throws a NullPointerException if the binding is null, which
        // happens only when this runs outside the view's lifetime.
        Intrinsics.checkNotNull(backBinding);
        ImageView backButton = backBinding.ivBack;
        ClickHelper.setOnSafeClick(backButton, new OnBackClick(7, this));
        FragmentRecoveredMediaBinding adapterBinding = this.binding;
        Intrinsics.checkNotNull(adapterBinding);
        // The pager needs its adapter before TabLayoutMediator.attach, which throws
        // IllegalStateException when ViewPager2 has no adapter.
        adapterBinding.viewPager.setAdapter(adapter);
        FragmentRecoveredMediaBinding tabBinding = this.binding;
        Intrinsics.checkNotNull(tabBinding);
        TabLayout tabLayout = tabBinding.tabLayout;
        FragmentRecoveredMediaBinding pagerBinding = this.binding;
        Intrinsics.checkNotNull(pagerBinding);
        ViewPager2 viewPager = pagerBinding.viewPager;
        // Passed as the mediator's tab configuration strategy, which the mediator calls for each
        // tab position; it gets the adapter so it can read that tab's data.
        TabViewConfiguration tabConfiguration = new TabViewConfiguration(adapter, 3, this);
        new TabLayoutMediator(tabLayout, viewPager, tabConfiguration).attach();
        FragmentRecoveredMediaBinding modeBinding = this.binding;
        Intrinsics.checkNotNull(modeBinding);
        // Mode 0 is TabLayout.MODE_SCROLLABLE, set after attach so it applies to the tabs the
        // mediator just created.
        modeBinding.tabLayout.setTabMode(0);
    }

    @Override
    public final void onAction() {
        throw new kotlin.NotImplementedError();
    }
}
