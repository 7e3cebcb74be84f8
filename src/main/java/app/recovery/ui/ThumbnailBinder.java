/*
 * Fills a three-slot video preview strip on a RecoverVideoFragment from a list of MediaItem values
 * and updates two counter labels. invoke casts its argument to a List and passes it to
 * updateThumbnails, which uses Glide to load the paths of up to the first three items into the
 * ImageViews and attaches a VideoItemClickAction to each filled slot. The kind value only chooses
 * which block of action ids is attached: kind 0 uses 0 to 5, any other kind uses 6 to 11, and both
 * blocks map each slot to preview position 0, 1 or 2. requireActivity is called for each slot, so
 * the fragment must be attached when the list arrives.
 */
package app.recovery.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.example.mediarecoveryapp.fragments.RecoverVideoFragment;

import click.ClickHelper;
import com.example.mediarecoveryapp.model.MediaItem;

import java.util.List;

public final class ThumbnailBinder extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {

    public final RecoverVideoFragment fragment;
    public final TextView countView;
    /**
     * Chooses the block of action ids passed to VideoItemClickAction, and it does not change which
     * slots or labels are filled.
     */
    public final int kind;
    /**
     * Shows how many items lie beyond the three visible slots.
     */
    public final TextView moreView;
    public final ImageView firstThumb;
    public final ImageView secondThumb;
    public final ImageView thirdThumb;

    public ThumbnailBinder(TextView countView, TextView moreView, RecoverVideoFragment recoverVideoFragment, ImageView firstThumb, ImageView secondThumb, ImageView thirdThumb, int kind) {
        super(1);
        this.kind = kind;
        this.countView = countView;
        this.moreView = moreView;
        this.fragment = recoverVideoFragment;
        this.firstThumb = firstThumb;
        this.secondThumb = secondThumb;
        this.thirdThumb = thirdThumb;
    }

