/*
 * Turns changes in a view's window insets into a short animation. It keeps the last insets seen,
 * starting from a copy of the root insets, and on each laid-out insets pass compares the new
 * insets type by type. The changed types form a bitmask that sets the animated types, the
 * interpolator and the min/max bounds. It then prepares dispatch, attaches an
 * InsetsAnimationUpdater and an AnimationListener to a 0-to-1 ValueAnimator, posts a runnable for
 * the view's animation frame and records the new insets. Every path returns through
 * forwardToViewIfNeeded.
 */
package app.insets;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import com.google.android.gms.internal.measurement.v4_2;

import java.util.Objects;
import java.util.WeakHashMap;

import callbacks.InsetsAnimationCallback;

public final class WindowInsetsAnimator implements View.OnApplyWindowInsetsListener {
    public final InsetsAnimationCallback listener;
    public WindowInsetsCompat lastInsets;

    public WindowInsetsAnimator(View view, InsetsAnimationCallback callback) {
        this.listener = callback;
        WeakHashMap weakHashMap = ViewCompatTags.VIEW_MAP;
        WindowInsetsCompat rootInsets = RootInsetsFetcher.getRootWindowInsets(view);
        WindowInsetsCompat copy;
        if (rootInsets != null) {
            int sdk = Build.VERSION.SDK_INT;
            // Rebuilds the root insets through the builder for this API level instead of keeping
            // the fetched object. The baseline stays null when the view has no root insets yet.
            copy = (sdk >= 30 ? new Api30Builder(rootInsets) : sdk >= 29 ? new Api29Builder(rootInsets) : new BaseBuilder(rootInsets)).build();
        } else {
            copy = null;
        }
        this.lastInsets = copy;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Before the view is laid out there is nothing to animate from, so the insets are only
        // recorded.
        if (!view.isLaidOut()) {
            this.lastInsets = WindowInsetsCompat.fromWindowInsets(view, windowInsets);
        } else {
            WindowInsetsCompat fromWindowInsets = WindowInsetsCompat.fromWindowInsets(view, windowInsets);
            // Falls back to the root insets when there is no baseline. If that is also null, the
            // new insets are just recorded at the end.
            if (this.lastInsets == null) {
                WeakHashMap weakHashMap = ViewCompatTags.VIEW_MAP;
                this.lastInsets = RootInsetsFetcher.getRootWindowInsets(view);
            }
            if (this.lastInsets != null) {
                InsetsAnimationCallback callback = InsetsAnimationHelper.getCallback(view);
                // Insets equal to those the view's animation callback has itself dispatched are
                // passed on without starting another animation.
                if (callback != null && Objects.equals(callback.dispatchedInsets, windowInsets)) {
                    return InsetsAnimationHelper.forwardToViewIfNeeded(view, windowInsets);
                } else {
                    int differences = 0;
                    // Builds a mask of the types whose insets changed. If types 1 and 8 changed,
                    // differences is 9.
                    for (int kind = 1; kind <= 256; kind = kind << 1) {
                      if (!fromWindowInsets.getInsets(kind).equals(this.lastInsets.getInsets(kind))) {
                          differences |= kind;
                      }
                    }
                    if (differences == 0) {
                        return InsetsAnimationHelper.forwardToViewIfNeeded(view, windowInsets);
                    } else {
                        WindowInsetsCompat windowInsetsCompat = this.lastInsets;
                        Interpolator interpolator = InsetsAnimationHelper.DEFAULT_INTERPOLATOR;
                        // When type 8 changed, a larger bottom inset picks IME_SHOW_INTERPOLATOR
                        // and a smaller one IME_HIDE_INTERPOLATOR. Any other change keeps the
                        // default interpolator.
                        if ((differences & 8) != 0) {
                            interpolator = (fromWindowInsets.getInsets(8).bottom > windowInsetsCompat.getInsets(8).bottom) ? InsetsAnimationHelper.IME_SHOW_INTERPOLATOR : InsetsAnimationHelper.IME_HIDE_INTERPOLATOR;
                        }
                        // Each animation started here lasts 160 ms and begins at fraction 0.
                        final AnimationState animationState = new AnimationState(differences, interpolator, 160L);
                        animationState.impl.setFraction(0.0f);
                        final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
                        animator.setDuration(animationState.impl.getDurationMillis());
                        shared.Insets newInsets = fromWindowInsets.getInsets(differences);
                        shared.Insets oldInsets = this.lastInsets.getInsets(differences);
                        // Bounds are the per-side minimum and maximum of the old and new insets
                        // over the changed types. Type 8's bottom going from 0 to 700 gives a
                        // lower bottom of 0 and an upper bottom of 700.
                        shared.Insets lower = shared.Insets.of(Math.min(newInsets.left, oldInsets.left), Math.min(newInsets.top, oldInsets.top), Math.min(newInsets.right, oldInsets.right), Math.min(newInsets.bottom, oldInsets.bottom));
                        final v4_2 bounds = new v4_2(lower, 2, shared.Insets.of(Math.max(newInsets.left, oldInsets.left), Math.max(newInsets.top, oldInsets.top), Math.max(newInsets.right, oldInsets.right), Math.max(newInsets.bottom, oldInsets.bottom)));

                        InsetsAnimationHelper.dispatchOnPrepare(view, windowInsets, false);

                        // The updater gets the new insets as its start and the old ones as its
                        // end, so at fraction 1 it produces the new insets.
                        animator.addUpdateListener(new InsetsAnimationUpdater(animationState, fromWindowInsets, windowInsetsCompat, differences, view));
                        animator.addListener(new AnimationListener(this, animationState, view, 1));

                        ViewPostCompat.postOnAnimation(view, new ActionRunnable(this, view, animationState, bounds, animator, 0));
                    }
                }
            }
            // The new insets become the baseline for the next comparison, whether or not an
            // animation started.
            this.lastInsets = fromWindowInsets;
        }
        return InsetsAnimationHelper.forwardToViewIfNeeded(view, windowInsets);
    }
}
