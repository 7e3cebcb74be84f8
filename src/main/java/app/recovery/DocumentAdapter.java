/*
 * Feeds a RecyclerView with document entries. Each row shows the item's name, its extension with a
 * capitalized first letter and its formatted size, plus a radio button that reflects whether the
 * item is selected. The list and the selection set live on the adapter, and each bound row wires
 * its item view and radio button to click handlers that receive the adapter and the item. Two
 * lazies are created up front but only evaluated on first access: one built from an action object
 * keyed 2, and one from the GSON database provider, whose value getDatabase casts to AppState.
 */
package app.recovery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

public final class DocumentAdapter extends RecyclerView.Adapter {
    public androidx.appcompat.app.AppCompatDialog deleteDialog;
    public final Context context;
    public final bindings.DocumentSelectionBinding binding;
    public final kotlin.Lazy bottomBar;
    /**
     * Starts as an empty list, so getItemCount is 0 until setDocumentList replaces it.
     */
    public List documents;
    /**
     * LinkedHashSet keeps items in the order they were selected and ignores duplicates;
     * onBindViewHolder reads it to set each row's radio button.
     */
    public final LinkedHashSet<com.example.mediarecoveryapp.model.MediaItem> selectedDocuments;
    public final kotlin.Lazy gson;

    public DocumentAdapter(FragmentActivity activity, bindings.DocumentSelectionBinding documentSelectionBinding) {
        this.context = activity;
        this.binding = documentSelectionBinding;
        DocumentAdapterAction bottomBarAction = new DocumentAdapterAction(this, 2);
        bottomBar = kotlin.LazyKt.lazy(bottomBarAction);
        documents = kotlin.collections.CollectionsKt.emptyList();
        selectedDocuments = new LinkedHashSet<>();
        initializers.MediaDatabaseProvider databaseProvider = initializers.MediaDatabaseProvider.GSON;
        gson = kotlin.LazyKt.lazy(databaseProvider);
    }

    @Override
    public final int getItemCount() {
        return documents.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LockedDocumentViewHolder holder = (LockedDocumentViewHolder) viewHolder;
        com.example.mediarecoveryapp.model.MediaItem item = (com.example.mediarecoveryapp.model.MediaItem) documents.get(position);
        Intrinsics.checkNotNullParameter(item, "MediaItem");
        holder.nameText.setText(item.name);
        // getExtension takes the text after the last dot of the file name, or an empty string when
        // there is none.
        String extension = kotlin.io.FilesKt.getExtension(new File(item.path));
        // Capitalize the first letter of the extension
        if (extension.length() > 0) {
            StringBuilder builder = new StringBuilder();
            char first = extension.charAt(0);
            String firstText;
            if (Character.isLowerCase(first)) {
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                // Locale.ROOT keeps the result independent of the device language; for example
                // "pdf" becomes "Pdf", while "PDF" or "7z" keep their first character unchanged.
                firstText = CharsKt.titlecase(first, locale);
            } else {
                firstText = String.valueOf(first);
            }
            StringBuilder withFirst = builder.append((Object) firstText);
            String rest = extension.substring(1);
            Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
            extension = withFirst.append(rest).toString();
        }
        // Joins the extension, a bullet and the text formatSize returns; a file with no extension
        // yields " • " followed by the size.
        String details = extension + " \u2022 " + holder.formatSize(item.size);
        holder.detailText.setText(details);
        DocumentAdapter adapter = holder.ownerAdapter;
        boolean contains = adapter.selectedDocuments.contains(item);
        CompoundButton selectRadio = holder.selectRadio;
        // Set on every bind because a recycled row would otherwise keep the previous item's
        // checked state.
        selectRadio.setChecked(contains);
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // Row and radio clicks go through setOnSafeClick with separate handler objects, and both
        // receive this adapter and the current item.
        click.ClickHelper.setOnSafeClick(itemView, new app.recovery.ActionTask(adapter, 4, item));
        click.ClickHelper.setOnSafeClick(selectRadio, new InsetsListener(holder, item, adapter, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_document, parent, false);
        Intrinsics.checkNotNull(itemView);
        return new LockedDocumentViewHolder(this, itemView);
    }

    // Other names the list's helpers use for these members.
    public final List getDocumentList() {
        return documents;
    }

    /**
     * Only swaps the reference; no notify call is made here, so the caller has to refresh the
     * view.
     */
    public final void setDocumentList(List list) {
        documents = list;
    }

    public final LinkedHashSet<com.example.mediarecoveryapp.model.MediaItem> getSelectedItems() {
        return selectedDocuments;
    }

    /**
     * Returns the lazy built in the constructor from the action object keyed 2.
     */
    public final kotlin.Lazy getLazyDateFormatter() {
        return bottomBar;
    }

    /**
     * Returns the lazy from the GSON database provider, the same one getDatabase reads.
     */
    public final kotlin.Lazy getLazyLocale() {
        return gson;
    }

    /**
     * The first call evaluates the lazy; the cast fails if the provider yields anything other than
     * AppState.
     */
    public final database.AppState getDatabase() {
        return (database.AppState) gson.getValue();
    }
}
