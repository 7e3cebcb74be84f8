package app.recovery;

import app.recovery2.ProgressDialog;
import functions.Producer;
import lambdas.FragmentKind;
import lang.Done;

public final class ProgressDialogProvider extends FragmentKind implements Producer {

    public final MediaGalleryAdapter owner;

    @Override
    public final Object produce() {
        switch (this.mode) {
            case 0:
                androidx.appcompat.app.AlertDialog confirmDialog = this.owner.deleteDialog;
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
                return Done.INSTANCE;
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
