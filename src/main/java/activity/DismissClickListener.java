/*
 * Dialog button handler that only dismisses its dialog, whichever button was pressed.
 */
package activity;

import android.content.DialogInterface;

import com.example.mediarecoveryapp.activities.PermissionActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
