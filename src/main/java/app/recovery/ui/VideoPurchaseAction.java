package app.recovery.ui;

import android.content.Intent;

import com.example.mediarecoveryapp.activities.InAppPurchaseActivity;
import com.example.mediarecoveryapp.fragments.RecoverVideoFragment;

/**
 * Zero-argument action for the video recovery fragment. i() calls run() for either mode and
 * returns the unit value.
 */
public final class VideoPurchaseAction extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {

    public final int mode;
    public final RecoverVideoFragment fragment;

    public VideoPurchaseAction(final RecoverVideoFragment $this_run, final int mode) {
        super(0);
        this.mode = mode;
        this.fragment = $this_run;
    }

    // Mode 0 opens the purchase screen, any other mode closes the purchase dialog.
    public final void run() {
        switch (this.mode) {
            case 0: {
                final Intent intent = new Intent(this.fragment.requireActivity(), InAppPurchaseActivity.class);
                intent.putExtra("startNewActivity", false);
                this.fragment.startActivity(intent);
                return;
            }
            default: {
                final int defaultValue = RecoverVideoFragment.DEFAULT_VALUE;
                final androidx.appcompat.app.AppCompatDialog purchaseDialog = this.fragment.scannedSheet;
                // The dialog may not exist yet. Then dismissing is skipped, but isDialogShown
                // is still set to true on every call in this mode.
                if (purchaseDialog != null) {
                    purchaseDialog.dismiss();
                }
                this.fragment.isDialogShown = true;
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                this.run();
                return unit;
            default:
                this.run();
                return unit;
        }
    }
}
