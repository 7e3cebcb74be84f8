/*
 * Opens the image preview for one item of a list, with the kind choosing the index. Kinds 0 and 3
 * take item 0, kinds 1 and 4 take item 1, and kind 2 and any other kind take item 2. The whole
 * list and the chosen item go to RecoverImageFragment.showImagePreview.
 */
package app.recovery.ui;

import com.example.mediarecoveryapp.model.MediaItem;
import com.example.mediarecoveryapp.fragments.RecoverImageFragment;
import kotlin.Unit;

import java.util.List;

public final class RecoverImageListAction extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {

    public final int kind;

    public final RecoverImageFragment fragment;

    /**
     * Must be non-null and hold more items than the index the kind picks, so kind 2 needs at least
     * three items.
     */
    public final List imageList;

    public RecoverImageListAction(RecoverImageFragment fragment, List imageList, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
        this.imageList = imageList;
    }

    @Override
    public final Object invoke() {
        RecoverImageFragment fragment = this.fragment;
        List imageList = this.imageList;
        Unit ret = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // Throws NullPointerException naming the captured list when it is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageList, "$imageData");
                // get throws IndexOutOfBoundsException for a short list, and the cast throws if
                // the element is not a MediaItem.
                MediaItem base = (MediaItem) imageList.get(0);
                RecoverImageFragment.showImagePreview(fragment, imageList, base);
                return ret;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageList, "$imageData");
                MediaItem base = (MediaItem) imageList.get(1);
                RecoverImageFragment.showImagePreview(fragment, imageList, base);
                return ret;
            }
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageList, "$imageData");
                MediaItem base = (MediaItem) imageList.get(2);
                RecoverImageFragment.showImagePreview(fragment, imageList, base);
                return ret;
            }
            case 3: {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageList, "$imageData");
                // Kind 3 repeats kind 0 and kind 4 repeats kind 1. The default repeats kind 2 and
                // so also covers negative kinds.
                MediaItem base = (MediaItem) imageList.get(0);
                RecoverImageFragment.showImagePreview(fragment, imageList, base);
                return ret;
            }
            case 4: {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageList, "$imageData");
                MediaItem base = (MediaItem) imageList.get(1);
                RecoverImageFragment.showImagePreview(fragment, imageList, base);
                return ret;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageList, "$imageData");
                MediaItem base = (MediaItem) imageList.get(2);
                RecoverImageFragment.showImagePreview(fragment, imageList, base);
                return ret;
            }
        }
    }
}
