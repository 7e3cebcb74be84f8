/*
 * Dialog built with the caller's theme whose back press always dismisses it, whether or not it is
 * cancelable.
 */
package app.recovery.ui;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

public final class FullscreenDialog extends Dialog {

    public FullscreenDialog(FragmentActivity activity, int i) {
        super(activity, i);
    }

    @Override
    public final void onBackPressed() {
        dismiss();
    }
}
