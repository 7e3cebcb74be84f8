/*
 * Turns one of five dialog and navigation actions into a no-argument Kotlin function bound to a
 * MediaListAdapter. The constructor fixes an action number, and each call to invoke runs
 * performAction, which picks the matching private step. That step then acts on the adapter's
 * dialogs, context or listener fragment. All of this state is read from the shared adapter when
 * the action runs, so any dialog a step needs must already be set by then.
 */
package app.recovery;

import android.content.Intent;
import android.util.Log;

import androidx.navigation.fragment.NavHostFragment;
import com.example.mediarecoveryapp.activities.InAppPurchaseActivity;
import com.example.mediarecoveryapp.fragments.RecoverVideoFragment;
import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

public final class DialogClickListener extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Selects the branch in performAction: 0 to 3 pick fixed steps, and any other value, negative
     * ones included, falls through to openRecoveredMedia.
     */
    public final int actionId;
    public final MediaListAdapter adapter;

    public DialogClickListener(MediaListAdapter mediaListAdapter, int actionId) {
        super(0);
        this.actionId = actionId;
        this.adapter = mediaListAdapter;
    }

    private final void dismissConfirmDialog() {
        android.app.Dialog dialog = this.adapter.confirmDialog;
        // Throws if confirmDialog is still null, so action 0 must only run after the adapter has
        // built that dialog.
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
    }

    private final void openPurchaseScreen() {
        Intent intent = new Intent(this.adapter.context, InAppPurchaseActivity.class);
        // Passes false under startNewActivity; what the purchase screen does with it is decided
        // there.
        intent.putExtra("startNewActivity", false);
        this.adapter.context.startActivity(intent);
        // The progress dialog is closed after the launch, and only if it exists.
        android.app.Dialog dialog = this.adapter.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private final void dismissProgressDialog() {
        android.app.Dialog dialog = this.adapter.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private final void dismissDeleteDialog() {
        android.app.Dialog dialog = this.adapter.deleteDialog;
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
        // Selection is cleared after the dialog closes, so action 3 both dismisses the dialog and
        // resets the chosen items.
        MediaListAdapter.clearSelection(this.adapter);
    }

    private final void openRecoveredMedia() {
        android.app.Dialog dialog = this.adapter.deleteDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // The cast throws ClassCastException when the adapter's listener is any other type, so
        // this branch needs a RecoverVideoFragment listener.
        RecoverVideoFragment recoverVideoFragment = (RecoverVideoFragment) this.adapter.listener;
        // Skips navigation when the fragment is detached, since its NavController is only looked
        // up while it is added.
        if (recoverVideoFragment.isAdded()) {
            androidx.navigation.NavDestination destination = NavHostFragment.findNavController(recoverVideoFragment).getCurrentDestination();
            // Navigate only while the video screen is still the current destination
            if (destination != null && destination.getId() == R.id.recoverVideoFragment) {
                Log.d("currentDestination", String.valueOf(NavHostFragment.findNavController(recoverVideoFragment).getCurrentDestination()));
                // Moves to the recovered media screen with no arguments; once that has happened
                // the current destination differs, so a repeated call does nothing.
                NavHostFragment.findNavController(recoverVideoFragment).navigate(R.id.action_recoverVideoFragment_to_recoveredMediaFragment, null);
            }
        }
    }

    @Override
    public final Object invoke() {
        // Returns Unit to satisfy the Function0 contract; all the work is done by performAction.
        performAction();
        return kotlin.Unit.INSTANCE;
    }

    public final void performAction() {
        switch (this.actionId) {
            case 0:
                dismissConfirmDialog();
                return;
            case 1:
                openPurchaseScreen();
                return;
            case 2:
                dismissProgressDialog();
                return;
            case 3:
                dismissDeleteDialog();
                return;
            default:
                openRecoveredMedia();
                return;
        }
    }
}
