package app.recovery.ui;

import android.app.Dialog;
import android.view.View;

import com.example.mediarecoveryapp.fragments.RecoverVideoFragment;
import com.google.android.gms.internal.ads.kb1;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;
import androidx.navigation.fragment.NavHostFragment;

public final class VideoDialogClickListener implements View.OnClickListener {

    public final int action;
    public final RecoverVideoFragment fragment;

    public VideoDialogClickListener(RecoverVideoFragment recoverVideoFragment, int action) {
        this.action = action;
        this.fragment = recoverVideoFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                RecoverVideoFragment recoverVideoFragment = this.fragment;
                int defaultValue = RecoverVideoFragment.DEFAULT_VALUE;
                kb1.g("this$0", recoverVideoFragment);
                NavHostFragment.findNavController(recoverVideoFragment).popBackStack(R.id.homeFragment, false);
                return;
            }
            default: {
                RecoverVideoFragment recoverVideoFragment = this.fragment;
                int defaultValue = RecoverVideoFragment.DEFAULT_VALUE;
                kb1.g("this$0", recoverVideoFragment);
                Dialog dialog = recoverVideoFragment.scannedDialog;
                kb1.e(dialog);
                dialog.dismiss();
                recoverVideoFragment.isDialogShown = true;
                return;
            }
        }
    }
}
