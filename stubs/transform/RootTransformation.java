// Stand-in for the sliding-root-nav drawer library (com.yarolegovich:sliding-root-nav, not served): the content view slides aside to show the menu behind it.
package transform;

import android.view.View;

import java.util.List;

/** CompositeTransformation. */
public final class RootTransformation implements Transformation {
    private final List<Transformation> transformations;

    public RootTransformation(List<Transformation> transformations) {
        this.transformations = transformations;
    }

    @Override
    public void transform(float progress, View rootView) {
        for (Transformation t : transformations) t.transform(progress, rootView);
    }
}
