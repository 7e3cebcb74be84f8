/*
 * Holds one video row of MediaListAdapter, caching its thumbnail image and its selection radio
 * button once so binding code can reach them without repeated lookups. The owning adapter is
 * stored alongside the views.
 */
package app.recovery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import androidx.recyclerview.widget.RecyclerView;

public final class RecoverVideoViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable;
    public static final int TYPE_VIDEO = 0;
    public final MediaListAdapter adapter;
    public final RadioButton selectVideoRadio;
    public final ImageView thumbnail;

    static {
        $stable = 0;
    }

    public RecoverVideoViewHolder(MediaListAdapter mediaListAdapter, View view) {
        super(view);
        this.adapter = mediaListAdapter;
        // checkNotNullExpressionValue throws right away if the inflated layout lacks this ID,
        // rather than failing later during binding.
        View findViewById = view.findViewById(R.id.imageView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.thumbnail = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.rbSelectVideo);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        // The cast fails unless the rbSelectVideo view is a RadioButton.
        this.selectVideoRadio = (RadioButton) findViewById2;
    }
}
