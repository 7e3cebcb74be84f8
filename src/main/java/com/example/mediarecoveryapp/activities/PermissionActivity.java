/*
 * Shows the storage permission screen: onCreate binds its views and gives the Allow button and the
 * close icon each a PermissionClickListener. Results come back on two paths. onActivityResult
 * handles request code 2296 on API 30 and above, and onRequestPermissionsResult handles
 * permissionRequestCode. On either path a grant closes the screen through onBackPressed. A denial
 * shows a toast, and on the runtime-permission path it also shows a dialog that cannot be
 * cancelled.
 */
package com.example.mediarecoveryapp.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import activity.BaseActivity;
import activity.DismissClickListener;
import activity.PermissionClickListener;

import app.util.SlotHolder;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import viewbinding.ViewBindings;

public final class PermissionActivity extends BaseActivity {
    /**
     * Set once in onCreate. The casts below use slot1 as the root, slot2 as the Allow button and
     * slot3 as the close icon, matching the constructor's argument order.
     */
    public SlotHolder binding;
    /**
     * Set to 99 in the constructor. Results that arrive with any other request code are ignored.
     */
    public final int permissionRequestCode;

    public PermissionActivity() {
        permissionRequestCode = 99;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_permission, null, false);
        // Tracks the view being looked up so a missing one can be reported by name.
        int missingId = R.id.btn_Allow;
        // Each lookup runs only if the previous one succeeded, and missingId is advanced just
        // before each one, so a failed lookup leaves missingId naming that view.
        Button btnAllow = (Button) ViewBindings.findChildViewById(view, R.id.btn_Allow);
        if (btnAllow != null) {
            missingId = R.id.iv_closeActivity;
            ImageView ivCloseActivity = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_closeActivity);
            if (ivCloseActivity != null) {
                missingId = R.id.iv_main;
                ImageView ivMain = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_main);
                if (ivMain != null) {
                    missingId = R.id.tv_1;
                    TextView tv1 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_1);
                    if (tv1 != null) {
                        missingId = R.id.tv_body;
                        TextView tvBody = (TextView) ViewBindings.findChildViewById(view, R.id.tv_body);
                        if (tvBody != null) {
                            missingId = R.id.tv_Heading;
                            TextView tvHeading = (TextView) ViewBindings.findChildViewById(view, R.id.tv_Heading);
                            if (tvHeading != null) {
                                // All six views were found, so the binding is built in layout
                                // order and its root becomes the content view.
                                this.binding = new SlotHolder((ConstraintLayout) view, btnAllow, ivCloseActivity, ivMain, tv1,
                                        tvBody, tvHeading);
                                setContentView((ConstraintLayout) this.binding.slot1);
                                SlotHolder permissionBinding = this.binding;
                                if (permissionBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((Button) permissionBinding.slot2).setOnClickListener(new PermissionClickListener(this, 0));
                                SlotHolder permissionBinding2 = this.binding;
                                if (permissionBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((ImageView) permissionBinding2.slot3).setOnClickListener(new PermissionClickListener(this, 1));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. For example, if tv_body is absent, missingId is
        // R.id.tv_body and the exception message names that resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2296 is handled, and only on API 30 and above, because
        // isExternalStorageManager exists only from API 30.
        if (requestCode != 2296 || Build.VERSION.SDK_INT < 30) {
            return;
        }
        // With all-files access granted, the screen closes through onBackPressed. Otherwise a
        // short toast asks for access and the screen stays open.
        if (Environment.isExternalStorageManager()) {
            onBackPressed();
        } else {
            Toast.makeText(this, "Allow permission for storage access!", 0).show();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.permissionRequestCode) {
            boolean granted = true;
            // The XOR with true is a non-empty test. An empty array, which the platform returns
            // when the request is interrupted, falls through to the denial handling.
            if ((grantResults.length == 0) ^ true) {
                // Only the first result is checked; 0 is PERMISSION_GRANTED, so any other value
                // counts as a denial.
                if (grantResults[0] != 0) {
                    granted = false;
                }
                if (granted) {
                    Toast.makeText(this, "Permission granted", 1).show();
                    onBackPressed();
                    return;
                }
            }
            Toast.makeText(this, "Permission denied", 1).show();
            // Because the dialog cannot be cancelled, back and outside taps do not close it, and
            // only the OK button dismisses it.
            new AlertDialog.Builder(this).setCancelable(false).setTitle("Permission Denied").setMessage("Storage permission was denied. The app functionality will be limited.").setPositiveButton("OK", new DismissClickListener()).create().show();
        }
    }
}
