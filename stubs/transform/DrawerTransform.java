// Stand-in for the sliding-root-nav drawer library (com.yarolegovich:sliding-root-nav, not served): the content view slides aside to show the menu behind it.
package transform;

import android.view.View;

/** Kind 1: ScaleTransformation down to the value; kind 0: ElevationTransformation up to the value. */
public final class DrawerTransform implements Transformation {
    private final int kind;
    private final float value;

    public DrawerTransform(int kind, float value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void transform(float progress, View rootView) {
        if (kind == 1) {
            float scale = 1f - (1f - value) * progress;
            rootView.setScaleX(scale);
            rootView.setScaleY(scale);
        } else {
            rootView.setElevation(value * progress);
        }
    }
}
