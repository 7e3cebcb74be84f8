package app.recovery.ui;

import android.app.Dialog;

import androidx.fragment.app.d0_2;

public final class FullscreenDialog extends Dialog {

    public FullscreenDialog(d0_2 activity, int i) {
        super(activity, i);
    }

    /**
     * Back always dismisses here, even when the dialog was set not cancelable.
     */
    @Override
    public final void onBackPressed() {
        dismiss();
    }
}
