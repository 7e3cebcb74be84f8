/*
 * Packs two zero-argument actions on a LockerVideoAdapter into one Function0 and picks between
 * them by kind. This lets either action be passed wherever a Kotlin lambda is expected.
 */
package app.recovery;

import app.recovery.ProgressDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 dismisses the adapter's dialog and returns the unit value. Any other kind
 * returns a new ProgressDialog built with the adapter's context and an unlocking message.
 */
public final class LockerVideoDialogTask extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final LockerVideoAdapter owner;

    public LockerVideoDialogTask(LockerVideoAdapter owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                androidx.appcompat.app.AppCompatDialog dialog = this.owner.dialog;
                // Throws if the adapter's dialog was never assigned, so kind 0 must run only after
                // some dialog has been set.
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                return kotlin.Unit.INSTANCE;
            default:
                // Each call builds a new dialog, separate from the adapter's own lazy
                // loadingDialog.
                return new ProgressDialog(this.owner.context, "Unlocking\nPlease wait");
        }
    }
}
