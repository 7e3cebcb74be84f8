/*
 * Shows a scan screen for one media type, loads a collapsible banner ad under set conditions, and
 * then binds the start button to a navigation action picked from the "mediaType" argument.
 * onCreateView resolves seven child views into the binding field, onViewCreated uses it, and
 * onDestroyView clears it and destroys the banner. Two lazily created helpers from ScreenFactory
 * are shared across methods. One is a BannerAdManager whose adView field is read by onPause and
 * onResume. The other is cast to AppState and gives the premium and network state.
 */
package com.example.mediarecoveryapp.fragments;

import ads.AdLoadRequest;
import ads.BannerSize;
import ads.BannerView;
import ads.BaseBannerView;

import android.os.BaseBundle;
import android.os.Bundle;
import bindings.FragmentScanMediaBinding;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.banner.BannerAdManager;
import banner.BannerListener;

import builders.RequestBuilder;

import app.util.AppHelpers;
import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import database.AppState;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.recovery.ui.ScanNavigationAction;
import app.recovery.ui.ScreenFactory;

import kotlin.text.StringsKt;

import app.recovery.ClickHandler;

import click.ClickHelper;

import viewbinding.ViewBindings;

public final class ScanMediaFragment extends Fragment {

    public static final int STABILITY = 0;
    public static final int DEFAULT_POSITION = 0;

    public FragmentScanMediaBinding binding;
    /**
     * Created on first getValue; onViewCreated, the pause and resume hooks and onDestroyView all
     * use this one instance.
     */
    public final Lazy bannerAdManager;
    /**
     * Read as AppState for premium().isPremium() and network().isConnected(); it is created on
     * first use like the banner manager.
     */
    public final Lazy premiumManager;

