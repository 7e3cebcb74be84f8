/*
 * Fills a preview row of RecoverImageFragment from a list of media items. For each of the first
 * three items that exist, it loads the item's path into the matching ImageView with Glide and
 * attaches a RecoverImageListAction holding the fragment, the whole list and a position number. It
 * then writes the total count in parentheses and the overflow count after a plus sign. The views
 * and fragment are fixed at construction, so each instance always updates the same row.
 */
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
    /**
     * The three thumbnail fields are the slots for list indices 0, 1 and 2.
     */
    public final ImageView thumbnail0;
    public final ImageView thumbnail1;
    public final ImageView thumbnail2;

    public ThumbnailsBinder(TextView countText, TextView extraCountText, RecoverImageFragment fragment, ImageView thumbnail0, ImageView thumbnail1, ImageView thumbnail2, int mode) {
        super(1);
        this.mode = mode;
        this.countText = countText;
        this.extraCountText = extraCountText;
        this.fragment = fragment;
        this.thumbnail0 = thumbnail0;
        this.thumbnail1 = thumbnail1;
        this.thumbnail2 = thumbnail2;
    }

    // Shows the first three items as thumbnails; the "+N" label counts the items beyond them.
    public final void bindItems(List list) {
        int i;
        int mode = this.mode;
        TextView extraCountText = this.extraCountText;
        ImageView thumbnail2 = this.thumbnail2;
        TextView countText = this.countText;
        ImageView thumbnail1 = this.thumbnail1;
        ImageView thumbnail0 = this.thumbnail0;
        RecoverImageFragment fragment = this.fragment;
        if (mode == 0) {
            // A null list throws NullPointerException before any view is changed.
            Intrinsics.checkNotNull(list);
            // getOrNull returns null past the end of the list. With two items, thumbnail2 keeps
            // whatever image and click action it had before.
            MediaItem mediaItem = (MediaItem) CollectionsKt.getOrNull(list, 0);
            if (mediaItem != null) {
                androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                // Glide is scoped to the fragment's activity, so the load follows the activity's
                // lifecycle rather than the fragment's.
                com.bumptech.glide.Glide.with(activity).load(mediaItem.path).into(thumbnail0);
                ClickHelper.setOnSafeClick(thumbnail0, new RecoverImageListAction(fragment, list, 0));
            }
            MediaItem mediaItem2 = (MediaItem) CollectionsKt.getOrNull(list, 1);
            if (mediaItem2 != null) {
                androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                com.bumptech.glide.Glide.with(activity).load(mediaItem2.path).into(thumbnail1);
                ClickHelper.setOnSafeClick(thumbnail1, new RecoverImageListAction(fragment, list, 1));
            }
            MediaItem mediaItem3 = (MediaItem) CollectionsKt.getOrNull(list, 2);
            if (mediaItem3 != null) {
                androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                com.bumptech.glide.Glide.with(activity).load(mediaItem3.path).into(thumbnail2);
                ClickHelper.setOnSafeClick(thumbnail2, new RecoverImageListAction(fragment, list, 2));
            }
            // Example: five items give "(5)" and "+2", two items give "(2)" and "+0", and an empty
            // list gives "(0)" and "+0".
            countText.setText("(" + list.size() + ")");
            i = 0;
            extraCountText.setText("+" + (list.size() > 3 ? list.size() - 3 : i));
            return;
        }
        // These are the same steps as mode 0 except for the position numbers passed to the click
        // actions.
        Intrinsics.checkNotNull(list);
        MediaItem mediaItem4 = (MediaItem) CollectionsKt.getOrNull(list, 0);
        if (mediaItem4 != null) {
            androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
            com.bumptech.glide.Glide.with(activity).load(mediaItem4.path).into(thumbnail0);
            ClickHelper.setOnSafeClick(thumbnail0, new RecoverImageListAction(fragment, list, 3));
        }
        MediaItem mediaItem5 = (MediaItem) CollectionsKt.getOrNull(list, 1);
        if (mediaItem5 != null) {
            androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
            com.bumptech.glide.Glide.with(activity).load(mediaItem5.path).into(thumbnail1);
            ClickHelper.setOnSafeClick(thumbnail1, new RecoverImageListAction(fragment, list, 4));
        }
        MediaItem mediaItem6 = (MediaItem) CollectionsKt.getOrNull(list, 2);
        if (mediaItem6 != null) {
            androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
            com.bumptech.glide.Glide.with(activity).load(mediaItem6.path).into(thumbnail2);
            ClickHelper.setOnSafeClick(thumbnail2, new RecoverImageListAction(fragment, list, 5));
        }
        countText.setText("(" + list.size() + ")");
        i = 0;
        extraCountText.setText("+" + (list.size() > 3 ? list.size() - 3 : i));
    }

    @Override
    public final Object invoke(Object items) {
        // Both cases make the same call, and bindItems reads the mode itself.
        switch (this.mode) {
            case 0:
                bindItems((List) items);
                return Unit.INSTANCE;
            default:
                bindItems((List) items);
                return Unit.INSTANCE;
        }
    }
}
