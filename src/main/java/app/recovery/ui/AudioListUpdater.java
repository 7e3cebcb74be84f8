/*
 * Fills a preview card from a list of MediaItem. It shows the total in parentheses and a "+N"
 * count for items beyond the first three. It then attaches an AudioItemClickAction to each of up
 * to three rows. Rows are bound only where the list has an element at that index, so rows past the
 * end of a short list keep whatever click handler they already had. All views and the fragment are
 * captured at construction, and nothing is stored between calls.
 */
package app.recovery.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.mediarecoveryapp.fragments.RecoverAudioFragment;
import kotlin.jvm.internal.Intrinsics;

import com.example.mediarecoveryapp.model.MediaItem;
import click.ClickHelper;

import java.util.List;

public final class AudioListUpdater extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {

    public final int mode;
    /**
     * Receives the full list size, for example "(5)".
     */
    public final TextView totalCountText;
    /**
     * Receives the count of items past the third, for example "+2".
     */
    public final TextView moreCountText;
    /**
     * The row views may be null at construction; each row is null-checked only when there is an
     * item to bind to it.
     */
    public final LinearLayout firstItemRow;
    public final RecoverAudioFragment fragment;
    public final LinearLayout secondItemRow;
    public final LinearLayout thirdItemRow;

    public AudioListUpdater(final TextView $totalCountText, final TextView $moreCountText, final LinearLayout $firstItemRow, final RecoverAudioFragment $this_run, final LinearLayout $secondItemRow, final LinearLayout $thirdItemRow, final int mode) {
        super(1);
        this.mode = mode;
        this.totalCountText = $totalCountText;
        this.moreCountText = $moreCountText;
        this.firstItemRow = $firstItemRow;
        this.fragment = $this_run;
        this.secondItemRow = $secondItemRow;
        this.thirdItemRow = $thirdItemRow;
    }

    // Mode 0 binds the first three rows with actions 0-2, any other mode with actions 3-5.
    public final void updateList(final List items) {
        switch (this.mode) {
            case 0: {
                // A list of 5 items sets the text "(5)"; an empty list sets "(0)".
                totalCountText.setText(("(" + items.size() + ')'));
                // The overflow count is never negative. A size of 5 gives "+2", and a size of 2 or
                // 3 gives "+0".
                moreCountText.setText(("+" + (items.size() > 3 ? items.size() - 3 : 0)));
                final MediaItem mediaItem;
                // getOrNull returns null for an index past the end, so a one-item list binds only
                // the first row. A null element also leaves its row unbound. A non-MediaItem
                // element throws ClassCastException.
                if ((mediaItem = (MediaItem) kotlin.collections.CollectionsKt.getOrNull(items, 0)) != null) {
                    final LinearLayout firstItemRow = this.firstItemRow;
                    // A null row view throws a NullPointerException here, but only when the list
                    // actually has an item for that row.
                    Intrinsics.checkNotNull(firstItemRow);
                    // The action carries the fragment, the item and code 0, which identify the
                    // first row in mode 0.
                    ClickHelper.setOnSafeClick(firstItemRow, new AudioItemClickAction(this.fragment, mediaItem, 0));
                }
                final MediaItem mediaItem2;
                if ((mediaItem2 = (MediaItem) kotlin.collections.CollectionsKt.getOrNull(items, 1)) != null) {
                    final LinearLayout secondItemRow = this.secondItemRow;
                    Intrinsics.checkNotNull(secondItemRow);
                    ClickHelper.setOnSafeClick(secondItemRow, new AudioItemClickAction(this.fragment, mediaItem2, 1));
                }
                final MediaItem mediaItem3;
                if ((mediaItem3 = (MediaItem) kotlin.collections.CollectionsKt.getOrNull(items, 2)) != null) {
                    final LinearLayout thirdItemRow = this.thirdItemRow;
                    Intrinsics.checkNotNull(thirdItemRow);
                    ClickHelper.setOnSafeClick(thirdItemRow, new AudioItemClickAction(this.fragment, mediaItem3, 2));
                }
                return;
            }
            // Same counts and row binding as mode 0, but the three rows get action codes 3, 4 and
            // 5 instead of 0, 1 and 2.
            default: {
                totalCountText.setText(("(" + items.size() + ')'));
                moreCountText.setText(("+" + (items.size() > 3 ? items.size() - 3 : 0)));
                final MediaItem mediaItem;
                if ((mediaItem = (MediaItem) kotlin.collections.CollectionsKt.getOrNull(items, 0)) != null) {
                    final LinearLayout firstItemRow = this.firstItemRow;
                    Intrinsics.checkNotNull(firstItemRow);
                    ClickHelper.setOnSafeClick(firstItemRow, new AudioItemClickAction(this.fragment, mediaItem, 3));
                }
                final MediaItem mediaItem2;
                if ((mediaItem2 = (MediaItem) kotlin.collections.CollectionsKt.getOrNull(items, 1)) != null) {
                    final LinearLayout secondItemRow = this.secondItemRow;
                    Intrinsics.checkNotNull(secondItemRow);
                    ClickHelper.setOnSafeClick(secondItemRow, new AudioItemClickAction(this.fragment, mediaItem2, 4));
                }
                final MediaItem mediaItem3;
                if ((mediaItem3 = (MediaItem) kotlin.collections.CollectionsKt.getOrNull(items, 2)) != null) {
                    final LinearLayout thirdItemRow = this.thirdItemRow;
                    Intrinsics.checkNotNull(thirdItemRow);
                    ClickHelper.setOnSafeClick(thirdItemRow, new AudioItemClickAction(this.fragment, mediaItem3, 5));
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(final Object value) {
        // The value is cast to List, so a null value reaches items.size() and throws a
        // NullPointerException. Unit is returned for the Function1 contract.
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                this.updateList((List) value);
                return unit;
            default:
                this.updateList((List) value);
                return unit;
        }
    }
}
