/*
 * Holds a month header row of MediaListAdapter. It caches the month-and-year text and the
 * select-all radio button found in the inflated view, together with the owning adapter.
 */
package app.recovery;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import androidx.recyclerview.widget.RecyclerView;

public final class VideoMonthHeaderViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable;
    public static final int TYPE_HEADER = 0;
    public final MediaListAdapter adapter;
    public final RadioButton selectAllRadio;
    public final TextView textViewMonthYear;

    static {
        $stable = 0;
    }

    public VideoMonthHeaderViewHolder(MediaListAdapter mediaListAdapter, View view) {
        super(view);
        this.adapter = mediaListAdapter;
        // A missing ID throws during construction, so the header layout must contain both
        // textViewMonthYear and rbSelectAllImage.
        View findViewById = view.findViewById(R.id.textViewMonthYear);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.textViewMonthYear = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.rbSelectAllImage);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        // rbSelectAllImage must be a RadioButton, or this cast throws.
        this.selectAllRadio = (RadioButton) findViewById2;
    }
}
