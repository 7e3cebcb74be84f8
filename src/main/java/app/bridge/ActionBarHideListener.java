/*
 * Finishes an action bar animation on the shared presenter, with the work chosen by the mode fixed
 * at construction. Mode 0 completes a hide: it zeroes overlay translation, hides the container,
 * delivers any deferred action-mode destroy and asks the overlay layout to reapply insets. Every
 * other mode only clears the animator and relayouts the container.
 */
package app.bridge;

import android.view.View;

import app.insets.AnimatorAdapter;
import app.insets.ViewCompatTags;
import app.insets.ViewHelper;

import java.util.WeakHashMap;

public final class ActionBarHideListener extends AnimatorAdapter {

    public final ActionBarPresenter owner;
    public final int mode;

    public ActionBarHideListener(ActionBarPresenter owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd() {
        switch (mode) {
            case 0:
                if (owner.overlayEnabled && owner.overlayView != null) {
                    owner.overlayView.setTranslationY(0f);
                    owner.actionBarContainer.setTranslationY(0f);
                }
                owner.actionBarContainer.setVisibility(View.GONE);
                owner.actionBarContainer.setTransitioning(false);
                owner.animator = null;
                // Takes the destroy call that ActionModeImpl parked while deferFinish was set, and
                // clears both fields so it runs once.
                if (owner.pendingCallback != null) {
                    owner.pendingCallback.onDestroyActionMode(owner.pendingMode);
                    owner.pendingMode = null;
                    owner.pendingCallback = null;
                }
                if (owner.overlayLayout != null) {
                    WeakHashMap tags = ViewCompatTags.tagMap;
                    ViewHelper.requestApplyInsets(owner.overlayLayout);
                }
                break;
            default:
                owner.animator = null;
                owner.actionBarContainer.requestLayout();
                break;
        }
    }
}
