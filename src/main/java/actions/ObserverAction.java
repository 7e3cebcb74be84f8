/*
 * Updates one of two screens with each new list of notification records, chosen by kind: 16 casts
 * the fragment to WAChatFragment, and any other value casts it to DetailWAChatFragment. Both
 * branches hide the loading view and hand the list to that fragment's adapter. A kind that does
 * not match the fragment's real class throws ClassCastException.
 */
package actions;

import android.view.View;

import bindings.FragmentDetailWAChatBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.example.mediarecoveryapp.fragments.DetailWAChatFragment;
import com.example.mediarecoveryapp.fragments.WAChatFragment;

import java.util.List;

import bindings.WAChatBinding;
import model.NotificationData;

/** Shows a chat list (kind 16, WAChatFragment: loading, no-chat state, rows) or one chat's messages (kind 8, DetailWAChatFragment). */
public final class ObserverAction implements Observer<List<NotificationData>> {
    public final Fragment fragment;
    public final int kind;

    public ObserverAction(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<NotificationData> list) {
        if (kind == 16) {
            WAChatFragment chatList = (WAChatFragment) fragment;
            WAChatBinding binding = chatList.binding;
            // A null binding means the fragment's view is gone, so the update is dropped before
            // any view is touched.
            if (binding == null) return;
            binding.loading.setVisibility(View.GONE);
            // An empty list shows the no-chat panel and hides the list, and a non-empty one does
            // the reverse.
            binding.clNoChat.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            binding.recyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
            chatList.adapter.submitList(list);
            chatList.updateSelectionCount();
        } else {
            DetailWAChatFragment f = (DetailWAChatFragment) fragment;
            FragmentDetailWAChatBinding b = f.binding;
            if (b == null) return;
            b.loading.setVisibility(View.GONE);
            // The detail screen attaches its adapter here, with the first list (onViewCreated does not).
            if (b.recyclerView.getAdapter() != f.adapter) b.recyclerView.setAdapter(f.adapter);
            f.adapter.submitList(list);
            // Scrolls to the last message, for example position 4 for five items. It is skipped on
            // an empty list, where size - 1 would be -1.
            if (!list.isEmpty()) b.recyclerView.scrollToPosition(list.size() - 1);
        }
    }
}
