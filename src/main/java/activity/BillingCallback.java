package activity;

import ads.AdHelper;
import ads.DialogCallback;

import app.recovery.LanguageDialog;

import com.example.mediarecoveryapp.activities.LanguageActivity;

/**
 * The dialog is dismissed first on both outcomes. Failure opens the main screen directly. Success
 * shows an interstitial, and its AdCallback with index 0 opens the main screen afterwards.
 */
public final class BillingCallback implements DialogCallback {
    public final LanguageDialog dialog;
    public final LanguageActivity activity;

    public BillingCallback(LanguageDialog dialog, LanguageActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onFailure(String message) {
        dialog.dismiss();
        LanguageActivity this$0 = activity;
        int i = LanguageActivity.savedLanguageIndex;
        this$0.openMainScreen();
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess() {
        dialog.dismiss();
        LanguageActivity this$0 = activity;
        int i = LanguageActivity.savedLanguageIndex;
        ((AdHelper) this$0.adHelperLazy.getValue()).showInterstitial(this$0, new AdCallback(this$0, 0));
    }
}
