/*
 * Wraps an inflated root view: bind throws NullPointerException for null and casts the view, so a
 * root that is not a ConstraintLayout throws ClassCastException; root and rootView hold the same
 * object.
 */
package app.util;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of layout_no_files, the "no files" state included in the list screens. */
public final class LayoutNoFilesBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rootView;

    private LayoutNoFilesBinding(ConstraintLayout root) {
        this.root = root;
        this.rootView = root;
    }

    public static LayoutNoFilesBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutNoFilesBinding((ConstraintLayout) view);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
