/*
 * Click action for the recover image screen, picked by kind. Kind 0 closes the scanned files
 * dialog, 1 returns to home, 2 opens the purchase screen, and any other kind closes the bottom
 * scanned sheet. Both dialog branches set isDialogShown to true after closing.
 */
package app.recovery.ui;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.example.mediarecoveryapp.fragments.RecoverImageFragment;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;

public final class RecoverImageAction extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {

    public final int kind;

    public final RecoverImageFragment fragment;

    public RecoverImageAction(RecoverImageFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        RecoverImageFragment fragment = this.fragment;
        Unit ret = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Dialog dialog = fragment.scannedFilesDialog;
                // Kind 0 requires the dialog to exist and throws NullPointerException otherwise,
                // whereas the default branch tolerates a missing sheet.
                kotlin.jvm.internal.Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                fragment.isDialogShown = true;
                return ret;
            }
            case 1: {
                // Pops back to the home destination and keeps it on the stack, since inclusive is
                // false.
                NavHostFragment.findNavController(fragment).popBackStack(R.id.homeFragment, false);
                return ret;
            }
            case 2: {
                FragmentActivity context = fragment.requireActivity();
                Intent intent = new Intent(context, com.example.mediarecoveryapp.activities.InAppPurchaseActivity.class);
                intent.putExtra("startNewActivity", false);
                fragment.startActivity(intent);
                return ret;
            }
            default: {
                BottomSheetDialog dialog = fragment.bottomScannedDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                fragment.isDialogShown = true;
                return ret;
            }
        }
    }
}