    public final void updateThumbnails(List list) {
        MediaItem item;
        StringBuilder sb;
        switch (this.kind) {
            case 0:
                // With three or more items, indices 0, 1 and 2 fill all three slots. getOrNull
                // returns null for a null element, and that slot is then skipped.
                if (list.size() >= 3) {
                    MediaItem first = (MediaItem) kotlin.collections.CollectionsKt.getOrNull(list, 0);
                    if (first != null) {
                        FragmentActivity activity = this.fragment.requireActivity();
                        com.bumptech.glide.Glide.with(activity).load(first.path).into(this.firstThumb);
                        // Action ids 0, 1 and 2 make VideoItemClickAction open the preview at
                        // positions 0, 1 and 2, which match the slots.
                        ClickHelper.setOnSafeClick(this.firstThumb, new VideoItemClickAction(this.fragment, first, 0));
                    }
                    MediaItem second = (MediaItem) kotlin.collections.CollectionsKt.getOrNull(list, 1);
                    if (second != null) {
                        FragmentActivity activity = this.fragment.requireActivity();
                        com.bumptech.glide.Glide.with(activity).load(second.path).into(this.secondThumb);
                        ClickHelper.setOnSafeClick(this.secondThumb, new VideoItemClickAction(this.fragment, second, 1));
                    }
                    MediaItem third = (MediaItem) kotlin.collections.CollectionsKt.getOrNull(list, 2);
                    if (third != null) {
                        FragmentActivity activity = this.fragment.requireActivity();
                        com.bumptech.glide.Glide.with(activity).load(third.path).into(this.thirdThumb);
                        ClickHelper.setOnSafeClick(this.thirdThumb, new VideoItemClickAction(this.fragment, third, 2));
                    }
                    this.countView.setText("(" + list.size() + ')');
                    // Example: a list of 5 sets the count to "(5)" and this label to "+2", and a
                    // list of exactly 3 gives "+0".
                    this.moreView.setText("+" + (list.size() - 3));
                    return;
                }
                // With exactly two items, the first two slots get ids 3 and 4, which
                // VideoItemClickAction maps to positions 0 and 1. The third ImageView is not
                // touched, so it keeps whatever it showed before.
                if (list.size() >= 2) {
                    MediaItem first = (MediaItem) kotlin.collections.CollectionsKt.getOrNull(list, 0);
                    if (first != null) {
                        FragmentActivity activity = this.fragment.requireActivity();
                        com.bumptech.glide.Glide.with(activity).load(first.path).into(this.firstThumb);
                        ClickHelper.setOnSafeClick(this.firstThumb, new VideoItemClickAction(this.fragment, first, 3));
                    }
                    if (list.size() > 1 && (item = (MediaItem) kotlin.collections.CollectionsKt.getOrNull(list, 1)) != null) {
                        FragmentActivity activity = this.fragment.requireActivity();
                        com.bumptech.glide.Glide.with(activity).load(item.path).into(this.secondThumb);
                        ClickHelper.setOnSafeClick(this.secondThumb, new VideoItemClickAction(this.fragment, item, 4));
                    }
                    sb = new StringBuilder("(");
                } else {
                    // With one item, only the first slot is filled, with id 5 (position 0). An
                    // empty list fills no slot and leaves all three ImageViews and their click
                    // handlers as they were.
                    if (!list.isEmpty()) {
                        MediaItem first = (MediaItem) kotlin.collections.CollectionsKt.getOrNull(list, 0);
                        if (first != null) {
                            FragmentActivity activity = this.fragment.requireActivity();
                            com.bumptech.glide.Glide.with(activity).load(first.path).into(this.firstThumb);
                            ClickHelper.setOnSafeClick(this.firstThumb, new VideoItemClickAction(this.fragment, first, 5));
                        }
                    }
                    sb = new StringBuilder("(");
                }
                // Shared ending for fewer than three items: a list of 2 shows "(2)", and the more
                // label is always "+0" because no item is hidden.
                this.countView.setText(sb.append(list.size()).append(')').toString());
                this.moreView.setText("+0");
                return;
            default:
                // Follows the same layout rules as kind 0 but uses ids 6, 7 and 8, so the preview
                // positions are still 0, 1 and 2.
                if (list.size() >= 3) {
                    MediaItem first = (MediaItem) kotlin.collections.CollectionsKt.getOrNull(list, 0);
                    if (first != null) {
                        FragmentActivity activity = this.fragment.requireActivity();
                        com.bumptech.glide.Glide.with(activity).load(first.path).into(this.firstThumb);
                        ClickHelper.setOnSafeClick(this.firstThumb, new VideoItemClickAction(this.fragment, first, 6));
                    }
                    MediaItem second = (MediaItem) kotlin.collections.CollectionsKt.getOrNull(list, 1);
                    if (second != null) {
                        FragmentActivity activity = this.fragment.requireActivity();
                        com.bumptech.glide.Glide.with(activity).load(second.path).into(this.secondThumb);
                        ClickHelper.setOnSafeClick(this.secondThumb, new VideoItemClickAction(this.fragment, second, 7));
                    }
                    MediaItem third = (MediaItem) kotlin.collections.CollectionsKt.getOrNull(list, 2);
                    if (third != null) {
                        FragmentActivity activity = this.fragment.requireActivity();
                        com.bumptech.glide.Glide.with(activity).load(third.path).into(this.thirdThumb);
                        ClickHelper.setOnSafeClick(this.thirdThumb, new VideoItemClickAction(this.fragment, third, 8));
                    }
                    this.countView.setText("(" + list.size() + ')');
                    this.moreView.setText("+" + (list.size() - 3));
                    return;
                }
                // With two items, ids 9 and 10 are used, and they map to positions 0 and 1.
                if (list.size() >= 2) {
                    MediaItem first = (MediaItem) kotlin.collections.CollectionsKt.getOrNull(list, 0);
                    if (first != null) {
                        FragmentActivity activity = this.fragment.requireActivity();
                        com.bumptech.glide.Glide.with(activity).load(first.path).into(this.firstThumb);
                        ClickHelper.setOnSafeClick(this.firstThumb, new VideoItemClickAction(this.fragment, first, 9));
                    }
                    if (list.size() > 1) {
                        MediaItem second = (MediaItem) kotlin.collections.CollectionsKt.getOrNull(list, 1);
                        if (second != null) {
                            FragmentActivity activity = this.fragment.requireActivity();
                            com.bumptech.glide.Glide.with(activity).load(second.path).into(this.secondThumb);
                            ClickHelper.setOnSafeClick(this.secondThumb, new VideoItemClickAction(this.fragment, second, 10));
                        }
                    }
                    sb = new StringBuilder("(");
                } else {
                    // A single item uses id 11, which falls to the default preview position 0.
                    if (!list.isEmpty()) {
                        MediaItem first = (MediaItem) kotlin.collections.CollectionsKt.getOrNull(list, 0);
                        if (first != null) {
                            FragmentActivity activity = this.fragment.requireActivity();
                            com.bumptech.glide.Glide.with(activity).load(first.path).into(this.firstThumb);
                            ClickHelper.setOnSafeClick(this.firstThumb, new VideoItemClickAction(this.fragment, first, 11));
                        }
                    }
                    sb = new StringBuilder("(");
                }
                this.countView.setText(sb.append(list.size()).append(')').toString());
                this.moreView.setText("+0");
                return;
        }
    }

    @Override
    public final Object invoke(Object items) {
        // The argument must be a List: anything else throws a ClassCastException, and a null list
        // fails at the first size call.
        List list = (List) items;
        // Both branches make the same call, and the kind-specific behaviour is inside
        // updateThumbnails.
        switch (this.kind) {
            case 0:
                updateThumbnails(list);
                return kotlin.Unit.INSTANCE;
            default:
                updateThumbnails(list);
                return kotlin.Unit.INSTANCE;
        }
    }
}
