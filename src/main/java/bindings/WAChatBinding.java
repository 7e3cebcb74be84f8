/*
 * Holds the views of the chat list screen: the root, the recycler view of chats, a loading
 * progress bar, and an empty-state group with an image and text. It also holds a bottom bar with a
 * select-all radio button, a delete button and a selected-count label. getRoot gives the view a
 * fragment returns from onCreateView.
 */
package bindings;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of fragment_w_a_chat. */
public final class WAChatBinding {
    public final ConstraintLayout root;
    public final TextView Tvempty;
    public final ConstraintLayout bottomLayout;
    public final Button btnDelete;
    public final ConstraintLayout clNoChat;
    public final ImageView ivNoChat;
    public final ProgressBar loading;
    public final RadioButton rbSelectAllChat;
    public final RecyclerView recyclerView;
    public final TextView textView;
    public final TextView tvTotalSelected;

    /**
     * The arguments follow the order of the fields above. Swapping two of the same type, such as
     * textView and tvTotalSelected, still compiles but wires the wrong label.
     */
    public WAChatBinding(ConstraintLayout root, TextView Tvempty, ConstraintLayout bottomLayout, Button btnDelete, ConstraintLayout clNoChat, ImageView ivNoChat,
                         ProgressBar loading, RadioButton rbSelectAllChat, RecyclerView recyclerView, TextView textView, TextView tvTotalSelected) {
        this.root = root;
        this.Tvempty = Tvempty;
        this.bottomLayout = bottomLayout;
        this.btnDelete = btnDelete;
        this.clNoChat = clNoChat;
        this.ivNoChat = ivNoChat;
        this.loading = loading;
        this.rbSelectAllChat = rbSelectAllChat;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.tvTotalSelected = tvTotalSelected;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
