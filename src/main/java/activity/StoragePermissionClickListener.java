/*
 * Positive-button handler for the storage rationale dialog built by PermissionClickListener. It
 * asks the system for write and read external storage, passing the activity's
 * permissionRequestCode so the result reaches the activity under the same code as a direct
 * request.
 */
package activity;

import android.content.DialogInterface;

import com.example.mediarecoveryapp.activities.PermissionActivity;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.app.ActivityCompat;

public final class StoragePermissionClickListener implements DialogInterface.OnClickListener {
    public final PermissionActivity activity;

    public StoragePermissionClickListener(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        PermissionActivity permissionActivity = activity;
        Intrinsics.checkNotNullParameter(permissionActivity, "this$0");
        ActivityCompat.requestPermissions(permissionActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, permissionActivity.permissionRequestCode);
    }
}
