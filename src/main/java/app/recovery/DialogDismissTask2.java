package app.recovery;

import app.recovery2.ProgressDialog;

import com.google.android.gms.internal.ads.kb1;

/**
 * Kind 0 dismisses the adapter's selectionListener and returns the unit value. Any other kind
 * returns a new ProgressDialog built with the adapter's context and an unlocking message.
 */
public final class DialogDismissTask2 extends hd.g_2 implements gd.a_2 {
    public final int kind;
    public final MediaGroupAdapter2 owner;

    public DialogDismissTask2(MediaGroupAdapter2 owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object i() {
        switch (this.kind) {
            case 0:
                f.h0_2 dialog = this.owner.selectionListener;
                kb1.e(dialog);
                dialog.dismiss();
                return vc.i_2.a;
            default:
                return new ProgressDialog(this.owner.context, "Unlocking\nPlease wait");
        }
    }
}
