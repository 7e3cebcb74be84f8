/*
 * Resolves a row's month/year label and select-all radio once, at construction, using the same ids
 * as MonthHeaderViewHolder. A layout lacking either id fails here with NullPointerException rather
 * than later during binding.
 */
package app.recovery;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

/**
 * Header row for LockerVideoAdapter. SelectionAction's default mode reads selectAllRadio from it.
 */
public final class SelectAllViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final LockerVideoAdapter parent;
    public final TextView monthYearText;
    public final RadioButton selectAllRadio;

    public SelectAllViewHolder(LockerVideoAdapter lockerVideoAdapter, View view) {
        super(view);
        this.parent = lockerVideoAdapter;
        View monthYearView = view.findViewById(R.id.textViewMonthYear);
        Intrinsics.checkNotNullExpressionValue(monthYearView, "findViewById(...)");
        this.monthYearText = (TextView) monthYearView;
        View selectAllView = view.findViewById(R.id.rbSelectAllImage);
        Intrinsics.checkNotNullExpressionValue(selectAllView, "findViewById(...)");
        this.selectAllRadio = (RadioButton) selectAllView;
    }
}