    public ScanMediaFragment() {
        bannerAdManager = LazyKt.lazy(ScreenFactory.BANNER_AD_MANAGER);
        premiumManager = LazyKt.lazy(ScreenFactory.MEDIA_DATABASE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scan_media, container, false);
        // missingId follows the lookup in progress, so if, say, iv_startScan is absent, the thrown
        // message names iv_startScan.
        int missingId = R.id.adView;
        FrameLayout adView = (FrameLayout) ViewBindings.findChildViewById(view, R.id.adView);
        if (adView != null) {
            missingId = R.id.adarea;
            TextView adArea = (TextView) ViewBindings.findChildViewById(view, R.id.adarea);
            if (adArea != null) {
                missingId = R.id.ivBack;
                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                if (ivBack != null) {
                    missingId = R.id.iv_main;
                    ImageView ivMain = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_main);
                    if (ivMain != null) {
                        missingId = R.id.iv_startScan;
                        Button btnStartScan = (Button) ViewBindings.findChildViewById(view, R.id.iv_startScan);
                        if (btnStartScan != null) {
                            missingId = R.id.toolbar;
                            ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbar != null) {
                                missingId = R.id.tvToolbar;
                                TextView tvToolbar = (TextView) ViewBindings.findChildViewById(view, R.id.tvToolbar);
                                if (tvToolbar != null) {
                                    // Stored only after all seven views resolve; any null lookup
                                    // skips this and throws instead.
                                    this.binding = new FragmentScanMediaBinding((ConstraintLayout) view, adView, adArea, ivBack, ivMain, btnStartScan, toolbar, tvToolbar);
                                    ConstraintLayout root = this.binding.root;
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name of the absent view for the exception
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared first, then the banner is destroyed through its manager.
        this.binding = null;
        ((BannerAdManager) bannerAdManager.getValue()).destroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The try/catch means a failing pause is only logged and never breaks the lifecycle call;
        // adView stays null when onViewCreated skipped the ad load, so there is nothing to pause.
        BannerAdManager manager = (BannerAdManager) bannerAdManager.getValue();
        try {
            BaseBannerView adView = manager.adView;
            if (adView != null) {
                adView.pause();
            }
        } catch (Exception e) {
            Log.e("AdsInformation", "bannerOnPause: " + e.getMessage());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Mirrors onPause: it resumes the banner only if one was created, and it logs instead of
        // throwing.
        BannerAdManager manager = (BannerAdManager) bannerAdManager.getValue();
        try {
            BaseBannerView adView = manager.adView;
            if (adView != null) {
                adView.resume();
            }
        } catch (Exception e) {
            Log.e("AdsInformation", "bannerOnPause: " + e.getMessage());
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentScanMediaBinding backBinding = this.binding;
        Intrinsics.checkNotNull(backBinding);
        backBinding.ivBack.setOnClickListener(new ClickHandler(5, this));
        // For premium users the ad container goes to AppHelpers.hide first. The load checks below then stop
        // at the premium case.
        if (((AppState) premiumManager.getValue()).premium().isPremium()) {
            FragmentScanMediaBinding hiddenAdBinding = this.binding;
            Intrinsics.checkNotNull(hiddenAdBinding);
            FrameLayout frameLayout = hiddenAdBinding.adView;
            AppHelpers.hide(frameLayout);
        }
        // This local shadows the lazy field and holds the manager instance itself.
        BannerAdManager bannerAdManager = (BannerAdManager) this.bannerAdManager.getValue();
        FragmentActivity activity = requireActivity();
        FragmentScanMediaBinding adBinding = this.binding;
        Intrinsics.checkNotNull(adBinding);
        FrameLayout adContainer = adBinding.adView;
        String adUnitId = getResources().getString(R.string.scan_collapsible);
        boolean isPremium = ((AppState) premiumManager.getValue()).premium().isPremium();
        boolean isConnected = ((AppState) premiumManager.getValue()).network().isConnected();
        // Collects the one reason the banner was not shown, checked in order: premium, offline,
        // activity finishing or destroyed, blank ad ID. For example, a premium user who is also
        // offline logs only the premium message.
        String failure = null;
        if (isPremium) {
            failure = "onAdFailedToLoad -> Premium user";
        } else if (!isConnected) {
            failure = "onAdFailedToLoad -> Internet is not connected";
        } else if (!activity.isFinishing() && !activity.isDestroyed()) {
            // Trimming first means an ID made only of spaces, such as "   ", counts as empty.
            if (StringsKt.trim(adUnitId).toString().length() == 0) {
                failure = "onAdFailedToLoad -> Ad id is empty";
            } else {
                try {
                    // 0 is View.VISIBLE, which makes the container visible before the banner is
                    // created.
                    adContainer.setVisibility(0);
                    BaseBannerView createdView = new BannerView(activity);
                    // The new view is stored in the manager before use, so onPause, onResume and
                    // destroy reach it; every later step reads it back through this field.
                    bannerAdManager.adView = createdView;
                    createdView.setAdUnitId(adUnitId);
                    try {
                        BaseBannerView sizedView = bannerAdManager.adView;
                        if (sizedView != null) {
                            // The adaptive size is worked out from the activity and the container;
                            // if that throws, the catch below sets BannerSize.DEFAULT.
                            sizedView.setAdSize(BannerAdManager.adaptiveSize(activity, adContainer));
                        }
                    } catch (Exception e) {
                        // Fall back to a fixed size when the adaptive one can't be computed
                        BaseBannerView sizedView = bannerAdManager.adView;
                        if (sizedView != null) {
                            sizedView.setAdSize(BannerSize.DEFAULT);
                        }
                    }
                    RequestBuilder builder = new RequestBuilder(12);
                    // Ask for a banner that collapses to the bottom edge
                    Bundle extras = new Bundle();
                    extras.putString("collapsible", "bottom");
                    builder.putExtras(extras);
                    AdLoadRequest request = new AdLoadRequest(builder);
                    BaseBannerView loadingView = bannerAdManager.adView;
                    if (loadingView != null) {
                        loadingView.load(request);
                    }
                    BaseBannerView listenedView = bannerAdManager.adView;
                    if (listenedView != null) {
                        // The listener is given both the manager and the container it may act on.
                        listenedView.setAdListener(new BannerListener(bannerAdManager, adContainer));
                    }
                } catch (Exception e) {
                    // Any exception in the load block becomes the logged failure; String.valueOf
                    // turns a null message into the text "null".
                    failure = String.valueOf(e.getMessage());
                }
            }
        } else {
            failure = "onAdFailedToLoad -> activity is finishing or destroyed";
        }
        if (failure != null) {
            Log.e("AdsInformation", failure);
        }
        // When there is no argument bundle or no "mediaType" key, the else branch below runs and
        // only the activity title is set.
        BaseBundle arguments = getArguments();
        String mediaType;
        if (arguments != null && (mediaType = arguments.getString("mediaType")) != null) {
            // Matching is exact and case-sensitive. Each known value sets the toolbar text, binds
            // its own navigation action and returns. Any other value, such as "image", reaches
            // default and leaves the start button without a handler.
            switch (mediaType) {
                case "AUDIO": {
                    FragmentScanMediaBinding titleBinding = this.binding;
                    Intrinsics.checkNotNull(titleBinding);
                    titleBinding.tvToolbar.setText(requireActivity().getString(R.string.audios));
                    bindStartScanAction(R.id.action_scanMediaFragment_to_recoverAudioFragment);
                    return;
                }
                case "DOCUMENT": {
                    FragmentScanMediaBinding titleBinding = this.binding;
                    Intrinsics.checkNotNull(titleBinding);
                    titleBinding.tvToolbar.setText(requireActivity().getString(R.string.documents));
                    bindStartScanAction(R.id.action_scanMediaFragment_to_recoverDocumentFragment);
                    return;
                }
                case "IMAGE": {
                    FragmentScanMediaBinding titleBinding = this.binding;
                    Intrinsics.checkNotNull(titleBinding);
                    titleBinding.tvToolbar.setText(requireActivity().getString(R.string.images));
                    bindStartScanAction(R.id.action_scanMediaFragment_to_recoverImageFragment);
                    return;
                }
                case "VIDEO": {
                    FragmentScanMediaBinding titleBinding = this.binding;
                    Intrinsics.checkNotNull(titleBinding);
                    titleBinding.tvToolbar.setText(requireActivity().getString(R.string.videos));
                    bindStartScanAction(R.id.action_scanMediaFragment_to_recoverVideoFragment);
                    return;
                }
                default:
                    requireActivity().setTitle("Scan Media");
            }
        } else {
            requireActivity().setTitle("Scan Media");
        }
    }

    /**
     * Needs a live binding, so it may be called only between onCreateView and onDestroyView. A tap
     * on the start button runs a ScanNavigationAction holding this fragment and the given
     * destination ID, wired through ClickHelper.setOnSafeClick.
     */
    public final void bindStartScanAction(int destinationId) {
        FragmentScanMediaBinding startBinding = this.binding;
        Intrinsics.checkNotNull(startBinding);
        Button ivStartScan = startBinding.ivStartScan;
        ClickHelper.setOnSafeClick(ivStartScan, new ScanNavigationAction(this, destinationId));
    }
}
