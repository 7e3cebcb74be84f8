/*
 * Fills a header of three text views from a list of MediaItem. It shows the total count in
 * parentheses, a plus count of the items after the first, and the first item's name. That name is
 * made clickable to open the item through RecoverDocumentsItemAction. invoke casts its argument to
 * List and passes it to updateHeader. The fragment is held only to build that click action.
 */
package app.recovery.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.example.mediarecoveryapp.fragments.RecoverDocumentsFragment;
import kotlin.jvm.internal.Intrinsics;
import com.example.mediarecoveryapp.model.MediaItem;
import click.ClickHelper;

import java.util.List;

/**
 * Variants 0 and 1 refresh a header from a file list; they differ only in the action number that
 * the name click carries.
 */
public final class HeaderUpdateAction extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int variant;
    /**
     * The fields are stored as Object and cast at use, so a view of the wrong type fails with a
     * ClassCastException only when the header updates.
     */
    public final Object fragment;
    public final Object totalCountText;
    public final Object moreCountText;
    public final Object nameText;

    /**
     * The parameter order differs from the field order: both count views, then the fragment, the
     * name view and the variant.
     */
    public HeaderUpdateAction(TextView totalCountText, TextView moreCountText, RecoverDocumentsFragment fragment, TextView nameText, int variant) {
        super(1);
        this.variant = variant;
        this.totalCountText = totalCountText;
        this.moreCountText = moreCountText;
        this.fragment = fragment;
        this.nameText = nameText;
    }

    public final void updateHeader(List list) {
        int kind = this.variant;
        Object fragment = this.fragment;
        Object nameText = this.nameText;
        Object moreCountText = this.moreCountText;
        Object totalCountText = this.totalCountText;
        switch (kind) {
            case 0:
                ((TextView) totalCountText).setText("(" + list.size() + ")");
                ((TextView) moreCountText).setText("+" + (list.size() > 1 ? list.size() - 1 : 0));
                // getOrNull returns null for an empty list, so the name text and its click handler
                // are then left as they were.
                MediaItem mediaItem = (MediaItem) kotlin.collections.CollectionsKt.getOrNull(list, 0);
                if (mediaItem != null) {
                    ((TextView) nameText).setText(mediaItem.name);
                    ClickHelper.setOnSafeClick((TextView) nameText, new RecoverDocumentsItemAction((RecoverDocumentsFragment) fragment, mediaItem, 0));
                }
                break;
            default:
                ((TextView) totalCountText).setText("(" + list.size() + ")");
                ((TextView) moreCountText).setText("+" + (list.size() > 1 ? list.size() - 1 : 0));
                MediaItem mediaItem2 = (MediaItem) kotlin.collections.CollectionsKt.getOrNull(list, 0);
                if (mediaItem2 != null) {
                    ((TextView) nameText).setText(mediaItem2.name);
                    // RecoverDocumentsItemAction makes the same openFile call for both action
                    // numbers, so a tap behaves the same in either variant.
                    ClickHelper.setOnSafeClick((TextView) nameText, new RecoverDocumentsItemAction((RecoverDocumentsFragment) fragment, mediaItem2, 1));
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // A null value fails at list.size(), and a value that is not a List fails with a
                // ClassCastException.
                updateHeader((List) value);
                break;
            default:
                // Only variants 0 and 1 are built (the scanned dialog and the sheet).
                updateHeader((List) value);
                break;
        }
        return unit;
    }
}
