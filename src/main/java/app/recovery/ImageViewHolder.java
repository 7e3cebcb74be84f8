/*
 * Caches an image row's thumbnail view and selection radio button, each looked up once in the
 * constructor, along with its ImageAdapter. Because checkNotNullExpressionValue runs before each
 * cast, a missing view id throws NullPointerException at construction instead of on first use.
 */
package app.recovery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    /**
     * Always 0; assigned in the static block.
     */
    public static final int defaultIndex;
    public final ImageAdapter adapter;
    public final ImageView imageView;
    public final RadioButton selectBox;

    static {
        defaultIndex = 0;
    }

    public ImageViewHolder(ImageAdapter imageAdapter, View view) {
        super(view);
        this.adapter = imageAdapter;
        View findViewById = view.findViewById(R.id.imageView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        ImageView image = (ImageView) findViewById;
        this.imageView = image;
        View findViewById2 = view.findViewById(R.id.rbSelectImage);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        RadioButton selectBox = (RadioButton) findViewById2;
        this.selectBox = selectBox;
    }
}
