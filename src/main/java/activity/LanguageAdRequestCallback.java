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
        LanguageActivity this$0 = activity;
        this$0.openMainScreen();
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess() {
        dialog.dismiss();
        LanguageActivity this$0 = activity;
        ((AdHelper) this$0.adHelperLazy.getValue()).showInterstitial(this$0, new NextScreenAdListener(this$0, 0));
    }
}
