/*
 * Binds a document row (name, size, selection radio) and drives the bottom bar of its MediaAdapter
 * from the adapter's selectedItems set. updateBottomBar reads that set and shows the count and the
 * summed size formatted by formatFileSize. It also rewires the action and delete buttons with kind
 * 2 handlers, or hides the bar when nothing is selected. The bar only changes when updateBottomBar
 * runs.
 */
package app.recovery;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.DocumentsBinding;
import com.example.mediarecoveryapp.model.MediaItem;
import click.ClickHelper;

import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import java.util.Arrays;
import java.util.Set;

public final class DocumentViewHolder extends RecyclerView.ViewHolder {
    /**
     * Always 0; assigned in the static block and not changed here.
     */
    public static final int defaultIndex;
    public final MediaAdapter adapter;
    public final TextView fileNameView;
    public final TextView fileSizeView;
    public final RadioButton selectBox;

    static {
        defaultIndex = 0;
    }

    public DocumentViewHolder(MediaAdapter mediaAdapter, View itemView) {
        super(itemView);
        this.adapter = mediaAdapter;
        View findViewById = itemView.findViewById(R.id.tvFileName);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.fileNameView = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.tvFileSize);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.fileSizeView = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.rbSelectDocument);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        RadioButton selectBox = (RadioButton) findViewById3;
        // Next, ClickHandler kind 0 is attached to the adapter's itemSelectBox; setOnClickListener
        // replaces any earlier listener, so the holder constructed most recently is the one that
        // view refers to.
        this.selectBox = selectBox;
        ((RadioButton) mediaAdapter.binding.itemSelectBox).setOnClickListener(new ClickHandler(0, this));
    }

    /**
     * Divides by 1024 while the value is above 1024 and the unit is below TB, then prints two
     * decimals in the default locale. Example: 1536 gives "1.50 KB"; exactly 1024 stays "1024.00
     * B" because the test is strict; 0 and negative values stay in B.
     */
    public final String formatFileSize(long bytes) {
        String[] suffixes = {"B", "KB", "MB", "GB", "TB"};
        double size = (double) bytes;
        int suffixIndex = 0;
        while (size > 1024.0d && suffixIndex < 4) {
            size /= (double) 1024;
            suffixIndex++;
        }
        String format = String.format("%.2f %s", Arrays.copyOf(new Object[]{Double.valueOf(size), suffixes[suffixIndex]}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }

    /**
     * Rebuilds the whole bar on each call. Example: two selected items of 1048576 and 524288 bytes
     * show "(2)" and "(1.50 MB)".
     */
    public final void updateBottomBar() {
        MediaAdapter mediaAdapter = this.adapter;
        if (!mediaAdapter.selectedItems.isEmpty()) {
            DocumentsBinding documentsBinding = mediaAdapter.binding;
            ConstraintLayout bottomLayout = (ConstraintLayout) documentsBinding.bottomLayout;
            Intrinsics.checkNotNullExpressionValue(bottomLayout, "bottomLayout");
            bottomLayout.setVisibility(View.VISIBLE);
            TextView textView = (TextView) documentsBinding.selectedCountView;
            StringBuilder countText = new StringBuilder("(");
            countText.append(mediaAdapter.selectedItems.size());
            countText.append(')');
            textView.setText(countText.toString());
            long totalSize = 0;
            for (MediaItem item : (Set<MediaItem>) mediaAdapter.selectedItems) {
                totalSize += item.size;
            }
            StringBuilder sizeText = new StringBuilder("(");
            sizeText.append(formatFileSize(totalSize));
            sizeText.append(')');
            ((TextView) documentsBinding.totalSizeView).setText(sizeText.toString());
            // The button text is read now and handed to DispatchClickListener; both button
            // listeners are replaced on every call rather than added.
            CharSequence text = ((Button) documentsBinding.actionButton).getText();
            ((Button) documentsBinding.actionButton).setOnClickListener(new DispatchClickListener(text, mediaAdapter, this, 2));
            Button buttonDelete = (Button) documentsBinding.deleteButton;
            Intrinsics.checkNotNullExpressionValue(buttonDelete, "btnDelete");
            ClickHelper.setOnSafeClick(buttonDelete, new DialogActionTask(mediaAdapter, 2));
            return;
        }
        // Empty selection: the bar is passed to AppHelpers.hide, and the buttons keep whatever
        // listeners they last had.
        ConstraintLayout bottomLayout2 = (ConstraintLayout) mediaAdapter.binding.bottomLayout;
        Intrinsics.checkNotNullExpressionValue(bottomLayout2, "bottomLayout");
        app.util.AppHelpers.hide(bottomLayout2);
    }
}
