/*
 * Receives the result of the splash screen's consent update and decides whether to call back into
 * the activity's initializeAds. Success is conditional, while failure is not.
 */
package activity;

import android.util.Log;

import com.example.mediarecoveryapp.activities.SplashActivity;

import consentimpl.ConsentError;
import listeners.UpdateListener;

/**
 * Outcome of the consent info update. Success starts the ads when consent allows requesting them;
 * a failure is logged and the ads start anyway, so the splash always moves on.
 */
public final class ConsentListener implements UpdateListener {
    public final SplashActivity activity;

    public ConsentListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // When consent does not allow ad requests, this listener calls nothing, so no ads are
        // started from here.
        if (activity.consentInformation.canRequestAds()) {
            activity.initializeAds();
        }
    }

    @Override
    public final void onConsentInfoUpdateFailure(ConsentError error) {
        Log.w("SplashActivity", "Consent update failed: " + error.getMessage());
        activity.initializeAds();
    }
}
