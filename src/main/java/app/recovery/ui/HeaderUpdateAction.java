package app.recovery.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.example.mediarecoveryapp.fragments.RecoverDocumentsFragment;
import kotlin.jvm.internal.Intrinsics;
import com.example.mediarecoveryapp.model.MediaItem;
import click.ClickHelper;

import java.util.List;

/**
 * Variants 0 and 1 refresh a header from a file list. Variant 2, built by the second constructor,
 * reuses the same four fields for other objects.
 */
public final class HeaderUpdateAction extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int variant;
    public final Object fragment;
    public final Object view;
    public final Object view1;
    public final Object view2;

    public HeaderUpdateAction(TextView textView, TextView textView2, RecoverDocumentsFragment recoverDocumentsFragment, TextView textView3, int variant) {
        super(1);
        this.variant = variant;
        this.view = textView;
        this.view1 = textView2;
        this.fragment = recoverDocumentsFragment;
        this.view2 = textView3;
    }

    /**
     * Writes the total count, the count beyond the first item, and the first item's name. For
     * example, 3 items show "(3)" and "+2", 1 item shows "(1)" and "+0", and an empty list shows
     * "(0)" and "+0".
     */
    public final void updateHeader(List list) {
        int kind = this.variant;
        Object obj = this.fragment;
        Object obj2 = this.view2;
        Object obj3 = this.view1;
        Object obj4 = this.view;
        switch (kind) {
            case 0:
                ((TextView) obj4).setText("(" + list.size() + ")");
                ((TextView) obj3).setText("+" + (list.size() > 1 ? list.size() - 1 : 0));
                MediaItem mediaItem = (MediaItem) kotlin.collections.CollectionsKt.getOrNull(list, 0);
                // When no first item comes back, the name text and click handler keep their
                // earlier values.
                if (mediaItem != null) {
                    ((TextView) obj2).setText(mediaItem.name);
                    // The variant is passed on to RecoverDocumentsItemAction, which opens the file
                    // the same way for either value.
                    ClickHelper.setOnSafeClick((TextView) obj2, new RecoverDocumentsItemAction((RecoverDocumentsFragment) obj, mediaItem, 0));
                }
                break;
            default:
                ((TextView) obj4).setText("(" + list.size() + ")");
                ((TextView) obj3).setText("+" + (list.size() > 1 ? list.size() - 1 : 0));
                MediaItem mediaItem2 = (MediaItem) kotlin.collections.CollectionsKt.getOrNull(list, 0);
                if (mediaItem2 != null) {
                    ((TextView) obj2).setText(mediaItem2.name);
                    ClickHelper.setOnSafeClick((TextView) obj2, new RecoverDocumentsItemAction((RecoverDocumentsFragment) obj, mediaItem2, 1));
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                updateHeader((List) obj);
                break;
            default:
                // Only variants 0 and 1 are built (the scanned dialog and the sheet).
                updateHeader((List) obj);
                break;
        }
        return unit;
    }
}
