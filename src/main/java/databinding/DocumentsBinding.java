/*
 * Holds the document-recovery list's views, set once in the constructor. Aliases let readers using
 * either naming get identical views. There is no separate action or delete view: every Button
 * alias resolves to btnRecover or btnDelete.
 */
package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.util.LayoutNoFilesBinding;

/** View binding of fragment_recover_documents; the second names are the ones other readers use. */
public final class DocumentsBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout bottomLayout;
    public final Button btnDelete;
    public final Button btnRecover;
    public final ImageView ivBack;
    public final LayoutNoFilesBinding lNoFiles;
    public final RadioButton rbSelectAllDocument;
    public final RecyclerView recyclerView;
    public final TextView textView;
    public final ConstraintLayout toolbar;
    public final TextView tvSelectedSize;
    public final TextView tvTotalSelected;
    /**
     * These aliases are final and filled by the constructor's chained assignments, never with
     * views of their own.
     */
    public final Button actionButton, recoverButton, btnAction, deleteButton;
    public final RadioButton itemSelectBox, selectAllBox;
    public final TextView selectedCountView, totalSizeView;

    public DocumentsBinding(ConstraintLayout root, ConstraintLayout bottomLayout, Button btnDelete, Button btnRecover, ImageView ivBack, LayoutNoFilesBinding lNoFiles, RadioButton rbSelectAllDocument, RecyclerView recyclerView, TextView textView, ConstraintLayout toolbar, TextView tvSelectedSize, TextView tvTotalSelected) {
        this.root = root;
        this.bottomLayout = bottomLayout;
        this.btnDelete = deleteButton = btnDelete;
        // actionButton, recoverButton and btnAction all become btnRecover, so a click listener set
        // through any of them replaces one set through the others.
        this.btnRecover = actionButton = recoverButton = btnAction = btnRecover;
        this.ivBack = ivBack;
        this.lNoFiles = lNoFiles;
        // itemSelectBox is the select-all radio button as well, not a per-item box.
        this.rbSelectAllDocument = itemSelectBox = selectAllBox = rbSelectAllDocument;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.toolbar = toolbar;
        // totalSizeView shows the selected size, and selectedCountView on the next line shows the
        // selected total.
        this.tvSelectedSize = totalSizeView = tvSelectedSize;
        this.tvTotalSelected = selectedCountView = tvTotalSelected;
    }
}
