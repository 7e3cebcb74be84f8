/*
 * Holds the views of a month header row in the image list, together with the adapter that owns the
 * row.
 */
package app.recovery;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

/**
 * Month header row in the image list. It shows the month-year label and a radio button kept as
 * selectBox, whose layout id is rbSelectAllImage.
 */
public final class ImageMonthHeaderViewHolder extends RecyclerView.ViewHolder {
    /**
     * Always 0; DialogDismissListener reads it.
     */
    public static final int defaultIndex;
    public final ImageAdapter adapter;
    public final TextView monthYearView;
    public final RadioButton selectBox;

    static {
        defaultIndex = 0;
    }

    /**
     * Both lookups are null-checked, so a layout missing textViewMonthYear or rbSelectAllImage
     * fails when the holder is created, not later at bind.
     */
    public ImageMonthHeaderViewHolder(ImageAdapter imageAdapter, View itemView) {
        super(itemView);
        this.adapter = imageAdapter;
        View findViewById = itemView.findViewById(R.id.textViewMonthYear);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.monthYearView = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.rbSelectAllImage);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        RadioButton selectAllButton = (RadioButton) findViewById2;
        this.selectBox = selectAllButton;
    }
}
