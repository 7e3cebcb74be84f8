/*
 * Click action for the dialogs of the photo preview, picked by kind. Kind 0 closes the delete
 * dialog, 1 opens the purchase screen and closes the error dialog, and 2 only closes the error
 * dialog. Kind 3 closes the recover dialog and the preview. Any other kind moves the recover image
 * screen on to recovered media, then closes the recover dialog and the preview. invoke only wraps
 * perform and returns Unit.
 */
package app.recovery.ui;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.example.mediarecoveryapp.activities.InAppPurchaseActivity;
import com.example.mediarecoveryapp.fragments.RecoverImageFragment;
import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;

public final class RecoverImageDialogAction extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;

    /**
     * The preview whose dialogs, listener and own dismiss the branches use.
     */
    public final PhotoPreviewFragment owner;

    public RecoverImageDialogAction(PhotoPreviewFragment owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    public final void perform() {
        PhotoPreviewFragment previewFragment = this.owner;
        switch (this.kind) {
            case 0:
                Dialog deleteDialog = previewFragment.deleteDialog;
                // Kinds 0 and 3 require their dialog to exist and throw NullPointerException
                // otherwise, while kinds 1 and 2 and the default skip a missing dialog.
                Intrinsics.checkNotNull(deleteDialog);
                deleteDialog.dismiss();
                return;
            case 1:
                // The purchase screen starts before the error dialog closes, and both happen in
                // the same call.
                Intent intent = new Intent(previewFragment.requireActivity(), InAppPurchaseActivity.class);
                intent.putExtra("startNewActivity", false);
                previewFragment.startActivity(intent);
                Dialog dialog2 = previewFragment.errorDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                return;
            case 2:
                Dialog errorDialog = previewFragment.errorDialog;
                if (errorDialog != null) {
                    errorDialog.dismiss();
                }
                return;
            case 3:
                Dialog recoverDialog = previewFragment.recoverDialog;
                Intrinsics.checkNotNull(recoverDialog);
                recoverDialog.dismiss();
                // Closing the dialog alone would leave the preview open, so the preview is
                // dismissed too.
                previewFragment.dismiss();
                return;
            default:
                PreviewListener listener = previewFragment.listener;
                if (listener != null) {
                    // The listener must be a RecoverImageFragment, and any other PreviewListener
                    // throws ClassCastException here.
                    RecoverImageFragment fragment = (RecoverImageFragment) listener;
                    // Navigation runs only when fragment.isAdded() holds and the current destination is
                    // the recover image screen. This keeps a repeated or late tap from navigating
                    // off a different screen.
                    if (fragment.isAdded()) {
                        androidx.navigation.NavDestination currentDestination = NavHostFragment.findNavController(fragment).getCurrentDestination();
                        // A null current destination counts as not matching.
                        boolean isRecoverImageDestination = (currentDestination != null && currentDestination.getId() == R.id.recoverImageFragment);

                        if (isRecoverImageDestination) {
                            NavHostFragment.findNavController(fragment).navigate(R.id.action_recoverImageFragment_to_recoveredMediaFragment, null);
                            // The bottom sheet closes only after a navigation was issued.
                            BottomSheetDialog bottomSheetDialog = fragment.bottomScannedDialog;
                            if (bottomSheetDialog != null) {
                                bottomSheetDialog.dismiss();
                            }
                        } else {
                            Log.e("RecoverImageFragment", "Fragment is not added or current destination is incorrect");
                        }
                    } else {
                        // Both refusals log the same message, so the log does not tell which check
                        // failed.
                        Log.e("RecoverImageFragment", "Fragment is not added or current destination is incorrect");
                    }
                }
                // The recover dialog and the preview close whether or not navigation
                // happened.
                Dialog recoverDialogToClose = previewFragment.recoverDialog;
                if (recoverDialogToClose != null) {
                    recoverDialogToClose.dismiss();
                }
                previewFragment.dismiss();
        }
    }

    @Override
    public final Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
