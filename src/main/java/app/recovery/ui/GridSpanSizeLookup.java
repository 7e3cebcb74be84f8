package app.recovery.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.recovery.AudioAdapter;
import app.recovery.MediaGalleryAdapter;
import app.recovery.LockerImageAdapter;
import app.recovery.LockerVideoAdapter;

/**
 * kind selects the adapter class delegate is cast to. A mismatched adapter throws
 * ClassCastException on the first lookup. Kinds 4 (images) and above (videos) read any adapter.
 */
public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final int kind;
    public final RecyclerView.Adapter delegate;

    public GridSpanSizeLookup(RecyclerView.Adapter delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    // Items of a non-zero view type take one column, the others span the full row of the grid
    // their caller builds: 4 columns for images, 1 for audio and video lists, 3 otherwise
    @Override
    public final int getSpanSize(int pos) {
        RecyclerView.Adapter adapter = this.delegate;
        int span = kind == 4 ? 4 : (kind == 3 || kind >= 5) ? 1 : 3;
        switch (kind) {
            case 0: {
                return ((MediaGalleryAdapter) adapter).getItemViewType(pos) != 0 ? 1 : span;
            }
            case 1: {
                return ((LockerImageAdapter) adapter).getItemViewType(pos) != 0 ? 1 : span;
            }
            case 2: {
                return ((LockerVideoAdapter) adapter).getItemViewType(pos) != 0 ? 1 : span;
            }
            case 3: {
                return ((AudioAdapter) adapter).getItemViewType(pos) != 0 ? 1 : span;
            }
            case 4: {
                return adapter.getItemViewType(pos) != 0 ? 1 : span;
            }
            default: {
                return adapter.getItemViewType(pos) != 0 ? 1 : span;
            }
        }
    }
}
