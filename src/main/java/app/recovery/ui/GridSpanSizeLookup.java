package app.recovery.ui;

import androidx.recyclerview.widget.g0_2;
import androidx.recyclerview.widget.u_2;
import app.recovery.AudioAdapter;
import app.recovery.MediaGalleryAdapter;
import app.recovery.MediaGroupAdapter;
import app.recovery.MediaGroupAdapter2;

/**
 * kind selects the adapter class delegate is cast to. A mismatched adapter throws
 * ClassCastException on the first lookup. Kinds 4 (images) and above (videos) read any adapter.
 */
public final class GridSpanSizeLookup extends u_2 {

    public final int kind;
    public final g0_2 delegate;

    public GridSpanSizeLookup(g0_2 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    // Items of a non-zero view type take one column, the others span the full row of the grid
    // their caller builds: 4 columns for images, 1 for audio and video lists, 3 otherwise
    @Override
    public final int c(int pos) {
        g0_2 adapter = this.delegate;
        int span = kind == 4 ? 4 : (kind == 3 || kind >= 5) ? 1 : 3;
        switch (kind) {
            case 0: {
                return ((MediaGalleryAdapter) adapter).c(pos) != 0 ? 1 : span;
            }
            case 1: {
                return ((MediaGroupAdapter) adapter).c(pos) != 0 ? 1 : span;
            }
            case 2: {
                return ((MediaGroupAdapter2) adapter).c(pos) != 0 ? 1 : span;
            }
            case 3: {
                return ((AudioAdapter) adapter).c(pos) != 0 ? 1 : span;
            }
            case 4: {
                return adapter.c(pos) != 0 ? 1 : span;
            }
            default: {
                return adapter.c(pos) != 0 ? 1 : span;
            }
        }
    }
}
