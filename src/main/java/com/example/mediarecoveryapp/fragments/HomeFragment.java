/*
 * Drives the home screen of a media recovery flow: onCreateView inflates the layout and checks
 * that every expected child view exists before building a binding, and onViewCreated wires ads,
 * the premium icon and click actions onto that binding. handleMediaClick checks storage access,
 * shows a loading dialog and passes an interstitial request a callback that carries the chosen
 * MediaType. navigateToMedia routes a MediaType to the scanner, the recovered list or the app-lock
 * check. Shared state lives in instance fields: the binding, which is valid only between
 * onCreateView and onDestroyView, the LockStore created in onViewCreated, and three lazily
 * resolved dependencies. checkAppLock either shows a passcode dialog that calls back through
 * HomePasscodeListener or, when no password is stored, opens the security questions screen.
 */
package com.example.mediarecoveryapp.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.util.AppHelpers;
import com.example.mediarecoveryapp.activities.PermissionActivity;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import androidx.navigation.NavDestination;

import activity.LazyInitializer;

import app.recovery.ClickHandler;

import androidx.navigation.fragment.NavHostFragment;

import ads.NativeAdFetcher;

import app.util.LockStore;

import databinding.FragmentHomeBinding;

import app.recovery.ui.PasswordDialogFragment;
import app.recovery.ui.HomeAdRequestCallback;
import app.recovery.ui.HomeFragmentAction;

import contracts.HomePasscodeListener;

import app.recovery.MediaType;
import app.recovery.AdLoadingDialog;

import kotlin.Lazy;
import kotlin.LazyKt;

import ads.AdHelper;

import database.AppState;

import viewbinding.ViewBindings;

import androidx.core.content.ContextCompat;

import click.ClickHelper;

/**
 * Home screen with media cards, a locker entry, a premium icon and a native ad. It implements
 * HomePasscodeListener so dialogs and handlers can call back into it.
 */
public final class HomeFragment extends androidx.fragment.app.Fragment implements HomePasscodeListener {
    public static final int INITIAL_STATE = 0;
    /**
     * Holds the views kept from the layout. It is set in onCreateView and cleared in
     * onDestroyView, so it is non-null only while the fragment has a view, and every this.binding
     * access below assumes that window.
     */
    public FragmentHomeBinding binding;
    /**
     * Resolves to the AppState read through getAppSettings. Kotlin's lazy returns the same
     * instance on every later getValue call, so billing and remote config state always come from
     * one object.
     */
    public final Lazy appSettingsLazy;
    /**
     * Resolves to the NativeAdFetcher that onViewCreated uses to fill the native ad container.
     */
    public final Lazy nativeAdLazy;
    /**
     * Created in onViewCreated. checkAppLock dereferences it, so checkAppLock must not run before
     * the view has been created.
     */
    public LockStore preferenceManager;
    /**
     * Most recent passcode dialog shown by checkAppLock; it is replaced each time checkAppLock
     * shows a new dialog.
     */
    public PasswordDialogFragment lockSplashFragment;
    /**
     * Resolved in handleMediaClick just before the interstitial is requested.
     */
    public final Lazy interstitialAdLazy;

    /**
     * Each dependency is wrapped by its LazyInitializer and resolved only on the first getValue call.
     */
    public HomeFragment() {
        LazyInitializer lazyInitializer = LazyInitializer.SETTINGS;
        this.appSettingsLazy = LazyKt.lazy(lazyInitializer);
        this.nativeAdLazy = LazyKt.lazy(LazyInitializer.NATIVE_AD);
        this.interstitialAdLazy = LazyKt.lazy(LazyInitializer.INTERSTITIAL_AD);
    }

