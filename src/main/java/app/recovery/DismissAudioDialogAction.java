/*
 * Performs one of five dialog actions for the audio adapter, chosen by the action code given at
 * construction, when invoked as a no-argument function. Codes 0 and 3 close dialogs that must
 * already exist, 1 opens the purchase screen, 2 closes the recovery dialog, and any other code
 * navigates to the recovered media screen.
 */
package app.recovery;

import android.content.Intent;

import android.app.Dialog;
import com.example.mediarecoveryapp.activities.InAppPurchaseActivity;
import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

public final class DismissAudioDialogAction extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Selects the switch branch; every value other than 0 to 3 falls to the default.
     */
    public final int action;
    public final AudioAdapter owner;

    public DismissAudioDialogAction(AudioAdapter owner, int action) {
        super(0);
        this.action = action;
        this.owner = owner;
    }

    public final void perform() {
        int action = this.action;
        AudioAdapter audioAdapter = this.owner;
        switch (action) {
            case 0:
                Dialog deleteConfirmDialog = audioAdapter.deleteConfirmDialog;
                // checkNotNull throws NullPointerException when this dialog was never created.
                Intrinsics.checkNotNull(deleteConfirmDialog);
                deleteConfirmDialog.dismiss();
                return;
            case 1:
                // The purchase screen is started first, and the recovery dialog is closed
                // afterwards only if it exists.
                Intent i = new Intent(audioAdapter.context, InAppPurchaseActivity.class);
                i.putExtra("startNewActivity", false);
                audioAdapter.context.startActivity(i);
                Dialog bottomSheet = audioAdapter.recoverDialog;
                if (bottomSheet != null) {
                    bottomSheet.dismiss();
                }
                return;
            case 2:
                Dialog recoverDialog = audioAdapter.recoverDialog;
                if (recoverDialog != null) {
                    recoverDialog.dismiss();
                }
                return;
            case 3:
                Dialog deleteDialog = audioAdapter.deleteDialog;
                Intrinsics.checkNotNull(deleteDialog);
                deleteDialog.dismiss();
                // Clearing follows the dismissal, so closing this dialog through code 3 always
                // drops the current selection.
                AudioAdapter.clearSelection(audioAdapter);
                return;
            default:
                // Navigation happens before the delete dialog is closed; a missing dialog is
                // skipped.
                audioAdapter.navController.navigate(R.id.action_recoverAudioFragment_to_recoveredMediaFragment, null);
                Dialog deleteDialogToClose = audioAdapter.deleteDialog;
                if (deleteDialogToClose != null) {
                    deleteDialogToClose.dismiss();
                }
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Returns Unit after perform to meet the Function0 contract.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        perform();
        return unit;
    }
}
