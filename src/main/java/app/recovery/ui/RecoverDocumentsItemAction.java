/*
 * A zero-argument click callback that opens one MediaItem through
 * RecoverDocumentsFragment.openFile. The variant picks a branch, but every branch makes the same
 * call with the same fragment and item, so variant 0 and any other value behave alike. invoke
 * returns Unit to satisfy Function0.
 */
package app.recovery.ui;

import com.example.mediarecoveryapp.fragments.RecoverDocumentsFragment;
import com.example.mediarecoveryapp.model.MediaItem;

public final class RecoverDocumentsItemAction extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final int variant;
    public final MediaItem file;
    public final RecoverDocumentsFragment fragment;

    /**
     * The parameter order (fragment, item, variant) differs from the field order.
     */
    public RecoverDocumentsItemAction(RecoverDocumentsFragment recoverDocumentsFragment, MediaItem mediaItem, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = recoverDocumentsFragment;
        this.file = mediaItem;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        RecoverDocumentsFragment recoverDocumentsFragment = this.fragment;
        MediaItem mediaItem = this.file;
        int kind = this.variant;
        // For example, variant 1 takes the outer default and then the inner default, and ends in
        // the same openFile(fragment, item) call as variant 0.
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        RecoverDocumentsFragment.openFile(recoverDocumentsFragment, mediaItem);
                        break;
                    default:
                        RecoverDocumentsFragment.openFile(recoverDocumentsFragment, mediaItem);
                        break;
                }
                break;
            default:
                switch (kind) {
                    case 0:
                        RecoverDocumentsFragment.openFile(recoverDocumentsFragment, mediaItem);
                        break;
                    default:
                        RecoverDocumentsFragment.openFile(recoverDocumentsFragment, mediaItem);
                        break;
                }
        }
        return unit;
    }
}
