/*
 * Native ad listener tied to an owner screen. Every failure is logged through the base class. Only
 * for kind 14 is the owner cast to the video screen and its native ad placeholder hidden, and only
 * when its binding is set.
 */
package callbacks;

import com.example.mediarecoveryapp.activities.VideoScreenActivity;

import callback.NativeAdCallback;

/** Native ad outcome for a screen (kind 14: the video screen drops its ad area when no ad loads). */
public final class ScreenNativeAdCallback extends NativeAdCallback {
    public final Object owner;
    public final int kind;

    public ScreenNativeAdCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAdFailedToLoad(String reason) {
        super.onAdFailedToLoad(reason);
        if (kind == 14 && ((VideoScreenActivity) owner).binding != null) {
            ((VideoScreenActivity) owner).binding.adsPlaceHolderNative.setVisibility(android.view.View.GONE);
        }
    }
}
