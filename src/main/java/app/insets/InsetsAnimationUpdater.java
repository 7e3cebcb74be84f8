/*
 * Drives one insets animation frame by frame. On each tick of the value animator it stores the
 * animator's fraction in the shared AnimationState and reads back the interpolated fraction. From
 * that it builds a blended WindowInsetsCompat and dispatches it as progress to the view, for this
 * single animation only. Types outside the animated mask keep the values from startInsets.
 */
package app.insets;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationState animState;
    public final WindowInsetsCompat endInsets;
    public final WindowInsetsCompat startInsets;
    public final int types;
    public final View view;

    public InsetsAnimationUpdater(AnimationState animationState, WindowInsetsCompat startInsets, WindowInsetsCompat endInsets, int types, View view) {
        this.animState = animationState;
        this.startInsets = startInsets;
        this.endInsets = endInsets;
        this.types = types;
        this.view = view;
    }
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.animState.impl.setFraction(valueAnimator.getAnimatedFraction());

        // Interpolate insets
        InsetsBuilder builder;
        float fraction = this.animState.impl.getInterpolatedFraction();
        WindowInsetsCompat startInsets = this.startInsets;
        if (Build.VERSION.SDK_INT >= 30) {
            builder = new Api30Builder(startInsets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            builder = new Api29Builder(startInsets);
        } else {
            builder = new BaseBuilder(startInsets);
        }
        // Walks the nine type bits 1, 2, 4 and so on up to 256, one per inset type.
        for (int type = 1; type <= 256; type = type << 1) {
            if ((this.types & type) == 0) {
                builder.setInsets(type, this.startInsets.getInsets(type));
            } else {
                shared.Insets startInset = this.startInsets.getInsets(type);
                shared.Insets endInset = this.endInsets.getInsets(type);
                // Each side is start minus (start - end) * (1 - fraction), rounded by adding 0.5
                // and truncating, then clamped at zero. With a start bottom of 800, an end bottom
                // of 0 and a fraction of 0.25, 800 * 0.75 + 0.5 truncates to 600, so the bottom is
                // 200. A fraction of 0 yields the end value and a fraction of 1 the start value.
                builder.setInsets(type, WindowInsetsCompat.subtractInsets(startInset, (int) ((((float) (startInset.left - endInset.left)) * (1.0f - fraction)) + 0.5d), (int) ((((float) (startInset.top - endInset.top)) * (1.0f - fraction)) + 0.5d), (int) ((((float) (startInset.right - endInset.right)) * (1.0f - fraction)) + 0.5d), (int) ((((float) (startInset.bottom - endInset.bottom)) * (1.0f - fraction)) + 0.5d)));
            }
        }
        WindowInsetsCompat windowInsetsCompat = builder.build();
        List<AnimationState> singletonList = Collections.singletonList(this.animState);
        InsetsAnimationHelper.dispatchOnProgress(this.view, windowInsetsCompat, singletonList);
    }
}
