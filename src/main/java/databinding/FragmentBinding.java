/*
 * Holds one recover list's views plus many alias fields, so callers with different naming reach
 * the same objects. tag records which layout was bound, and nothing here branches on it. All
 * aliases are final and fixed in the constructor.
 */
package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.util.LayoutNoFilesBinding;

/**
 * Binding of the recover lists (fragment_recover_image / _video / _audio); tag tells which. The
 * action button reads "Recover" after a scan and "Lock" on the recovered-files tabs.
 */
public final class FragmentBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout bottomLayout;
    public final Button btnDelete;
    public final Button btnRecover;
    public final ImageView ivBack;
    public final LayoutNoFilesBinding emptyState;
    public final RecyclerView recyclerView;
    public final ConstraintLayout toolbar;
    public final TextView tvSelectedSize;
    public final TextView tvTotalSelected;
    /**
     * Taken from the caller's argument; the binding itself never interprets it.
     */
    public final int tag;

    // Other names callers use for the same views.
    public final RecyclerView resultsView;
    public final ImageView clickableView;
    public final ConstraintLayout scanOnlyView;
    public final TextView totalSize, tvTotalSize, sizeText;
    public final TextView selectedCount, tvSelectedCount, countText;
    public final Button titleView, actionButton, selectAll, tvSelectAll, title, recoverButton, btnUnLock, selectAllText;

    public FragmentBinding(ConstraintLayout root, ConstraintLayout bottomLayout, Button btnDelete, Button btnRecover, ImageView ivBack,
            LayoutNoFilesBinding emptyState, RecyclerView recyclerView, ConstraintLayout toolbar, TextView tvSelectedSize,
            TextView tvTotalSelected, int tag) {
        this.root = root;
        this.bottomLayout = bottomLayout;
        this.btnDelete = btnDelete;
        this.btnRecover = btnRecover;
        this.ivBack = ivBack;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvSelectedSize = tvSelectedSize;
        this.tvTotalSelected = tvTotalSelected;
        this.tag = tag;
        resultsView = recyclerView;
        // clickableView is the back ImageView and scanOnlyView is the toolbar, so hiding
        // scanOnlyView hides the whole toolbar.
        clickableView = ivBack;
        scanOnlyView = toolbar;
        totalSize = tvTotalSize = sizeText = tvSelectedSize;
        selectedCount = tvSelectedCount = countText = tvTotalSelected;
        // Every Button alias is the recover button, including selectAll and btnUnLock. Changing
        // text or a listener through any of these names therefore changes btnRecover; btnDelete
        // has no alias.
        titleView = actionButton = selectAll = tvSelectAll = title = recoverButton = btnUnLock = selectAllText = btnRecover;
    }

    /**
     * Returns the same root passed to the constructor.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
