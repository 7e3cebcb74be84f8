package app.bridge;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import androidx.appcompat.app.AlertDialog;

/** A built appcompat AlertDialog under the app's dialog type names (shim): hands every call on. */
public final class AlertDialogHandle implements i_2 {
    public final AlertDialog dialog;

    public AlertDialogHandle(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void show() {
        dialog.show();
    }

    @Override
    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    public void cancel() {
        dialog.cancel();
    }

    @Override
    public boolean isShowing() {
        return dialog.isShowing();
    }

    @Override
    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    @Override
    public void setContentView(View view) {
        dialog.setContentView(view);
    }

    @Override
    public void setContentView(int layoutResId) {
        dialog.setContentView(layoutResId);
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    @Override
    public boolean requestWindowFeature(int featureId) {
        return dialog.requestWindowFeature(featureId);
    }

    @Override
    public Window getWindow() {
        return dialog.getWindow();
    }

    @Override
    public Context getContext() {
        return dialog.getContext();
    }

    @Override
    public <T extends View> T findViewById(int id) {
        return dialog.findViewById(id);
    }
}
