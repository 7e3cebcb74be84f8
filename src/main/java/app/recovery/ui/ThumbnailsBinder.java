package app.recovery.ui;

import android.widget.ImageView;
import android.widget.TextView;

import click.ClickHelper;
import kotlin.collections.CollectionsKt;
import com.example.mediarecoveryapp.fragments.RecoverImageFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.example.mediarecoveryapp.model.MediaItem;

import java.util.List;

/**
 * Binds up to three thumbnails and two count labels from one list. The mode only picks the
 * positions handed to RecoverImageListAction: mode 0 uses 0–2, any other mode uses 3–5.
 */
public final class ThumbnailsBinder extends Lambda<Object> implements Function1<Object, Object> {
    public final int mode;
    public final TextView countText;
    public final TextView extraCountText;
    public final RecoverImageFragment fragment;
    public final ImageView thumbnail0;
    public final ImageView thumbnail1;
    public final ImageView thumbnail2;

    public ThumbnailsBinder(TextView textView, TextView textView2, RecoverImageFragment recoverImageFragment, ImageView imageView, ImageView imageView2, ImageView imageView3, int i) {
        super(1);
        this.mode = i;
        this.countText = textView;
        this.extraCountText = textView2;
        this.fragment = recoverImageFragment;
        this.thumbnail0 = imageView;
        this.thumbnail1 = imageView2;
        this.thumbnail2 = imageView3;
    }

    // Shows the first three items as thumbnails; the "+N" label counts the items beyond them.
    public final void bindItems(List list) {
        int i;
        int i2 = this.mode;
        TextView textView = this.extraCountText;
        ImageView imageView = this.thumbnail2;
        TextView textView2 = this.countText;
        ImageView imageView2 = this.thumbnail1;
        ImageView imageView3 = this.thumbnail0;
        RecoverImageFragment recoverImageFragment = this.fragment;
        // Both branches are the same except for the controller positions, so a change to one
        // branch usually belongs in the other too.
        if (i2 == 0) {
            Intrinsics.checkNotNull(list);
            // A missing item leaves its thumbnail untouched. The image and click action from an
            // earlier, longer list stay in place.
            MediaItem mediaItem = (MediaItem) CollectionsKt.getOrNull(list, 0);
            if (mediaItem != null) {
                androidx.fragment.app.FragmentActivity activity = recoverImageFragment.requireActivity();
                com.bumptech.glide.Glide.with(activity).load(mediaItem.path).into(imageView3);
                ClickHelper.setOnSafeClick(imageView3, new RecoverImageListAction(recoverImageFragment, list, 0));
            }
            MediaItem mediaItem2 = (MediaItem) CollectionsKt.getOrNull(list, 1);
            if (mediaItem2 != null) {
                androidx.fragment.app.FragmentActivity activity = recoverImageFragment.requireActivity();
                com.bumptech.glide.Glide.with(activity).load(mediaItem2.path).into(imageView2);
                ClickHelper.setOnSafeClick(imageView2, new RecoverImageListAction(recoverImageFragment, list, 1));
            }
            MediaItem mediaItem3 = (MediaItem) CollectionsKt.getOrNull(list, 2);
            if (mediaItem3 != null) {
                androidx.fragment.app.FragmentActivity activity = recoverImageFragment.requireActivity();
                com.bumptech.glide.Glide.with(activity).load(mediaItem3.path).into(imageView);
                ClickHelper.setOnSafeClick(imageView, new RecoverImageListAction(recoverImageFragment, list, 2));
            }
            textView2.setText("(" + list.size() + ")");
            i = 0;
            // With 5 items this shows "(5)" and "+2". With 2 items it shows "(2)" and "+0",
            // because the count never goes negative.
            textView.setText("+" + (list.size() > 3 ? list.size() - 3 : i));
            return;
        }
        Intrinsics.checkNotNull(list);
        MediaItem mediaItem4 = (MediaItem) CollectionsKt.getOrNull(list, 0);
        if (mediaItem4 != null) {
            androidx.fragment.app.FragmentActivity activity = recoverImageFragment.requireActivity();
            com.bumptech.glide.Glide.with(activity).load(mediaItem4.path).into(imageView3);
            // The positions here are 3, 4 and 5, not 0, 1 and 2. This is what keeps this mode's
            // clicks apart from mode 0's clicks.
            ClickHelper.setOnSafeClick(imageView3, new RecoverImageListAction(recoverImageFragment, list, 3));
        }
        MediaItem mediaItem5 = (MediaItem) CollectionsKt.getOrNull(list, 1);
        if (mediaItem5 != null) {
            androidx.fragment.app.FragmentActivity activity = recoverImageFragment.requireActivity();
            com.bumptech.glide.Glide.with(activity).load(mediaItem5.path).into(imageView2);
            ClickHelper.setOnSafeClick(imageView2, new RecoverImageListAction(recoverImageFragment, list, 4));
        }
        MediaItem mediaItem6 = (MediaItem) CollectionsKt.getOrNull(list, 2);
        if (mediaItem6 != null) {
            androidx.fragment.app.FragmentActivity activity = recoverImageFragment.requireActivity();
            com.bumptech.glide.Glide.with(activity).load(mediaItem6.path).into(imageView);
            ClickHelper.setOnSafeClick(imageView, new RecoverImageListAction(recoverImageFragment, list, 5));
        }
        textView2.setText("(" + list.size() + ")");
        i = 0;
        textView.setText("+" + (list.size() > 3 ? list.size() - 3 : i));
    }

    @Override
    public final Object invoke(Object obj) {
        // Both cases do the same thing; the mode is read again inside bindItems.
        switch (this.mode) {
            case 0:
                bindItems((List) obj);
                return Unit.INSTANCE;
            default:
                bindItems((List) obj);
                return Unit.INSTANCE;
        }
    }
}
