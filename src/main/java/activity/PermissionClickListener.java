/*
 * Handles two kinds of click on the permission screen: index 0 asks for storage access and any
 * other index goes back. On API 30 and later, it opens the system's all-files-access settings for
 * this package. Below API 30, it does nothing when both storage permissions are already granted,
 * shows a rationale dialog when the system suggests one, and otherwise requests both permissions
 * directly.
 */
package activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.example.mediarecoveryapp.activities.PermissionActivity;
import com.example.mediarecoveryapp.koin.MainApplication;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class PermissionClickListener implements View.OnClickListener {
    public final int index;
    public final PermissionActivity activity;

    public PermissionClickListener(PermissionActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PermissionActivity permissionActivity = activity;
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter(permissionActivity, "this$0");
                // The static flag is raised before either path, so it is set even when the branch
                // below does nothing because permissions are already granted.
                MainApplication.skipNextAppOpenAd = true;
                if (Build.VERSION.SDK_INT >= 30) {
                    try {
                        Intent settingsIntent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                        settingsIntent.addCategory("android.intent.category.DEFAULT");
                        // Builds a URI of the form package:<this app's package name>, so settings
                        // opens on this app's entry.
                        String packageUri = String.format("package:%s", Arrays.copyOf(new Object[]{permissionActivity.getApplicationContext().getPackageName()}, 1));
                        Intrinsics.checkNotNullExpressionValue(packageUri, "format(format, *args)");
                        settingsIntent.setData(Uri.parse(packageUri));
                        // Both API 30 launches use request code 2296, so the activity's result
                        // handler sees the same code whichever screen opened.
                        permissionActivity.startActivityForResult(settingsIntent, 2296);
                    } catch (Exception unused) {
                        // Any exception from the first launch, such as no screen handling that
                        // action, leads to the general all-files screen without package data.
                        Intent fallbackIntent = new Intent();
                        fallbackIntent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                        permissionActivity.startActivityForResult(fallbackIntent, 2296);
                    }
                } else if (ContextCompat.checkSelfPermission(permissionActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(permissionActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(permissionActivity, "android.permission.WRITE_EXTERNAL_STORAGE")
                        || ActivityCompat.shouldShowRequestPermissionRationale(permissionActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    // The dialog can't be cancelled, so the user must press OK, whose listener
                    // makes the same request as the branch below.
                    new AlertDialog.Builder(permissionActivity).setCancelable(false).setTitle("Storage Permission Needed").setMessage("This app needs the storage permission, please accept storage access to use application functionality.").setPositiveButton("OK", new StoragePermissionClickListener(permissionActivity)).create().show();
                } else {
                    ActivityCompat.requestPermissions(permissionActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, permissionActivity.permissionRequestCode);
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(permissionActivity, "this$0");
                permissionActivity.onBackPressed();
            }
        }
    }
}
