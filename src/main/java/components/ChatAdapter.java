/*
 * Adapter for two lists of NotificationData. With a ChatListActions callback it shows chat rows
 * with an avatar, a name and a selection checkbox; without one it shows the messages of one chat
 * with a deleted marker. Selection is a set of chat titles: it survives submitList for titles
 * still present and is emptied by selectAll(false). Every toggle redraws all rows and notifies the
 * callback.
 */
package components;

import android.graphics.BitmapFactory;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import model.NotificationData;
import screens.ChatListActions;

/**
 * With a callback: the chat list (one row per chat; a tap opens it, a long press or a tap while selecting toggles its
 * selection). Without: the messages of one chat, a deleted one marked.
 */
public final class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ChatListActions callback;
    public List<NotificationData> items = new ArrayList<>();
    /**
     * Selection is keyed by title, so two chats sharing a title are selected and deselected
     * together; insertion order is kept.
     */
    public final Set<String> selected = new LinkedHashSet<>();

    public ChatAdapter(ChatListActions callback) {
        this.callback = callback;
    }

    public ChatAdapter() {
        this(null);
    }

    /** The titles of the selected chats. */
    public Set<String> getSelectedItems() {
        return selected;
    }

    public void submitList(List<NotificationData> list) {
        items = list;
        Set<String> titles = new LinkedHashSet<>();
        for (NotificationData item : list) titles.add(item.title);
        // Titles missing from the new list are dropped, so a chat that is no longer listed cannot
        // stay selected.
        selected.retainAll(titles);
        notifyDataSetChanged();
    }

    public void selectAll(boolean all) {
        selected.clear();
        if (all) for (NotificationData item : items) selected.add(item.title);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = callback != null ? R.layout.item_wa_chat : R.layout.item_wa_message;
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotificationData item = items.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.tvWAMessage)).setText(item.text);
        ((TextView) row.findViewById(R.id.tvWATime)).setText(DateFormat.format("dd MMM, HH:mm", item.time));
        if (callback == null) {
            row.findViewById(R.id.tvWADeleted).setVisibility(item.deleted ? View.VISIBLE : View.GONE);
            return;
        }
        ((TextView) row.findViewById(R.id.tvWAName)).setText(item.title);
        ImageView avatar = row.findViewById(R.id.ivWAAvatar);
        // The avatar is decoded from its bytes on every bind; a chat with no image gets the
        // default icon.
        if (item.image != null) avatar.setImageBitmap(BitmapFactory.decodeByteArray(item.image, 0, item.image.length));
        else avatar.setImageResource(R.drawable.ic_chats_unselected);
        CheckBox check = row.findViewById(R.id.cbWASelect);
        // Checkboxes show on every row only while something is selected, which is why toggle
        // redraws the whole list rather than one row.
        check.setVisibility(selected.isEmpty() ? View.GONE : View.VISIBLE);
        check.setChecked(selected.contains(item.title));
        check.setOnClickListener(clicked -> toggle(item));
        // Outside selection mode a tap opens the chat; inside it, a tap toggles the row just as a
        // long press does.
        row.setOnClickListener(clicked -> {
            if (selected.isEmpty()) callback.openChat(item);
            else toggle(item);
        });
        row.setOnLongClickListener(clicked -> {
            toggle(item);
            return true;
        });
    }

    private void toggle(NotificationData item) {
        // remove returns false when the title was absent, so this single line removes a selected
        // title or adds an unselected one.
        if (!selected.remove(item.title)) selected.add(item.title);
        notifyDataSetChanged();
        // toggle is only reached from chat rows, and those exist only when a callback was given,
        // so callback is non-null here.
        callback.selectionChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
