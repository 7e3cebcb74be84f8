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

import activity.ScreenKind;

import app.recovery.ClickHandler;

import androidx.navigation.fragment.NavHostFragment;

import ads.RepositoryFactory;

import app.util.LockStore;

import databinding.FragmentHomeBinding;

import app.recovery.ui.PasswordDialogFragment;
import app.recovery.ui.HomeAdDismissCallback;
import app.recovery.ui.HomeFragmentAction;

import contracts.HomePasscodeListener;

import app.recovery.MediaType;
import app.recovery.LanguageDialog;

import kotlin.Lazy;
import kotlin.LazyKt;

import ads.AdHelper;

import database.MediaDatabase;

import viewbinding.ViewBindings;

import compat.PermissionChecker;

import click.ClickHelper;

/**
 * Home screen with media cards, a locker entry, a premium icon and a native ad. It implements
 * HomePasscodeListener so dialogs and handlers can call back into it.
 */
public final class HomeFragment extends androidx.fragment.app.Fragment implements HomePasscodeListener {
    public static final int INITIAL_STATE = 0;
    public FragmentHomeBinding binding;
    public final Lazy appSettingsLazy;
    public final Lazy nativeAdLazy;
    public LockStore preferenceManager;
    public PasswordDialogFragment lockSplashFragment;
    public final Lazy interstitialAdLazy;

    /**
     * Each dependency is wrapped by its ScreenKind and resolved only on the first getValue call.
     */
    public HomeFragment() {
        ScreenKind screenKind = ScreenKind.SETTINGS;
        this.appSettingsLazy = LazyKt.lazy(screenKind);
        this.nativeAdLazy = LazyKt.lazy(ScreenKind.NATIVE_AD);
        this.interstitialAdLazy = LazyKt.lazy(ScreenKind.INTERSTITIAL_AD);
    }

    /**
     * Entry point for a media card tap. It checks storage access, then shows a dialog and an
     * interstitial ad before the chosen type is acted on.
     */
    public static final void handleMediaClick(HomeFragment homeFragment, MediaType mediaType) {
        FragmentActivity activity = homeFragment.requireActivity();
        // On API 30 and above, all-files access is required. Below that, both the read and the
        // write storage permissions must be granted (0 is PERMISSION_GRANTED).
        boolean isPermissionGranted = Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager() : PermissionChecker.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0 && PermissionChecker.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == 0;
        if (!isPermissionGranted) {
            // Without permission, the permission screen opens and neither the dialog nor the ad is
            // shown.
            homeFragment.startActivity(new Intent(homeFragment.requireActivity(), PermissionActivity.class));
            return;
        }
        // The dialog is shown before the ad request and handed to the callback together with the
        // chosen media type.
        LanguageDialog progressDialog = new LanguageDialog(homeFragment.requireContext());
        progressDialog.show();
        // Initialises the lazily provided ad helper before its static show call.
        homeFragment.interstitialAdLazy.getValue();
        // Purchase state and the remote-config flag are read at click time, so a purchase made
        // after the view was built is taken into account.
        AdHelper.show(homeFragment.requireActivity(), homeFragment.getResources().getString(R.string.home_interstitial), homeFragment.getAppSettings().getBillingState().isPurchased(), homeFragment.getAppSettings().getRemoteConfig().isEnabled(), new HomeAdDismissCallback(progressDialog, homeFragment, mediaType));
    }

