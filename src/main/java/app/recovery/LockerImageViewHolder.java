/*
 * Holds the two views of one locker image cell. They are looked up once when the holder is
 * created, so each bind reuses them instead of searching the layout again.
 */
package app.recovery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Cell for one image in a LockerImageAdapter: a thumbnail and a selection radio.
 */
public final class LockerImageViewHolder extends RecyclerView.ViewHolder {
    public final LockerImageAdapter adapter;
    public final RadioButton selectImageRadio;
    public final ImageView thumbnail;

    public LockerImageViewHolder(LockerImageAdapter lockerImageAdapter, View view) {
        super(view);
        this.adapter = lockerImageAdapter;
        View findViewById = view.findViewById(R.id.imageView);
        // Fails here, at construction, if item_image has no imageView, rather than later during
        // bind.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        // The casts throw ClassCastException if these ids resolve to other view types in the
        // layout.
        this.thumbnail = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.rbSelectImage);
        // The same construction-time check applies to rbSelectImage.
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.selectImageRadio = (RadioButton) findViewById2;
    }
}
