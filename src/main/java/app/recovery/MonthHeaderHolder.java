/*
 * Holds a month header row for LockerImageAdapter, with the month-year label and the select-all
 * radio. Both views are looked up once, at construction. The enclosing adapter is kept so the
 * adapter's binding code can reach it through the holder.
 */
package app.recovery;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

public final class MonthHeaderHolder extends RecyclerView.ViewHolder {
    public final LockerImageAdapter adapter;
    public final TextView monthYearText;
    public final RadioButton selectAllRadio;

    public MonthHeaderHolder(LockerImageAdapter lockerImageAdapter, View itemView) {
        super(itemView);
        this.adapter = lockerImageAdapter;
        View monthYearView = itemView.findViewById(R.id.textViewMonthYear);
        // Fails immediately if the inflated layout lacks this id, so a missing view surfaces at
        // holder creation rather than at bind time.
        Intrinsics.checkNotNullExpressionValue(monthYearView, "findViewById(...)");
        this.monthYearText = (TextView) monthYearView;
        View selectAllView = itemView.findViewById(R.id.rbSelectAllImage);
        Intrinsics.checkNotNullExpressionValue(selectAllView, "findViewById(...)");
        this.selectAllRadio = (RadioButton) selectAllView;
    }
}
