/*
 * A zero-argument Kotlin callback bound to a RecoverDocumentsFragment. Its variant picks one UI
 * step: dismiss the scanned dialog, pop the back stack to the home destination, open
 * InAppPurchaseActivity, or dismiss the scanned sheet. invoke runs perform and returns Unit, which
 * is what Function0 requires.
 */
package app.recovery.ui;

import android.app.Dialog;
import android.content.Intent;

import com.example.mediarecoveryapp.activities.InAppPurchaseActivity;
import com.example.mediarecoveryapp.fragments.RecoverDocumentsFragment;
import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;
import androidx.navigation.fragment.NavHostFragment;

public final class FragmentAction extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final int variant;
    public final RecoverDocumentsFragment fragment;

    public FragmentAction(RecoverDocumentsFragment recoverDocumentsFragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = recoverDocumentsFragment;
    }

    public final void perform() {
        RecoverDocumentsFragment recoverDocumentsFragment = this.fragment;
        switch (this.variant) {
            case 0:
                Dialog dialog = recoverDocumentsFragment.scannedDialog;
                // Variant 0 requires scannedDialog to be set and throws a NullPointerException if
                // it is null. The default branch instead skips a null sheet.
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                break;
            case 1:
                // Passing false keeps the home destination on the stack and removes only the
                // destinations above it.
                NavHostFragment.findNavController(recoverDocumentsFragment).popBackStack(R.id.homeFragment, false);
                break;
            case 2:
                Intent intent = new Intent(recoverDocumentsFragment.requireActivity(), InAppPurchaseActivity.class);
                // The purchase screen receives startNewActivity as false.
                intent.putExtra("startNewActivity", false);
                recoverDocumentsFragment.startActivity(intent);
                break;
            // Every variant other than 0, 1 and 2 lands here.
            default:
                Dialog sheetDialog = recoverDocumentsFragment.scannedSheet;
                if (sheetDialog != null) {
                    sheetDialog.dismiss();
                }
                break;
        }
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        perform();
        return unit;
    }
}