    /**
     * Builds the arguments and routes the media type to the scanner, the recovered list or the
     * locker check.
     */
    public static final void navigateToMedia(HomeFragment homeFragment, MediaType mediaType) {
        Bundle bundle = new Bundle();
        // The receiving screens get the enum constant's name as a string, so renaming a MediaType
        // constant changes what they read.
        bundle.putString("mediaType", mediaType.name());
        bundle.putString("isFrom", "Home");
        if (homeFragment.isAdded()) {
            NavDestination recordingsFragment = NavHostFragment.findNavController(homeFragment).getCurrentDestination();
            // Navigation runs only while home is the current destination. A second tap that
            // arrives after the first navigation has left home is ignored instead of firing a home
            // action from another screen.
            boolean isCurrentScreenHome = recordingsFragment != null && recordingsFragment.getId() == R.id.homeFragment;
            if (isCurrentScreenHome) {
                try {
                    // The switch is on the enum's position, not its name, so reordering or
                    // inserting MediaType constants changes which screen each type opens. Ordinals
                    // above 5 match no case and return without navigating or logging.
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
        Log.e("HomeFragment", "Fragment not in valid state for navigation.");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        int i = R.id.adLayout;
        // Each ID is stored in i before its lookup. The nesting stops at the first view not found.
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.adLayout);
        if (cardView != null) {
            i = R.id.cvAudio;
            CardView cardView2 = (CardView) ViewBindings.findChildViewById(inflate, R.id.cvAudio);
            if (cardView2 != null) {
                i = R.id.cvDocument;
                CardView cardView3 = (CardView) ViewBindings.findChildViewById(inflate, R.id.cvDocument);
                if (cardView3 != null) {
                    i = R.id.cvImage;
                    CardView cardView4 = (CardView) ViewBindings.findChildViewById(inflate, R.id.cvImage);
                    if (cardView4 != null) {
                        i = R.id.cvLocker;
                        CardView cardView5 = (CardView) ViewBindings.findChildViewById(inflate, R.id.cvLocker);
                        if (cardView5 != null) {
                            i = R.id.cvRecovered;
                            CardView cardView6 = (CardView) ViewBindings.findChildViewById(inflate, R.id.cvRecovered);
                            if (cardView6 != null) {
                                i = R.id.cvVideo;
                                CardView cardView7 = (CardView) ViewBindings.findChildViewById(inflate, R.id.cvVideo);
                                if (cardView7 != null) {
                                    i = R.id.cvWAChat;
                                    CardView cardView8 = (CardView) ViewBindings.findChildViewById(inflate, R.id.cvWAChat);
                                    if (cardView8 != null) {
                                        i = R.id.cvWAMedia;
                                        CardView cardView9 = (CardView) ViewBindings.findChildViewById(inflate, R.id.cvWAMedia);
                                        if (cardView9 != null) {
                                            i = R.id.fl_native_ad_container;
                                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_native_ad_container);
                                            if (frameLayout != null) {
                                                i = R.id.imageView1;
                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView1);
                                                if (imageView != null) {
                                                    i = R.id.imageView2;
                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView2);
                                                    if (imageView2 != null) {
                                                        i = R.id.imageViewAudio;
                                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageViewAudio);
                                                        if (imageView3 != null) {
                                                            i = R.id.imageViewDocument;
                                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageViewDocument);
                                                            if (imageView4 != null) {
                                                                i = R.id.imageViewLocker;
                                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageViewLocker);
                                                                if (imageView5 != null) {
                                                                    i = R.id.imageViewRecovered;
                                                                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageViewRecovered);
                                                                    if (imageView6 != null) {
                                                                        i = R.id.imageViewWAChat;
                                                                        ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageViewWAChat);
                                                                        if (imageView7 != null) {
                                                                            i = R.id.imageViewWAMedia;
                                                                            ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageViewWAMedia);
                                                                            if (imageView8 != null) {
                                                                                i = R.id.ivPremiumHome;
                                                                                ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivPremiumHome);
                                                                                if (imageView9 != null) {
                                                                                    // The layout's root must be a ConstraintLayout; any
                                                                                    // other root type throws ClassCastException here.
                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                    i = R.id.textView;
                                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView);
                                                                                    if (textView != null) {
                                                                                        i = R.id.textview1;
                                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textview1);
                                                                                        if (textView2 != null) {
                                                                                            i = R.id.textview2;
                                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textview2);
                                                                                            if (textView3 != null) {
                                                                                                i = R.id.textviewAudio;
                                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textviewAudio);
                                                                                                if (textView4 != null) {
                                                                                                    i = R.id.textviewDocuments;
                                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textviewDocuments);
                                                                                                    if (textView5 != null) {
                                                                                                        i = R.id.textviewLocker;
                                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textviewLocker);
                                                                                                        if (textView6 != null) {
                                                                                                            i = R.id.textviewRecovered;
                                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textviewRecovered);
                                                                                                            if (textView7 != null) {
                                                                                                                i = R.id.textviewWAChat;
                                                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textviewWAChat);
                                                                                                                if (textView8 != null) {
                                                                                                                    i = R.id.textviewWAMedia;
                                                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textviewWAMedia);
                                                                                                                    if (textView9 != null) {
                                                                                                                        i = R.id.toolbar;
                                                                                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                                                                                        if (constraintLayout2 != null) {
                                                                                                                            i = R.id.toolbarIcon;
                                                                                                                            ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.toolbarIcon);
                                                                                                                            if (imageView10 != null) {
                                                                                                                                // Only some of the looked-up views go into the
                                                                                                                                // binding, but every one checked above must exist in
                                                                                                                                // the layout or inflation fails.
                                                                                                                                this.binding = new FragmentHomeBinding(constraintLayout, cardView, cardView2, cardView3, cardView4, cardView5, cardView6, cardView7, frameLayout, imageView9, imageView10);
                                                                                                                                return constraintLayout;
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
        // i still holds the ID of the lookup that failed, so the message names the first missing
        // view. For example, if cvVideo is absent, it reports that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this, binding is null. Any click handler or callback that reads binding once this
        // has run fails with NullPointerException.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // preferenceManager is created only here, so checkAppLock must not run before this method.
        this.preferenceManager = new LockStore(requireContext());
        MediaDatabase appSettings = getAppSettings();
        // Purchase state is read again further down for the native ad and the premium icon, so all
        // three follow the same billing state at view creation.
        if (appSettings.getBillingState().isPurchased()) {
            FragmentHomeBinding fragmentHomeBinding = this.binding;
            CardView cardView = fragmentHomeBinding.adLayout;
            AppHelpers.hide(cardView);
        }
        RepositoryFactory repositoryFactory = (RepositoryFactory) this.nativeAdLazy.getValue();
        FragmentActivity activity = requireActivity();
        FragmentHomeBinding fragmentHomeBinding2 = this.binding;
        FrameLayout frameLayout = fragmentHomeBinding2.flNativeAdContainer;
        String string = getResources().getString(R.string.main_native);
        // The purchase and remote-config flags are passed into the native ad load, and the final
        // argument is null.
        repositoryFactory.loadNativeAd(activity, frameLayout, string, getAppSettings().getBillingState().isPurchased(), getAppSettings().getRemoteConfig().isEnabled(), null);
        FragmentHomeBinding fragmentHomeBinding3 = this.binding;
        fragmentHomeBinding3.toolbarIcon.setOnClickListener(new ClickHandler(1, this));
        if (getAppSettings().getBillingState().isPurchased()) {
            FragmentHomeBinding fragmentHomeBinding4 = this.binding;
            // 8 is View.GONE, so the premium icon takes no space in the layout.
            fragmentHomeBinding4.ivPremiumHome.setVisibility(8);
        }
        FragmentHomeBinding fragmentHomeBinding5 = this.binding;
        CardView cardView2 = fragmentHomeBinding5.cvImage;
        // The integer tells HomeFragmentAction which card was tapped: 0 to 5 for the six cards in
        // this order, and 6 for the premium icon. Keep these codes in step with that class.
        ClickHelper.setOnSafeClick(cardView2, new HomeFragmentAction(this, 0));
        FragmentHomeBinding fragmentHomeBinding6 = this.binding;
        CardView cardView3 = fragmentHomeBinding6.cvVideo;
        ClickHelper.setOnSafeClick(cardView3, new HomeFragmentAction(this, 1));
        FragmentHomeBinding fragmentHomeBinding7 = this.binding;
        CardView cardView4 = fragmentHomeBinding7.cvAudio;
        ClickHelper.setOnSafeClick(cardView4, new HomeFragmentAction(this, 2));
        FragmentHomeBinding fragmentHomeBinding8 = this.binding;
        CardView cardView5 = fragmentHomeBinding8.cvDocument;
        ClickHelper.setOnSafeClick(cardView5, new HomeFragmentAction(this, 3));
        FragmentHomeBinding fragmentHomeBinding9 = this.binding;
        CardView cardView6 = fragmentHomeBinding9.cvRecovered;
        ClickHelper.setOnSafeClick(cardView6, new HomeFragmentAction(this, 4));
        FragmentHomeBinding fragmentHomeBinding10 = this.binding;
        CardView cardView7 = fragmentHomeBinding10.cvLocker;
        ClickHelper.setOnSafeClick(cardView7, new HomeFragmentAction(this, 5));
        FragmentHomeBinding fragmentHomeBinding11 = this.binding;
        ImageView imageView = fragmentHomeBinding11.ivPremiumHome;
        ClickHelper.setOnSafeClick(imageView, new HomeFragmentAction(this, 6));
        // Both WhatsApp cards open the WhatsApp screen (chats are its first tab).
        ClickHelper.setOnSafeClick(view.findViewById(R.id.cvWAChat), new HomeFragmentAction(this, 7));
        ClickHelper.setOnSafeClick(view.findViewById(R.id.cvWAMedia), new HomeFragmentAction(this, 7));
    }

    /**
     * This resolves the settings lazily on first use; later calls return the same lazily held
     * value.
     */
    public final MediaDatabase getAppSettings() {
        return (MediaDatabase) this.appSettingsLazy.getValue();
    }

    /**
     * This handles a locker tap: it asks for the password, starts setup, or switches the lock on
     * depending on the stored state.
     */
    public final void checkAppLock(Bundle bundle) {
        // Only a lock that is on and has a stored password asks for the password before going
        // further.
        if (this.preferenceManager.isLocked() && this.preferenceManager.getPassword() != null) {
            // A missing "AppLockType" entry counts as type 1. Other types show nothing here and
            // return without navigating.
            if (((SharedPreferences) this.preferenceManager.sharedPrefs).getInt("AppLockType", 1) == 1) {
                // The dialog instance is kept in a field and given this fragment as its view
                // model, so it can call back into HomePasscodeListener.
                PasswordDialogFragment passwordDialogFragment = new PasswordDialogFragment();
                this.lockSplashFragment = passwordDialogFragment;
                passwordDialogFragment.passcodeListener = this;
                passwordDialogFragment.show(requireActivity().getSupportFragmentManager(), "locksplashcreeen");
            }
            return;
        }
        // Reaching here means the lock is not both on and backed by a password. With no password
        // stored, the user is sent to set up security questions, whatever the lock flag says.
        if (this.preferenceManager.getPassword() == null) {
            NavHostFragment.findNavController(this).navigate(R.id.action_homeFragment_to_securityQuestionsFragment, bundle);
        } else if (this.preferenceManager.isLocked()) {
            this.preferenceManager.setLock(false);
        } else {
            // A password exists and the lock is off, so this tap switches the lock on.
            this.preferenceManager.setLock(true);
        }
    }

    @Override
    public final void scheduleDelayedUpdate() {
        // A zero delay still posts the work to the main thread's queue. It runs after the current
        // message finishes, even when called from another thread.
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.b_2(11, this), 0L);
    }
}
