/*
 * A no-argument function whose kind selects the action. Kind 0 dismisses the locker adapter's
 * dialog and returns Unit. Any other kind builds, but does not show, a ProgressDialog with the
 * unlocking message and returns it.
 */
package app.recovery;

import androidx.appcompat.app.AppCompatDialog;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import app.recovery.ProgressDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogActionLambda extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final LockerImageAdapter adapter;

    public DialogActionLambda(LockerImageAdapter adapter, int kind) {
        super(0);
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AppCompatDialog dialog = this.adapter.dialog;
                // Throws if the adapter holds no dialog when this runs.
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                return Unit.INSTANCE;
            default:
                return new ProgressDialog(this.adapter.context, "Unlocking\nPlease wait");
        }
    }
}