    /**
     * Static entry point that takes the fragment explicitly. Storage access is checked first, and
     * without it only the permission screen opens. With access, a loading dialog is shown and the
     * interstitial request receives a HomeAdRequestCallback that holds the dialog, the fragment
     * and the chosen media type.
     */
    public static final void handleMediaClick(HomeFragment homeFragment, MediaType mediaType) {
        FragmentActivity activity = homeFragment.requireActivity();
        // On API 30 and above only all-files access counts. Below that, both legacy storage
        // permissions must be granted, and 0 is PERMISSION_GRANTED. Example: on API 29 with read
        // granted but write denied, the result is false and the permission screen opens.
        boolean isPermissionGranted = Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager() : ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == 0;
        if (!isPermissionGranted) {
            // The method returns right after the launch, so this tap triggers no ad and no
            // navigation.
            homeFragment.startActivity(new Intent(homeFragment.requireActivity(), PermissionActivity.class));
            return;
        }
        // Shown before the ad request so the user sees progress while it loads. This method never
        // dismisses it; the dialog is handed to the callback below.
        AdLoadingDialog progressDialog = new AdLoadingDialog(homeFragment.requireContext());
        progressDialog.show();
        // Initialises the lazily provided ad helper before its static show call.
        homeFragment.interstitialAdLazy.getValue();
        // The ad unit ID comes from a string resource. The purchase flag and the remote config
        // flag are passed through so AdHelper can decide with them.
        AdHelper.show(homeFragment.requireActivity(), homeFragment.getResources().getString(R.string.home_interstitial), homeFragment.getAppSettings().getBillingState().isPurchased(), homeFragment.getAppSettings().getRemoteConfig().isEnabled(), new HomeAdRequestCallback(progressDialog, homeFragment, mediaType));
    }

