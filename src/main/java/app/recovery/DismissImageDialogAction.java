/*
 * Performs one of five dialog actions for the image adapter when invoked with no arguments, chosen
 * by the code stored at construction. Codes 0 and 3 require their dialog to exist, 1 and 2
 * tolerate a missing month dialog, and the default closes the pro dialog before navigating to the
 * recovered media screen.
 */
package app.recovery;

import android.content.Intent;

import android.app.Dialog;
import com.example.mediarecoveryapp.activities.InAppPurchaseActivity;
import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

public final class DismissImageDialogAction extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Values 0 to 3 have their own branch; anything else takes the default.
     */
    public final int action;
    public final ImageAdapter owner;

    public DismissImageDialogAction(ImageAdapter owner, int action) {
        super(0);
        this.action = action;
        this.owner = owner;
    }

    public final void perform() {
        int action = this.action;
        ImageAdapter adapter = this.owner;
        switch (action) {
            case 0:
                Dialog confirmDialog = adapter.confirmDialog;
                // Throws NullPointerException if the confirm dialog is null.
                Intrinsics.checkNotNull(confirmDialog);
                confirmDialog.dismiss();
                break;
            case 1:
                // startNewActivity is passed as false to the purchase screen, which is launched
                // before the month dialog closes.
                Intent intent = new Intent(adapter.context, InAppPurchaseActivity.class);
                intent.putExtra("startNewActivity", false);
                adapter.context.startActivity(intent);
                Dialog dialog = adapter.monthDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            case 2:
                Dialog dialog2 = adapter.monthDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                break;
            case 3:
                Dialog proDialog = adapter.proDialog;
                Intrinsics.checkNotNull(proDialog);
                proDialog.dismiss();
                // The selection is cleared after the pro dialog closes, so this path also resets
                // the list.
                ImageAdapter.clearSelection(adapter);
                break;
            default:
                // Unlike codes 0 and 3, a missing pro dialog does not stop the navigation.
                Dialog bottomSheet2 = adapter.proDialog;
                if (bottomSheet2 != null) {
                    bottomSheet2.dismiss();
                }
                adapter.navController.navigate(R.id.action_recoverImageFragment_to_recoveredMediaFragment, null);
                break;
        }
    }

    @Override
    public final Object invoke() {
        // perform does the work; Unit is returned for the Function0 contract.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        perform();
        return unit;
    }
}
