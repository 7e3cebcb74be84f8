package app.recovery;

import android.content.DialogInterface;

/**
 * Shared dismiss listener in which kind picks the static flag to clear. Kinds 0–2 clear
 * AudioAdapter.sAdsEnabled, 3–5 clear MediaAdapter.isProVersion, and 6–8 clear
 * ImageAdapter.sharedFlag. Every other value, negatives included, clears
 * MediaListAdapter.isProUser. Because the flags are static, one dismissal resets them for every
 * adapter instance.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;

    public DialogDismissListener(int i) {
        this.kind = i;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                AudioAdapter.sAdsEnabled = false;
                return;
            case 1:
                AudioAdapter.sAdsEnabled = false;
                return;
            case 2:
                AudioAdapter.sAdsEnabled = false;
                return;
            case 3:
                MediaAdapter.isProVersion = false;
                return;
            case 4:
                MediaAdapter.isProVersion = false;
                return;
            case 5:
                MediaAdapter.isProVersion = false;
                return;
            case 6:
                ImageAdapter.sharedFlag = false;
                return;
            case 7:
                ImageAdapter.sharedFlag = false;
                return;
            case 8:
                ImageAdapter.sharedFlag = false;
                return;
            case 9:
                MediaListAdapter.isProUser = false;
                return;
            case 10:
                MediaListAdapter.isProUser = false;
                return;
            default:
                MediaListAdapter.isProUser = false;
                return;
        }
    }
}
