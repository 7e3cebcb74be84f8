/*
 * Kotlin zero-argument function over MediaGalleryAdapter chosen by mode: 0 dismisses deleteDialog
 * if present and returns Unit; any other value returns a new ProgressDialog with the adapter's
 * context and a fixed message, a fresh instance on every call.
 */
package app.recovery;

import app.recovery.ProgressDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ProgressDialogProvider extends Lambda<Object> implements Function0<Object> {

    public final MediaGalleryAdapter owner;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                androidx.appcompat.app.AlertDialog confirmDialog = this.owner.deleteDialog;
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
                return Unit.INSTANCE;
            default:
                return new ProgressDialog(this.owner.context, "Unlocking\nPlease wait");
        }
    }

    public ProgressDialogProvider(MediaGalleryAdapter owner, int mode) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    public final int mode;
}
