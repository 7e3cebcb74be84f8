// Stand-in for the sliding-root-nav drawer library (com.yarolegovich:sliding-root-nav, not served): the content view slides aside to show the menu behind it.
package transform;

import android.view.View;

/** RootTransformation: changes the content view for a drag progress from 0 to 1. */
public interface Transformation {
    void transform(float progress, View rootView);
}
