/*
 * Hosts the locker screen: a ViewPager2 with four typed tabs (images, videos, audios, documents)
 * linked to a TabLayout, plus back, more and two floating-action options. onCreateView builds a
 * LockerBinding after verifying every child view. onViewCreated wires the pager, tabs and click
 * listeners through that binding. onActivityResult handles the files a picker returns. For each
 * returned URI it starts one LockerRestoreStarter coroutine while a lazily created progress dialog
 * is shown, and it records the total in selectedCount.
 */
package com.example.mediarecoveryapp.fragments;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout;
import com.nambimobile.widgets.efab.FabOption;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import activity.LazyInitializer;

import app.recovery.TabLayoutAdapter;

import app.util.LockStore;

import databinding.LockerBinding;

import app.recovery.ui.LockerClickListener;
import app.recovery.ui.LockerTabConfigurer;
import app.recovery.ui.LockerDocumentsFragment;
import app.recovery.ui.LockerGalleryFragment;
import app.recovery.ui.LockerRestoreStarter;
import app.recovery.ui.LockerVideoFragment;

import viewbinding.ViewBindings;

import factory.ProgressDialogCreator;

import app.recovery.ProgressDialog;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.tabs.TabLayoutMediator;

public final class LockerFragment extends androidx.fragment.app.Fragment {
    public static final int DEFAULT_TAB_INDEX = 0;
    public LockerBinding binding;

    /**
     * Built by LazyInitializer on first access; nothing in this class reads it.
     */
    public final Lazy lazyDatabase = LazyKt.lazy(LazyInitializer.KIND_27);

