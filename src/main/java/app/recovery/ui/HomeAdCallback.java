/*
 * Interstitial ad listener for the home screen that moves on to the media screen for its stored
 * type once the ad is over. Dismissal and a failed show both lead there, so the user reaches the
 * screen either way, while shown and loaded events do nothing.
 */
package app.recovery.ui;

import android.util.Log;

import ads.InterstitialListener;
import app.recovery.MediaType;
import com.example.mediarecoveryapp.fragments.HomeFragment;

public final class HomeAdCallback implements InterstitialListener {

    public final HomeFragment fragment;
    public final MediaType type;

    public HomeAdCallback(HomeFragment fragment, MediaType type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onAdShown() {}

    @Override
    public final void onAdDismissed() {
        HomeFragment.navigateToMedia(fragment, type);
    }

    @Override
    public final void onAdLoaded() {}

    @Override
    public final void onAdFailedToShow() {
        Log.e("HomeFragment", "Ad failed to show:");
        HomeFragment.navigateToMedia(fragment, type);
    }
}
