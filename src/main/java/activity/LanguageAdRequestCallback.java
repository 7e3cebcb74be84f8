/*
 * Turns the outcome of the language screen's interstitial request into navigation, so the user
 * leaves this screen whether or not an ad loads.
 */
package activity;

import ads.AdHelper;
import ads.AdRequestCallback;

import app.recovery.AdLoadingDialog;

import com.example.mediarecoveryapp.activities.LanguageActivity;

/**
 * The dialog is dismissed first on both outcomes. Failure opens the main screen directly. Success
 * shows an interstitial, and its NextScreenAdListener with index 0 opens the main screen afterwards.
 */
public final class LanguageAdRequestCallback implements AdRequestCallback {
    public final AdLoadingDialog dialog;
    public final LanguageActivity activity;

    public LanguageAdRequestCallback(AdLoadingDialog dialog, LanguageActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onFailure(String message) {
        dialog.dismiss();
        LanguageActivity languageActivity = activity;
        languageActivity.openMainScreen();
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess() {
        dialog.dismiss();
        LanguageActivity languageActivity = activity;
        ((AdHelper) languageActivity.adHelperLazy.getValue()).showInterstitial(languageActivity, new NextScreenAdListener(languageActivity, 0));
    }
}
