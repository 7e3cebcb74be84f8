/*
 * Listener for the end of an app-open ad; onShowAdComplete only writes a debug log, and kind is
 * only stored.
 */
package callbacks;

import android.util.Log;

/** Called when an app-open ad is over (shown and dismissed, or not shown). */
public final class AdDismissCallback {
    public final int kind;

    public AdDismissCallback(int kind) {
        this.kind = kind;
    }

    public void onShowAdComplete() {
        Log.d("AppOpenAdManager", "onShowAdComplete");
    }
}
