/*
 * Runs one of five fixed UI actions on a RecoverAudioFragment when it is invoked as a no-argument
 * Kotlin function, and the integer given at construction picks the action. invoke calls runAction
 * and returns Unit, so callers can register the object as a Function0 callback. The actions read
 * and dismiss dialogs and a media player kept in fields of the fragment, so those fields must be
 * set before the matching action runs.
 */
package app.recovery.ui;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;

import com.example.mediarecoveryapp.activities.InAppPurchaseActivity;
import com.example.mediarecoveryapp.fragments.RecoverAudioFragment;
import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;
import androidx.navigation.fragment.NavHostFragment;

public final class AudioFragmentAction extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {

    /**
     * Selects the branch in runAction: 0 closes the scan dialog, 1 goes back to home, 2 closes the
     * player, 3 opens the purchase screen, and any other value closes the bottom sheet.
     */
    public final int actionId;
    public final RecoverAudioFragment fragment;

    public AudioFragmentAction(RecoverAudioFragment recoverAudioFragment, int actionId) {
        super(0);
        this.actionId = actionId;
        this.fragment = recoverAudioFragment;
    }

    public final void runAction() {
        int actionId = this.actionId;
        RecoverAudioFragment recoverAudioFragment = this.fragment;
        switch (actionId) {
            case 0:
                Dialog dialog = recoverAudioFragment.scannedDialog;
                // If scannedDialog was never assigned, this throws a NullPointerException instead
                // of skipping the dismiss.
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                return;
            case 1:
                // Passing false keeps the home destination on the back stack and removes
                // everything above it.
                NavHostFragment.findNavController(recoverAudioFragment).popBackStack(R.id.homeFragment, false);
                return;
            case 2:
                MediaPlayer mediaPlayer = recoverAudioFragment.mediaPlayer;
                if (mediaPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                    throw null;
                }
                // The player stops before its dialog closes, and if mediaPlayer is unset the
                // exception is thrown first and the dialog stays open.
                mediaPlayer.stop();
                Dialog playerDialog = recoverAudioFragment.dialog;
                if (playerDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                playerDialog.dismiss();
                return;
            case 3:
                Intent intent = new Intent(recoverAudioFragment.requireActivity(), InAppPurchaseActivity.class);
                intent.putExtra("startNewActivity", false);
                recoverAudioFragment.startActivity(intent);
                return;
            default:
                // A null bottom sheet is allowed here, unlike the other dialogs, and the call then
                // does nothing.
                Dialog scannedBottomSheet = recoverAudioFragment.scannedBottomSheet;
                if (scannedBottomSheet != null) {
                    scannedBottomSheet.dismiss();
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke() {
        runAction();
        return kotlin.Unit.INSTANCE;
    }
}
