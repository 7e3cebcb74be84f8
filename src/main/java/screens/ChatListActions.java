/*
 * Drives the WhatsApp chat list: opening a chat, syncing the select-all radio when the selection
 * changes, and deleting the selected chats. Every action fetches the activity-scoped WAViewModel,
 * so the chat detail screen sees the same model and the same user value that the list set.
 */
package screens;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.example.mediarecoveryapp.fragments.WAChatFragment;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import model.NotificationData;
import viewmodels.WAViewModel;

/** WAChatFragment's actions: kind 0 the chat list's callbacks (open a chat, selection changed); kind 1 the delete button. */
public final class ChatListActions implements Function0<Unit> {
    public final WAChatFragment fragment;
    public final int kind;

    public ChatListActions(WAChatFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    private WAViewModel model() {
        return new ViewModelProvider(fragment.requireActivity()).get(WAViewModel.class);
    }

    public void openChat(NotificationData chat) {
        // The user is set on the shared model and is also passed as the "user" argument, so the
        // detail screen can get it either way.
        model().user.setValue(chat.title);
        Bundle args = new Bundle();
        args.putString("user", chat.title);
        NavHostFragment.findNavController(fragment).navigate(R.id.action_wAMediaFragment_to_detailWAChatFragment, args);
    }

    public void selectionChanged() {
        // An empty list counts as not all selected; otherwise 0 == 0 would tick the radio. For
        // example, 3 of 3 selected gives true, and 2 of 3 gives false.
        fragment.allSelected = !fragment.adapter.items.isEmpty() && fragment.adapter.getSelectedItems().size() == fragment.adapter.items.size();
        fragment.binding.rbSelectAllChat.setChecked(fragment.allSelected);
        fragment.updateSelectionCount();
    }

    /** Deletes the selected chats (all their messages) and clears the selection. */
    @Override
    public Unit invoke() {
        // The selection is read here, before selectAll(false) clears it, so the chats still
        // selected are the ones deleted.
        model().deleteChats(fragment.adapter.getSelectedItems());
        fragment.adapter.selectAll(false);
        fragment.allSelected = false;
        fragment.binding.rbSelectAllChat.setChecked(false);
        fragment.updateSelectionCount();
        return Unit.INSTANCE;
    }
}
