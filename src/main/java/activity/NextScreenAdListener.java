/*
 * Moves the user to the next screen once an interstitial is closed or cannot be shown, and ignores
 * the loaded and shown events. The branch taken depends on the stored index, not on the activity's
 * runtime type.
 */
package activity;

import android.util.Log;

import ads.InterstitialListener;

import com.example.mediarecoveryapp.activities.LanguageActivity;
import com.example.mediarecoveryapp.activities.SplashActivity;

/**
 * The index fixes the activity type. With 0 the activity must be a LanguageActivity, with anything
 * else a SplashActivity. A mismatch throws ClassCastException on dismissal or failure.
 */
public final class NextScreenAdListener implements InterstitialListener {
    /**
     * 0 selects the language branch. Every other value, negatives included, takes the splash
     * branch.
     */
    public final int index;
    public final BaseActivity activity;

    /**
     * Arguments come as activity then index, for example new NextScreenAdListener(activity, 1) for
     * the splash.
     */
    public NextScreenAdListener(BaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {

    }

    @Override
    public final void onAdDismissed() {
        switch (index) {
            case 0: {
                LanguageActivity languageActivity = (LanguageActivity) activity;
                languageActivity.openMainScreen();
                break;
            }
            default: {
                SplashActivity splashActivity = (SplashActivity) activity;
                splashActivity.navigateToNext();
                break;
            }
        }
    }

    @Override
    public final void onAdShown() {

    }

    @Override
    public final void onAdFailedToShow() {
        // Failure navigates exactly like dismissal, so a failed ad still leads to the next screen.
        switch (index) {
            case 0: {
                // Only the index-0 branch logs, under the tag as written. The default branch
                // navigates without logging.
                Log.e("HomeFragment", "Ad failed to show:");
                LanguageActivity languageActivity = (LanguageActivity) activity;
                languageActivity.openMainScreen();
                break;
            }
            default: {
                SplashActivity splashActivity = (SplashActivity) activity;
                splashActivity.navigateToNext();
                break;
            }
        }
    }
}
