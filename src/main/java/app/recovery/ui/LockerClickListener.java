package app.recovery.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.mediarecoveryapp.fragments.LockerFragment;
import com.example.mediarecoveryapp.koin.MainApplication;
import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;
import app.recovery.ClickDispatcher;
import app.recovery.ClickHandler;
import androidx.navigation.fragment.NavHostFragment;

/**
 * One listener class serves several locker buttons. The action value picks what a click does, and
 * any value above 3 dismisses the loading dialog.
 */
public final class LockerClickListener implements View.OnClickListener {
    public final int action;
    public final LockerFragment fragment;

    public LockerClickListener(LockerFragment lockerFragment, int i) {
        this.action = i;
        this.fragment = lockerFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        LockerFragment lockerFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = LockerFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(lockerFragment, "this$0");
                // Action 0 targets homeFragment. Action 1 follows the locker-to-recovered-media
                // navigation action.
                NavHostFragment.findNavController(lockerFragment).popBackStack(R.id.homeFragment, false);
                return;
            case 1:
                int i3 = LockerFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(lockerFragment, "this$0");
                NavHostFragment.findNavController(lockerFragment).navigate(R.id.action_lockerFragment_to_recoveredMediaFragment, null);
                return;
            case 2:
                int i4 = LockerFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(lockerFragment, "this$0");
                // The flag is set before leaving for the system picker, so it is already set when
                // the app comes back to the foreground.
                MainApplication.skipNextAppOpenAd = true;
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("*/*");
                // The picker is limited to media, PDF and Office file types. ALLOW_MULTIPLE lets
                // the user return several files at once.
                intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/*", "video/*", "audio/*", "application/pdf", "application/msword", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation"});
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                // The result handler must check for request code 100 to receive these files.
                lockerFragment.startActivityForResult(intent, 100);
                return;
            case 3:
                int i5 = LockerFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(lockerFragment, "this$0");
                Dialog dialog = new Dialog(lockerFragment.requireContext(), android.R.style.Theme_Translucent_NoTitleBar);
                // Feature 1 is FEATURE_NO_TITLE, gravity 48 is TOP, and -2 is WRAP_CONTENT.
                // Together they place a small menu at the top of the screen.
                dialog.requestWindowFeature(1);
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                window.setGravity(48);
                window.setLayout(-2, -2);
                dialog.setTitle(null);
                dialog.setContentView(R.layout.vault_menu_dialog);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                ImageView imageView = (ImageView) dialog.findViewById(R.id.menuOption);
                TextView textView = (TextView) dialog.findViewById(R.id.changePin);
                // The menu icon handler only gets the dialog. The change-PIN handler also gets the
                // fragment so it can act on it.
                imageView.setOnClickListener(new ClickHandler(2, dialog));
                textView.setOnClickListener(new ClickDispatcher(lockerFragment, 1, dialog));
                dialog.show();
                return;
            default:
                int i6 = LockerFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(lockerFragment, "this$0");
                // This branch assumes loadingDialog was created before the click.
                Dialog dialog2 = lockerFragment.loadingDialog;
                Intrinsics.checkNotNull(dialog2);
                dialog2.dismiss();
                return;
        }
    }
}
