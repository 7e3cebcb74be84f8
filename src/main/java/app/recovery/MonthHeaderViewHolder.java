/*
 * ViewHolder for MediaGalleryAdapter's header rows, resolving the month/year label and select-all
 * radio once so binding code reuses them; SelectionAction mode 0 reads selectAllRadio from it.
 */
package app.recovery;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

public final class MonthHeaderViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final MediaGalleryAdapter parent;
    public final TextView monthYearText;
    public final RadioButton selectAllRadio;

    public MonthHeaderViewHolder(MediaGalleryAdapter mediaGalleryAdapter, View view) {
        super(view);
        this.parent = mediaGalleryAdapter;
        // The null checks throw at construction if the inflated layout lacks either id.
        View monthYearView = view.findViewById(R.id.textViewMonthYear);
        Intrinsics.checkNotNullExpressionValue(monthYearView, "findViewById(...)");
        this.monthYearText = (TextView) monthYearView;
        View selectAllView = view.findViewById(R.id.rbSelectAllImage);
        Intrinsics.checkNotNullExpressionValue(selectAllView, "findViewById(...)");
        this.selectAllRadio = (RadioButton) selectAllView;
    }
}
