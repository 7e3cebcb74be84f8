/*
 * Handles clicks for a RecoverVideoFragment, and the action is fixed at construction: 0 goes back
 * to the home destination and any other value closes the scan dialog.
 */
package app.recovery.ui;

import android.app.Dialog;
import android.view.View;

import com.example.mediarecoveryapp.fragments.RecoverVideoFragment;
import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;
import androidx.navigation.fragment.NavHostFragment;

public final class VideoDialogClickListener implements View.OnClickListener {

    public final int action;
    public final RecoverVideoFragment fragment;

    public VideoDialogClickListener(RecoverVideoFragment recoverVideoFragment, int action) {
        this.action = action;
        this.fragment = recoverVideoFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                RecoverVideoFragment recoverVideoFragment = this.fragment;
                Intrinsics.checkNotNullParameter(recoverVideoFragment, "this$0");
                // Passing false keeps the home destination on the back stack and pops everything
                // above it.
                NavHostFragment.findNavController(recoverVideoFragment).popBackStack(R.id.homeFragment, false);
                return;
            }
            default: {
                RecoverVideoFragment recoverVideoFragment = this.fragment;
                Intrinsics.checkNotNullParameter(recoverVideoFragment, "this$0");
                Dialog dialog = recoverVideoFragment.scannedDialog;
                // A null scannedDialog throws here, before isDialogShown changes.
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                // Set only after the dismiss succeeds, so the flag is true only once the dialog
                // has actually been closed.
                recoverVideoFragment.isDialogShown = true;
                return;
            }
        }
    }
}
