/*
 * Holds the views of one month-and-year header row in the audio list: the label text and the radio
 * button that selects every item of that month. Both views are looked up once, when the holder is
 * built.
 */
package app.recovery;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

public final class AudioMonthHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public static final int typeHeader;

    public final AudioAdapter fragment;
    public final TextView monthYearText;
    public final RadioButton selectAllBox;

    static {
        typeHeader = 0;
    }

    /**
     * Each lookup throws if the inflated layout lacks the id, and each cast fails if the found
     * view is of another type.
     */
    public AudioMonthHolder(AudioAdapter adapter, View view) {
        super(view);
        this.fragment = adapter;
        View viewById = view.findViewById(R.id.textViewMonthYear);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.monthYearText = (TextView) viewById;
        View viewById2 = view.findViewById(R.id.rbSelectAllImage);
        Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(...)");
        this.selectAllBox = (RadioButton) viewById2;
    }
}
