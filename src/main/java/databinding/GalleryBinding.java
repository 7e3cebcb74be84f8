/*
 * Holds one locker list's views plus aliases, all set once in the constructor. variant records
 * which layout was bound, and nothing here reads it. The aliases let callers with different naming
 * reach the same button, empty view, list and counters.
 */
package databinding;

import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the locker tab lists (fragment_locker_video / _audio / _image); variant tells which. */
public final class GalleryBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout bottomLayout;
    public final Button btnDelete;
    public final Button btnUnLock;
    public final ConstraintLayout clNoFiles;
    public final RecyclerView recyclerView;
    public final TextView tvSelectedSize;
    public final TextView tvTotalSelected;
    public final int variant;

    // Other names callers use for the same views.
    public final Button btnUnlock;
    public final ConstraintLayout emptyView;
    public final RecyclerView listView;
    public final TextView countText, selectedCountText, tvItemCount;
    public final TextView sizeText, selectedSizeText, tvTotalSize;

    public GalleryBinding(ConstraintLayout root, ConstraintLayout bottomLayout, Button btnDelete, Button btnUnLock, ConstraintLayout clNoFiles,
            RecyclerView recyclerView, TextView tvSelectedSize, TextView tvTotalSelected, int variant) {
        this.root = root;
        this.bottomLayout = bottomLayout;
        this.btnDelete = btnDelete;
        this.btnUnLock = btnUnLock;
        this.clNoFiles = clNoFiles;
        this.recyclerView = recyclerView;
        this.tvSelectedSize = tvSelectedSize;
        this.tvTotalSelected = tvTotalSelected;
        this.variant = variant;
        btnUnlock = btnUnLock;
        emptyView = clNoFiles;
        listView = recyclerView;
        // All three count names are the tvTotalSelected view, and on the next line all three size
        // names are the tvSelectedSize view. So tvTotalSize and tvItemCount are not separate
        // texts.
        countText = selectedCountText = tvItemCount = tvTotalSelected;
        sizeText = selectedSizeText = tvTotalSize = tvSelectedSize;
    }

    /**
     * Returns the root passed to the constructor.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
