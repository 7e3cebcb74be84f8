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

import activity.ScreenKind;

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

import factory.RecordingsFragment;

import app.recovery.ProgressDialog;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Hosts four locker tabs in a ViewPager2. It also takes files picked by the user through
 * onActivityResult with request code 100.
 */
public final class LockerFragment extends androidx.fragment.app.Fragment {
    public static final int DEFAULT_TAB_INDEX = 0;
    public LockerBinding binding;

    public final Lazy lazyPresenter = LazyKt.lazy(ScreenKind.KIND_27);

    public AlertDialog.Builder dialogBuilder;
    public AlertDialog loadingDialog;
    /**
     * Count from the last pick result: the clip's item count for a multi-select, or 1 for a single
     * data URI.
     */
    public int selectedCount;
    public LockStore mediaLoader;
    public int lastTab = 0;
    /**
     * The progress dialog is built on first use, so it only comes into being once a pick result
     * arrives.
     */
    public final Lazy lazyProgressDialog = LazyKt.lazy(new RecordingsFragment(6, this));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_locker, container, false);
        // i always holds the ID about to be looked up, so the exception can name the first missing
        // view.
        int i = R.id.fabOptionGallery;
        FabOption fabOption = (FabOption) ViewBindings.findChildViewById(inflate, R.id.fabOptionGallery);
        if (fabOption != null) {
            i = R.id.fabOptionRecoveredFiles;
            FabOption fabOption2 = (FabOption) ViewBindings.findChildViewById(inflate, R.id.fabOptionRecoveredFiles);
            if (fabOption2 != null) {
                i = R.id.ivBack;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBack);
                if (imageView != null) {
                    i = R.id.ivMore;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivMore);
                    if (imageView2 != null) {
                        i = R.id.lineartab;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lineartab);
                        if (linearLayout != null) {
                            i = R.id.tabLayout;
                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tabLayout);
                            if (tabLayout != null) {
                                i = R.id.toolbar;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                if (constraintLayout != null) {
                                    i = R.id.viewPager;
                                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.viewPager);
                                    if (viewPager2 != null) {
                                        LockerBinding lockerBinding = new LockerBinding((ConstraintLayout)inflate, fabOption, fabOption2, imageView, imageView2, linearLayout, tabLayout, constraintLayout, viewPager2);
                                        this.binding = lockerBinding;
                                        ConstraintLayout constraintLayout2 = null;
                                        switch (1) {
                                            case 0:
                                                constraintLayout2 = (ConstraintLayout) lockerBinding.root;
                                                break;
                                            default:
                                                constraintLayout2 = (ConstraintLayout) lockerBinding.root;
                                                break;
                                        }
                                        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "getRoot(...)");
                                        return constraintLayout2;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Any handler that reads binding after this sees null.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        // Recreated on every view creation, so it never outlives the view it was made for.
        mediaLoader = new LockStore(requireContext());
        vault.Vault.reloadAll();
        FragmentActivity childFragmentManager = requireActivity();
        // The order of the addTab calls fixes the pager positions: 0 images, 1 videos, 2 audios, 3
        // documents.
        TabLayoutAdapter viewPagerAdapter = new TabLayoutAdapter(childFragmentManager, 0);
        viewPagerAdapter.addTab(R.drawable.ic_images, R.color.col_title_image, new LockerGalleryFragment(), "Images");
        viewPagerAdapter.addTab(R.drawable.ic_videos, R.color.col_title_video, new LockerVideoFragment(), "Videos");
        viewPagerAdapter.addTab(R.drawable.ic_audios, R.color.col_title_audio, new LockerAudioFragment(), "Audios");
        viewPagerAdapter.addTab(R.drawable.ic_documents, R.color.col_title_document, new LockerDocumentsFragment(), "Documents");
        LockerBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((ImageView) binding.ivBack).setOnClickListener(new LockerClickListener(this, 0));
        LockerBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((ViewPager2) binding2.viewPager).setAdapter(viewPagerAdapter);
        LockerBinding tabBinding = this.binding;
        Intrinsics.checkNotNull(tabBinding);
        TabLayout tabLayout = (TabLayout) tabBinding.tabLayout;
        LockerBinding pagerBinding = this.binding;
        Intrinsics.checkNotNull(pagerBinding);
        ViewPager2 viewPager = (ViewPager2) pagerBinding.viewPager;
        LockerTabConfigurer tabConfiguration = new LockerTabConfigurer(viewPagerAdapter, this);
        new TabLayoutMediator(tabLayout, viewPager, tabConfiguration).attach();
        LockerBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        ((TabLayout) binding3.tabLayout).setTabMode(0);
        LockerBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        ((FabOption) binding4.fabOptionRecoveredFiles).setOnClickListener(new LockerClickListener(this, 1));
        LockerBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        ((FabOption) binding5.fabOptionGallery).setOnClickListener(new LockerClickListener(this, 2));
        LockerBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        ((ImageView) binding6.ivMore).setOnClickListener(new LockerClickListener(this, 3));
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is Activity.RESULT_OK
        if (i == 100 && i2 == -1) {
            Lazy lazyValue = this.lazyProgressDialog;
            if (intent != null) {
                // A multi-select result arrives in ClipData. It is checked first, and the method
                // returns after handling it, so getData is never read when a clip is present.
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    // Set before any restore job starts, so it holds the total, e.g. 3 for three
                    // picked files. An empty clip still shows the dialog, with a count of 0 and no
                    // jobs.
                    selectedCount = clipData.getItemCount();
                    ((ProgressDialog) lazyValue.getValue()).show();
                    int itemCount = clipData.getItemCount();
                    // One job per URI, each launched in the fragment's lifecycle scope.
                    for (int i3 = 0; i3 < itemCount; i3++) {
                        Uri uri = clipData.getItemAt(i3).getUri();
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LockerRestoreStarter(this, uri, null));
                    }
                    return;
                }
            }
            if (intent != null) {
                // Fallback for a single pick that is delivered only as data. A result with neither
                // clip nor data leaves the dialog hidden and selectedCount unchanged.
                Uri data = intent.getData();
                if (data != null) {
                    selectedCount = 1;
                    ((ProgressDialog) lazyValue.getValue()).show();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LockerRestoreStarter(this, data, null));
                }
            }
        }
    }
}
