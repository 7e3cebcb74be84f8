/*
 * Holds a video row's thumbnail and selection radio button, found once at construction, together
 * with its LockerVideoAdapter.
 */
package app.recovery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final LockerVideoAdapter adapter;
    public final ImageView imageView;
    public final RadioButton selectBox;

    public VideoViewHolder(LockerVideoAdapter lockerVideoAdapter, View itemView) {
        super(itemView);
        this.adapter = lockerVideoAdapter;
        View findViewById = itemView.findViewById(R.id.imageView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.imageView = (ImageView) findViewById;
        // The first lookup's variable is reused. Each result is checked before its cast, so a
        // missing id throws NullPointerException at construction.
        findViewById = itemView.findViewById(R.id.rbSelectVideo);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.selectBox = (RadioButton) findViewById;
    }
}
