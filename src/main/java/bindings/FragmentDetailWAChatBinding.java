/*
 * Holds the views of the screen for a single chat: the root, a toolbar with a back arrow and the
 * contact's name, a loading progress bar, and the recycler view of messages. Every field is final
 * and set once by the constructor.
 */
package bindings;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of fragment_detail_w_a_chat. */
public final class FragmentDetailWAChatBinding {
    public final ConstraintLayout root;
    public final ImageView ivBack;
    public final ProgressBar loading;
    public final RecyclerView recyclerView;
    public final ConstraintLayout toolbar;
    public final TextView tvUserName;

    public FragmentDetailWAChatBinding(ConstraintLayout root, ImageView ivBack, ProgressBar loading, RecyclerView recyclerView, ConstraintLayout toolbar, TextView tvUserName) {
        this.root = root;
        this.ivBack = ivBack;
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvUserName = tvUserName;
    }
}
