/*
 * Row holder for the locked documents list that also drives the adapter's shared selection
 * controls. Creating a holder syncs the select-all radio with the selection and binds it to
 * SelectionActionAction 0. updateBottomBar shows the selected count and the total size formatted
 * by formatSize, then binds Unlock to SelectionActionAction 1 and Delete to DocumentAdapterAction
 * 0. All selection state lives in the adapter's documents, selectedDocuments and binding, so every
 * holder reads and writes the same selection.
 */
package app.recovery;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class LockedDocumentViewHolder extends RecyclerView.ViewHolder {
    /**
     * ownerAdapter and adapter come from the same argument, so both fields refer to one adapter.
     */
    public final DocumentAdapter ownerAdapter;
    public final DocumentAdapter adapter;
    public final TextView detailText;
    public final TextView nameText;
    public final RadioButton selectRadio;

    /**
     * Each construction also resyncs the shared select-all radio and rebinds its click action.
     * This happens once per created row, not once per bind.
     */
    public LockedDocumentViewHolder(DocumentAdapter documentAdapter, View view) {
        super(view);
        this.ownerAdapter = documentAdapter;
        this.adapter = documentAdapter;
        View nameView = view.findViewById(R.id.tvFileName);
        Intrinsics.checkNotNullExpressionValue(nameView, "findViewById(...)");
        this.nameText = (TextView) nameView;
        View sizeView = view.findViewById(R.id.tvFileSize);
        Intrinsics.checkNotNullExpressionValue(sizeView, "findViewById(...)");
        this.detailText = (TextView) sizeView;
        View selectView = view.findViewById(R.id.rbSelectDocument);
        Intrinsics.checkNotNullExpressionValue(selectView, "findViewById(...)");
        this.selectRadio = (RadioButton) selectView;
        // "Select all" is checked only when every document is already selected
        boolean allSelected = true;
        Iterable documents = (Iterable) documentAdapter.documents;
        // An empty collection skips the loop, so with no documents the select-all radio is
        // checked.
        if (!(documents instanceof Collection) || !((Collection) documents).isEmpty()) {
            // Stops at the first document not in selectedDocuments, and that document clears
            // allSelected.
            Iterator it = documents.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (!documentAdapter.selectedDocuments.contains((com.example.mediarecoveryapp.model.MediaItem) it.next())) {
                    allSelected = false;
                    break;
                }
            }
        }
        ((RadioButton) this.ownerAdapter.binding.rbSelectAllDocument).setChecked(allSelected);
        // The same radio belongs to the adapter's binding, so each new holder replaces the click
        // action set by the previous one.
        RadioButton radioButton = (RadioButton) this.ownerAdapter.binding.rbSelectAllDocument;
        Intrinsics.checkNotNullExpressionValue(radioButton, "rbSelectAllDocument");
        click.ClickHelper.setOnSafeClick(radioButton, new SelectionActionAction(this, 0));
    }

    public final String formatSize(long bytes) {
        // Index 4 (TB) is the largest unit, which is why the loop below stops at unitIndex 4.
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double size = bytes;
        int unitIndex = 0;
        // Divides only while the value is above 1024 and the unit is below TB. Example: 1536 gives
        // "1.50 KB", but exactly 1024 stays "1024.00 B". Very large values stay in TB.
        while (size > 1024.0d && unitIndex < 4) {
            // Example: 1048576 bytes divides once to 1024.0, which is not above 1024, so it prints
            // "1024.00 KB". A negative size never enters the loop and prints as bytes, for example
            // "-5.00 B".
            size /= 1024;
            unitIndex++;
        }
        // %.2f uses the default locale, so the decimal separator may be a comma.
        String format = String.format("%.2f %s", Arrays.copyOf(new Object[]{Double.valueOf(size), units[unitIndex]}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }

    /**
     * Shows the bar with the selected count and total size while anything is selected, and hides
     * it when the selection is empty.
     */
    public final void updateBottomBar() {
        DocumentAdapter documentAdapter = this.ownerAdapter;
        // The bar is driven only by whether selectedDocuments is empty, not by the documents list.
        boolean hasSelection = !documentAdapter.selectedDocuments.isEmpty();
        bindings.DocumentSelectionBinding binding = documentAdapter.binding;
        if (hasSelection) {
            ConstraintLayout constraintLayout = binding.bottomLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "bottomLayout");
            constraintLayout.setVisibility(0);
            Set set = documentAdapter.selectedDocuments;
            ((TextView) binding.tvSelectedCount).setText("(" + set.size() + ")");
            Iterator it = set.iterator();
            // A long accumulator. The loop always runs at least once, since this branch needs a
            // non-empty selection.
            long totalSize = 0;
            while (it.hasNext()) {
                // Sum of the item sizes in bytes, formatted below with the same units as each row.
                totalSize += ((com.example.mediarecoveryapp.model.MediaItem) it.next()).size;
            }
            ((TextView) binding.tvTotalSize).setText("(" + formatSize(totalSize) + ")");
            Button button = binding.btnUnlock;
            Intrinsics.checkNotNullExpressionValue(button, "btnUnlock");
            // Click actions are set again on every update and replace the earlier ones.
            click.ClickHelper.setOnSafeClick(button, new SelectionActionAction(this, 1));
            Button button2 = binding.btnDelete;
            Intrinsics.checkNotNullExpressionValue(button2, "btnDelete");
            click.ClickHelper.setOnSafeClick(button2, new DocumentAdapterAction(documentAdapter, 0));
        } else {
            // Only the layout is hidden. Count, size and button actions keep their last values
            // until the next selection.
            ConstraintLayout constraintLayout2 = binding.bottomLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "bottomLayout");
            app.util.AppHelpers.hide(constraintLayout2);
        }
    }
}
