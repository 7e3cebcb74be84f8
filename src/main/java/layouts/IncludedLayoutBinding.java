/*
 * Wraps the included toolbar's root view. bind does no lookups, so it never fails and exposes only
 * the root.
 */
package layouts;

import android.view.View;

/** View binding of the video screen's included top bar (layout_video_toolbar). */
public final class IncludedLayoutBinding {
    public final View root;

    private IncludedLayoutBinding(View root) {
        this.root = root;
    }

    public static IncludedLayoutBinding bind(View view) {
        return new IncludedLayoutBinding(view);
    }
}
