/*
 * Toggles select-all on the chat list. One tap flips the fragment's allSelected flag, then pushes
 * the new state to the radio button, the adapter and the selection count.
 */
package listeners;

import android.view.View;

import com.example.mediarecoveryapp.fragments.WAChatFragment;

/** WAChatFragment's select-all radio (kind 10): flips allSelected and selects or clears every chat. */
public final class SelectAllChatsListener implements View.OnClickListener {
    public final WAChatFragment fragment;
    public final int kind;

    public SelectAllChatsListener(WAChatFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.allSelected = !fragment.allSelected;
        fragment.binding.rbSelectAllChat.setChecked(fragment.allSelected);
        fragment.adapter.selectAll(fragment.allSelected);
        // Runs after selectAll so that the count reflects the new selection.
        fragment.updateSelectionCount();
    }
}