    /**
     * Builds the arguments that every destination receives: the enum constant name under mediaType
     * and the source tag Home under isFrom. Navigation happens only while the fragment is attached
     * and the controller is still on the home destination; in every other case an error is logged.
     */
    public static final void navigateToMedia(HomeFragment homeFragment, MediaType mediaType) {
        Bundle bundle = new Bundle();
        bundle.putString("mediaType", mediaType.name());
        bundle.putString("isFrom", "Home");
        // isAdded is checked first because the nav controller is looked up through this fragment,
        // which must be attached to its host.
        if (homeFragment.isAdded()) {
            NavDestination currentDestination = NavHostFragment.findNavController(homeFragment).getCurrentDestination();
            // A null destination, or any destination other than home, makes this false. The action
            // IDs below start from the home destination, so they are used only while home is
            // current.
            boolean isCurrentScreenHome = currentDestination != null && currentDestination.getId() == R.id.homeFragment;
            if (isCurrentScreenHome) {
                try {
                    // Dispatch is by ordinal, so reordering the MediaType constants changes where
                    // each type goes. Example: a type with ordinal 4 opens the recovered media
                    // list with the same bundle. An ordinal outside 0 to 5 matches no case, and
                    // the method returns without navigating or logging.
                    switch (mediaType.ordinal()) {
                        // The first four media types are opened in the scanner
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            NavHostFragment.findNavController(homeFragment).navigate(R.id.action_homeFragment_to_scanMediaFragment, bundle);
                            break;
                        case 4:
                            NavHostFragment.findNavController(homeFragment).navigate(R.id.action_homeFragment_to_recoveredMediaFragment, bundle);
                            break;
                        // Ordinal 5 does not navigate directly. checkAppLock decides whether to
                        // show a passcode dialog, open the security questions screen or change the
                        // lock flag.
                        case 5:
                            homeFragment.checkAppLock(bundle);
                            break;
                    }
                    return;
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
        // Reached when the fragment is detached or the controller is not on the home destination;
        // no navigation is attempted.
        Log.e("HomeFragment", "Fragment not in valid state for navigation.");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        int missingId = R.id.adLayout;
        // Each ID is stored in missingId before its lookup. The nesting stops at the first view not found.
        CardView adLayout = (CardView) ViewBindings.findChildViewById(rootView, R.id.adLayout);
        if (adLayout != null) {
            missingId = R.id.cvAudio;
            CardView cvAudio = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvAudio);
            if (cvAudio != null) {
                missingId = R.id.cvDocument;
                CardView cvDocument = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvDocument);
                if (cvDocument != null) {
                    missingId = R.id.cvImage;
                    CardView cvImage = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvImage);
                    if (cvImage != null) {
                        missingId = R.id.cvLocker;
                        CardView cvLocker = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvLocker);
                        if (cvLocker != null) {
                            missingId = R.id.cvRecovered;
                            CardView cvRecovered = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvRecovered);
                            if (cvRecovered != null) {
                                missingId = R.id.cvVideo;
                                CardView cvVideo = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvVideo);
                                if (cvVideo != null) {
                                    missingId = R.id.cvWAChat;
                                    CardView cvWAChat = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvWAChat);
                                    if (cvWAChat != null) {
                                        missingId = R.id.cvWAMedia;
                                        CardView cvWAMedia = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvWAMedia);
                                        if (cvWAMedia != null) {
                                            missingId = R.id.fl_native_ad_container;
                                            FrameLayout flNativeAdContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_native_ad_container);
                                            if (flNativeAdContainer != null) {
                                                missingId = R.id.imageView1;
                                                ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView1);
                                                if (imageView1 != null) {
                                                    missingId = R.id.imageView2;
                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView2);
                                                    if (imageView2 != null) {
                                                        missingId = R.id.imageViewAudio;
                                                        ImageView imageViewAudio = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageViewAudio);
                                                        if (imageViewAudio != null) {
                                                            missingId = R.id.imageViewDocument;
                                                            ImageView imageViewDocument = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageViewDocument);
                                                            if (imageViewDocument != null) {
                                                                missingId = R.id.imageViewLocker;
                                                                ImageView imageViewLocker = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageViewLocker);
                                                                if (imageViewLocker != null) {
                                                                    missingId = R.id.imageViewRecovered;
                                                                    ImageView imageViewRecovered = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageViewRecovered);
                                                                    if (imageViewRecovered != null) {
                                                                        missingId = R.id.imageViewWAChat;
                                                                        ImageView imageViewWAChat = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageViewWAChat);
                                                                        if (imageViewWAChat != null) {
                                                                            missingId = R.id.imageViewWAMedia;
                                                                            ImageView imageViewWAMedia = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageViewWAMedia);
                                                                            if (imageViewWAMedia != null) {
                                                                                missingId = R.id.ivPremiumHome;
                                                                                ImageView ivPremiumHome = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivPremiumHome);
                                                                                if (ivPremiumHome != null) {
                                                                                    // The root is cast here, so a layout whose root is
                                                                                    // not a ConstraintLayout fails with
                                                                                    // ClassCastException at this point instead of with
                                                                                    // the missing-view error.
                                                                                    ConstraintLayout root = (ConstraintLayout) rootView;
                                                                                    missingId = R.id.textView;
                                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView);
                                                                                    if (textView != null) {
                                                                                        missingId = R.id.textview1;
                                                                                        TextView textview1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textview1);
                                                                                        if (textview1 != null) {
                                                                                            missingId = R.id.textview2;
                                                                                            TextView textview2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textview2);
                                                                                            if (textview2 != null) {
                                                                                                missingId = R.id.textviewAudio;
                                                                                                TextView textviewAudio = (TextView) ViewBindings.findChildViewById(rootView, R.id.textviewAudio);
                                                                                                if (textviewAudio != null) {
                                                                                                    missingId = R.id.textviewDocuments;
                                                                                                    TextView textviewDocuments = (TextView) ViewBindings.findChildViewById(rootView, R.id.textviewDocuments);
                                                                                                    if (textviewDocuments != null) {
                                                                                                        missingId = R.id.textviewLocker;
                                                                                                        TextView textviewLocker = (TextView) ViewBindings.findChildViewById(rootView, R.id.textviewLocker);
                                                                                                        if (textviewLocker != null) {
                                                                                                            missingId = R.id.textviewRecovered;
                                                                                                            TextView textviewRecovered = (TextView) ViewBindings.findChildViewById(rootView, R.id.textviewRecovered);
                                                                                                            if (textviewRecovered != null) {
                                                                                                                missingId = R.id.textviewWAChat;
                                                                                                                TextView textviewWAChat = (TextView) ViewBindings.findChildViewById(rootView, R.id.textviewWAChat);
                                                                                                                if (textviewWAChat != null) {
                                                                                                                    missingId = R.id.textviewWAMedia;
                                                                                                                    TextView textviewWAMedia = (TextView) ViewBindings.findChildViewById(rootView, R.id.textviewWAMedia);
                                                                                                                    if (textviewWAMedia != null) {
                                                                                                                        missingId = R.id.toolbar;
                                                                                                                        ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                                                                        if (toolbar != null) {
                                                                                                                            missingId = R.id.toolbarIcon;
                                                                                                                            ImageView toolbarIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.toolbarIcon);
                                                                                                                            if (toolbarIcon != null) {
                                                                                                                                // Only the root, the cards, the ad card, the native
                                                                                                                                // ad container, the premium icon and the toolbar
                                                                                                                                // icon are kept. The image views, the text views and
                                                                                                                                // the toolbar are looked up only to confirm that
                                                                                                                                // they exist.
                                                                                                                                this.binding = new FragmentHomeBinding(root, adLayout, cvAudio, cvDocument, cvImage, cvLocker, cvRecovered, cvVideo, flNativeAdContainer, ivPremiumHome, toolbarIcon);
                                                                                                                                return root;
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId still holds the ID of the lookup that failed, so the message names the first missing
        // view. For example, if cvVideo is absent, it reports that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared because the fragment instance can outlive its view, and the destroyed hierarchy
        // should not stay reachable through it. Any code that reads binding after this point gets
        // a null reference.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new LockStore is created from the fragment's context on each view creation;
        // checkAppLock relies on this field being set.
        this.preferenceManager = new LockStore(requireContext());
        AppState appSettings = getAppSettings();
        // A buyer does not see the ad card. The native ad is still requested below with the
        // purchase flag passed in, which leaves the decision on what to load to the fetcher.
        if (appSettings.getBillingState().isPurchased()) {
            FragmentHomeBinding fragmentHomeBinding = this.binding;
            CardView adCard = fragmentHomeBinding.adLayout;
            AppHelpers.hide(adCard);
        }
        NativeAdFetcher nativeAdFetcher = (NativeAdFetcher) this.nativeAdLazy.getValue();
        FragmentActivity activity = requireActivity();
        FragmentHomeBinding fragmentHomeBinding2 = this.binding;
        FrameLayout frameLayout = fragmentHomeBinding2.flNativeAdContainer;
        String nativeAdUnitId = getResources().getString(R.string.main_native);
        // The fetcher receives the host activity, the container to fill, the ad unit ID from
        // resources, both flags and a null final argument.
        nativeAdFetcher.loadNativeAd(activity, frameLayout, nativeAdUnitId, getAppSettings().getBillingState().isPurchased(), getAppSettings().getRemoteConfig().isEnabled(), null);
        FragmentHomeBinding fragmentHomeBinding3 = this.binding;
        // The toolbar icon uses a ClickHandler built with 1 and this fragment, not the safe-click
        // helper used for the cards.
        fragmentHomeBinding3.toolbarIcon.setOnClickListener(new ClickHandler(1, this));
        if (getAppSettings().getBillingState().isPurchased()) {
            FragmentHomeBinding fragmentHomeBinding4 = this.binding;
            // 8 is View.GONE, so the icon also gives up its layout space instead of only turning
            // invisible.
            fragmentHomeBinding4.ivPremiumHome.setVisibility(8);
        }
        FragmentHomeBinding fragmentHomeBinding5 = this.binding;
        CardView imageCard = fragmentHomeBinding5.cvImage;
        // Only the integer passed to HomeFragmentAction tells the actions apart: image 0, video 1,
        // audio 2, document 3, recovered 4, locker 5, premium icon 6.
        ClickHelper.setOnSafeClick(imageCard, new HomeFragmentAction(this, 0));
        FragmentHomeBinding fragmentHomeBinding6 = this.binding;
        CardView videoCard = fragmentHomeBinding6.cvVideo;
        ClickHelper.setOnSafeClick(videoCard, new HomeFragmentAction(this, 1));
        FragmentHomeBinding fragmentHomeBinding7 = this.binding;
        CardView audioCard = fragmentHomeBinding7.cvAudio;
        ClickHelper.setOnSafeClick(audioCard, new HomeFragmentAction(this, 2));
        FragmentHomeBinding fragmentHomeBinding8 = this.binding;
        CardView documentCard = fragmentHomeBinding8.cvDocument;
        ClickHelper.setOnSafeClick(documentCard, new HomeFragmentAction(this, 3));
        FragmentHomeBinding fragmentHomeBinding9 = this.binding;
        CardView recoveredCard = fragmentHomeBinding9.cvRecovered;
        ClickHelper.setOnSafeClick(recoveredCard, new HomeFragmentAction(this, 4));
        FragmentHomeBinding fragmentHomeBinding10 = this.binding;
        CardView lockerCard = fragmentHomeBinding10.cvLocker;
        ClickHelper.setOnSafeClick(lockerCard, new HomeFragmentAction(this, 5));
        FragmentHomeBinding fragmentHomeBinding11 = this.binding;
        ImageView premiumIcon = fragmentHomeBinding11.ivPremiumHome;
        ClickHelper.setOnSafeClick(premiumIcon, new HomeFragmentAction(this, 6));
        // Both WhatsApp cards open the WhatsApp screen (chats are its first tab).
        ClickHelper.setOnSafeClick(view.findViewById(R.id.cvWAChat), new HomeFragmentAction(this, 7));
        // Both WhatsApp cards get action 7. They are found with findViewById because the binding
        // does not hold them.
        ClickHelper.setOnSafeClick(view.findViewById(R.id.cvWAMedia), new HomeFragmentAction(this, 7));
    }

    /**
     * Each call goes through the lazy, so only the first call pays for resolution, and repeated
     * calls in onViewCreated and handleMediaClick see the same AppState.
     */
    public final AppState getAppSettings() {
        return (AppState) this.appSettingsLazy.getValue();
    }

    /**
     * Works only after onViewCreated has set preferenceManager. The bundle is used only when
     * navigating to the security questions screen.
     */
    public final void checkAppLock(Bundle bundle) {
        // The dialog path needs both the lock flag and a stored password.
        if (this.preferenceManager.isLocked() && this.preferenceManager.getPassword() != null) {
            // AppLockType defaults to 1 when it was never stored, so a user who never chose a type
            // gets the passcode dialog. Any other stored value leaves this branch without doing
            // anything.
            if (((SharedPreferences) this.preferenceManager.sharedPrefs).getInt("AppLockType", 1) == 1) {
                // The dialog instance is kept in a field and given this fragment as its view
                // model, so it can call back into HomePasscodeListener.
                PasswordDialogFragment passwordDialogFragment = new PasswordDialogFragment();
                this.lockSplashFragment = passwordDialogFragment;
                passwordDialogFragment.passcodeListener = this;
                // The fragment manager registers the dialog under this tag, so any later lookup by
                // tag must use the same string exactly.
                passwordDialogFragment.show(requireActivity().getSupportFragmentManager(), "locksplashcreeen");
            }
            // Returns so the lock flag is not changed while a lock with a password is active.
            return;
        }
        // Without a stored password, the user is sent to set up security questions, carrying the
        // same mediaType and isFrom arguments.
        if (this.preferenceManager.getPassword() == null) {
            NavHostFragment.findNavController(this).navigate(R.id.action_homeFragment_to_securityQuestionsFragment, bundle);
        } else if (this.preferenceManager.isLocked()) {
            this.preferenceManager.setLock(false);
        } else {
            this.preferenceManager.setLock(true);
        }
    }

    @Override
    public final void scheduleDelayedUpdate() {
        new Handler(Looper.getMainLooper()).postDelayed(new PendingNavigation(11, this), 0L);
    }
}
