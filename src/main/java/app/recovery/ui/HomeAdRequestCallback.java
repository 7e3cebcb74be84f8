/*
 * Ends the wait behind an ad loading dialog in one of two ways, and both close the dialog first. A
 * failed request goes straight to the media screen for the stored type. A successful one hands the
 * fragment's interstitial helper a HomeAdCallback carrying the same fragment and type, so the
 * screen opens only after the ad. The three fields are fixed at construction and shared by both
 * paths.
 */
package app.recovery.ui;

import androidx.fragment.app.FragmentActivity;
import ads.AdHelper;
import ads.AdRequestCallback;
import app.recovery.AdLoadingDialog;
import app.recovery.MediaType;
import com.example.mediarecoveryapp.fragments.HomeFragment;

/**
 * Handles the dialog shown before an interstitial. On failure it skips the ad and navigates
 * directly. On success it shows the ad, and HomeAdCallback navigates afterwards.
 */
public final class HomeAdRequestCallback implements AdRequestCallback {

    public final AdLoadingDialog dialog;
    public final HomeFragment fragment;
    public final MediaType type;

    public HomeAdRequestCallback(AdLoadingDialog dialog, HomeFragment fragment, MediaType type) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onFailure(String s) {
        dialog.dismiss();
        // The error text is ignored, so every failure leads to the same navigation.
        HomeFragment.navigateToMedia(fragment, type);
    }

    @Override
    public final void onStart() {}

    @Override
    public final void onSuccess() {
        // The dialog closes before the interstitial is shown, so it is never left open under or
        // after the ad.
        dialog.dismiss();
        HomeFragment fragment = this.fragment;
        // Reading the lazy value creates the helper on first use and returns that same helper on
        // every later read.
        AdHelper ads =
                (AdHelper) fragment.interstitialAdLazy.getValue();
        FragmentActivity activity = fragment.getActivity();
        MediaType type = this.type;
        HomeAdCallback callback = new HomeAdCallback(fragment, type);
        ads.getClass();
        AdHelper.showInterstitial(activity, callback);
    }
}
