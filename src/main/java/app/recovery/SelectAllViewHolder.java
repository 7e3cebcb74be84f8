package app.recovery;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

/**
 * Header row for MediaGroupAdapter2. SelectionAction's default mode reads selectAllRadio from it.
 */
public final class SelectAllViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final MediaGroupAdapter2 parent;
    public final TextView monthYearText;
    public final RadioButton selectAllRadio;

    public SelectAllViewHolder(MediaGroupAdapter2 mediaGroupAdapter2, View view) {
        super(view);
        this.parent = mediaGroupAdapter2;
        // Both views are looked up once, at construction, and kept in final fields.
        View viewFindViewById = view.findViewById(R.id.textViewMonthYear);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.monthYearText = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.rbSelectAllImage);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.selectAllRadio = (RadioButton) viewFindViewById2;
    }
}
