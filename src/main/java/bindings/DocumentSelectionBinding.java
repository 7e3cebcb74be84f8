/*
 * Holds the views of the locker's document list: the root, a bottom bar with delete and unlock
 * buttons, the select-all radio button, the recycler view, the empty-state group, and the count
 * and size labels. Four extra fields give second names to views already held, so callers written
 * against either name reach the same instances.
 */
package bindings;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_locker_documents, the locker's document list. */
public final class DocumentSelectionBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout bottomLayout;
    public final Button btnDelete;
    public final Button btnUnlock;
    public final ConstraintLayout clNoFiles;
    public final ImageView ivNoFiles;
    public final RadioButton rbSelectAllDocument;
    public final RecyclerView recyclerView;
    public final TextView textView;
    public final TextView tvNoFilesBody;
    public final TextView tvNoFilesHeading;
    public final TextView tvSelectedSize;
    public final TextView tvTotalSelected;

    // Other names callers use for the same views.
    public final TextView tvSelectedCount;
    public final TextView tvTotalSize;
    public final ConstraintLayout emptyLayout;
    public final RadioButton radioButton;

    public DocumentSelectionBinding(ConstraintLayout root, ConstraintLayout bottomLayout, Button btnDelete, Button btnUnlock,
            ConstraintLayout clNoFiles, ImageView ivNoFiles, RadioButton rbSelectAllDocument, RecyclerView recyclerView, TextView textView,
            TextView tvNoFilesBody, TextView tvNoFilesHeading, TextView tvSelectedSize, TextView tvTotalSelected) {
        this.root = root;
        this.bottomLayout = bottomLayout;
        this.btnDelete = btnDelete;
        this.btnUnlock = btnUnlock;
        this.clNoFiles = clNoFiles;
        this.ivNoFiles = ivNoFiles;
        this.rbSelectAllDocument = rbSelectAllDocument;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.tvNoFilesBody = tvNoFilesBody;
        this.tvNoFilesHeading = tvNoFilesHeading;
        this.tvSelectedSize = tvSelectedSize;
        this.tvTotalSelected = tvTotalSelected;
        // The alias names cross the label names: tvSelectedCount is the tvTotalSelected view and
        // tvTotalSize is the tvSelectedSize view. Any change to either label must keep these
        // pairs.
        tvSelectedCount = tvTotalSelected;
        tvTotalSize = tvSelectedSize;
        emptyLayout = clNoFiles;
        radioButton = rbSelectAllDocument;
    }

    /**
     * This is the view a fragment returns from onCreateView.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