    public AlertDialog.Builder dialogBuilder;
    public AlertDialog loadingDialog;
    /**
     * Number of URIs in the latest picker result. It is set before any restore coroutine starts,
     * so each one sees the full total.
     */
    public int selectedCount;
    public LockStore lockStore;
    /**
     * Starts at 0 and is not changed here; the coroutines that receive this fragment can reach it.
     */
    public int copiedCount = 0;
    /**
     * The dialog is created only when first shown in onActivityResult. It receives this fragment
     * and the value 6.
     */
    public final Lazy lazyProgressDialog = LazyKt.lazy(new ProgressDialogCreator(6, this));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_locker, container, false);
        // missingId always holds the ID about to be looked up, so the exception can name the first missing
        // view.
        int missingId = R.id.fabOptionGallery;
        FabOption fabOptionGallery = (FabOption) ViewBindings.findChildViewById(rootView, R.id.fabOptionGallery);
        if (fabOptionGallery != null) {
            missingId = R.id.fabOptionRecoveredFiles;
            FabOption fabOptionRecoveredFiles = (FabOption) ViewBindings.findChildViewById(rootView, R.id.fabOptionRecoveredFiles);
            if (fabOptionRecoveredFiles != null) {
                missingId = R.id.ivBack;
                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack);
                if (ivBack != null) {
                    missingId = R.id.ivMore;
                    ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivMore);
                    if (ivMore != null) {
                        missingId = R.id.lineartab;
                        LinearLayout lineartab = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lineartab);
                        if (lineartab != null) {
                            missingId = R.id.tabLayout;
                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
                            if (tabLayout != null) {
                                missingId = R.id.toolbar;
                                ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                if (toolbar != null) {
                                    missingId = R.id.viewPager;
                                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewPager);
                                    if (viewPager != null) {
                                        // Unlike the audio fragment, every looked-up view is
                                        // stored in the binding.
                                        LockerBinding lockerBinding = new LockerBinding((ConstraintLayout)rootView, fabOptionGallery, fabOptionRecoveredFiles, ivBack, ivMore, lineartab, tabLayout, toolbar, viewPager);
                                        this.binding = lockerBinding;
                                        ConstraintLayout root = null;
                                        // Both branches read the same field, so root is always
                                        // lockerBinding.root.
                                        switch (1) {
                                            case 0:
                                                root = (ConstraintLayout) lockerBinding.root;
                                                break;
                                            default:
                                                root = (ConstraintLayout) lockerBinding.root;
                                                break;
                                        }
                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns missingId into the name
        // of the first absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        // Needs a context, so it is created here rather than at construction, when none may be
        // attached yet.
        lockStore = new LockStore(requireContext());
        vault.Vault.reloadAll();
        FragmentActivity activity = requireActivity();
        // Tabs are added in order, so their page positions are 0 Images, 1 Videos, 2 Audios and 3
        // Documents. DEFAULT_TAB_INDEX 0 therefore matches Images.
        TabLayoutAdapter viewPagerAdapter = new TabLayoutAdapter(activity, 0);
        viewPagerAdapter.addTab(R.drawable.ic_images, R.color.col_title_image, new LockerGalleryFragment(), "Images");
        viewPagerAdapter.addTab(R.drawable.ic_videos, R.color.col_title_video, new LockerVideoFragment(), "Videos");
        viewPagerAdapter.addTab(R.drawable.ic_audios, R.color.col_title_audio, new LockerAudioFragment(), "Audios");
        viewPagerAdapter.addTab(R.drawable.ic_documents, R.color.col_title_document, new LockerDocumentsFragment(), "Documents");
        LockerBinding binding = this.binding;
        // Each read of this.binding is null-checked. It is set in onCreateView, which runs before
        // this method.
        Intrinsics.checkNotNull(binding);
        ((ImageView) binding.ivBack).setOnClickListener(new LockerClickListener(this, 0));
        LockerBinding adapterBinding = this.binding;
        Intrinsics.checkNotNull(adapterBinding);
        ((ViewPager2) adapterBinding.viewPager).setAdapter(viewPagerAdapter);
        LockerBinding tabBinding = this.binding;
        Intrinsics.checkNotNull(tabBinding);
        TabLayout tabLayout = (TabLayout) tabBinding.tabLayout;
        LockerBinding pagerBinding = this.binding;
        Intrinsics.checkNotNull(pagerBinding);
        ViewPager2 viewPager = (ViewPager2) pagerBinding.viewPager;
        LockerTabConfigurer tabConfiguration = new LockerTabConfigurer(viewPagerAdapter, this);
        // The adapter must be set on the pager before attach, because TabLayoutMediator fails on a
        // ViewPager2 that has no adapter. The configurer receives the same adapter, so it can set
        // up each tab from the entries added above.
        new TabLayoutMediator(tabLayout, viewPager, tabConfiguration).attach();
        LockerBinding tabModeBinding = this.binding;
        Intrinsics.checkNotNull(tabModeBinding);
        ((TabLayout) tabModeBinding.tabLayout).setTabMode(TabLayout.MODE_SCROLLABLE);
        LockerBinding recoveredFabBinding = this.binding;
        Intrinsics.checkNotNull(recoveredFabBinding);
        ((FabOption) recoveredFabBinding.fabOptionRecoveredFiles).setOnClickListener(new LockerClickListener(this, 1));
        LockerBinding galleryFabBinding = this.binding;
        Intrinsics.checkNotNull(galleryFabBinding);
        ((FabOption) galleryFabBinding.fabOptionGallery).setOnClickListener(new LockerClickListener(this, 2));
        LockerBinding moreBinding = this.binding;
        Intrinsics.checkNotNull(moreBinding);
        ((ImageView) moreBinding.ivMore).setOnClickListener(new LockerClickListener(this, 3));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 100 with RESULT_OK is handled. Other codes and cancelled picks fall
        // through with no dialog and no work.
        if (requestCode == 100 && resultCode == android.app.Activity.RESULT_OK) {
            Lazy progressDialog = this.lazyProgressDialog;
            if (intent != null) {
                ClipData clipData = intent.getClipData();
                // A multi-select result fills ClipData. If it is present it takes precedence, and
                // the method returns before getData is checked.
                if (clipData != null) {
                    selectedCount = clipData.getItemCount();
                    ((ProgressDialog) progressDialog.getValue()).show();
                    int itemCount = clipData.getItemCount();
                    for (int index = 0; index < itemCount; index++) {
                        Uri uri = clipData.getItemAt(index).getUri();
                        // One coroutine per URI, all in the fragment's lifecycle scope rather than
                        // the view's. For example, three picked files set selectedCount to 3 and
                        // start three LockerRestoreStarter jobs. These jobs keep running if only
                        // the view is destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LockerRestoreStarter(this, uri, null));
                    }
                    return;
                }
            }
            if (intent != null) {
                // A single-item pick arrives as the intent's data URI. This is the only source
                // when ClipData is absent.
                Uri data = intent.getData();
                if (data != null) {
                    // Exactly one URI is processed, so the total is fixed at 1 before the single
                    // restore coroutine starts.
                    selectedCount = 1;
                    ((ProgressDialog) progressDialog.getValue()).show();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LockerRestoreStarter(this, data, null));
                }
            }
        }
    }
}
