/*
 * Handles every click on the locker screen with one listener class, and the action number fixed at
 * construction decides what happens. Action 0 pops back to the home destination and 1 navigates to
 * the recovered-media screen. Action 2 opens the system document picker for several files, 3 shows
 * a small menu dialog at the top of the screen, and any other value dismisses the fragment's
 * loading dialog. Every branch works on the same fragment reference, which is read from the field
 * once per click.
 */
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

public final class LockerClickListener implements View.OnClickListener {
    public final int action;
    public final LockerFragment fragment;

    public LockerClickListener(LockerFragment lockerFragment, int action) {
        this.action = action;
        this.fragment = lockerFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        LockerFragment lockerFragment = this.fragment;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(lockerFragment, "this$0");
                // The inclusive flag is false, so the home destination stays on the back stack and
                // becomes the visible screen.
                NavHostFragment.findNavController(lockerFragment).popBackStack(R.id.homeFragment, false);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(lockerFragment, "this$0");
                NavHostFragment.findNavController(lockerFragment).navigate(R.id.action_lockerFragment_to_recoveredMediaFragment, null);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(lockerFragment, "this$0");
                // The static flag is set before startActivityForResult, so it is already true when
                // control leaves for the picker.
                MainApplication.skipNextAppOpenAd = true;
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("*/*");
                intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/*", "video/*", "audio/*", "application/pdf", "application/msword", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation"});
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                // Request code 100 tags this pick when its result comes back to the fragment.
                lockerFragment.startActivityForResult(intent, 100);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(lockerFragment, "this$0");
                Dialog dialog = new Dialog(lockerFragment.requireContext(), android.R.style.Theme_Translucent_NoTitleBar);
                // No title, gravity TOP and WRAP_CONTENT place a small menu at the top of the
                // screen.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Window window = dialog.getWindow();
                // getWindow may return null, and checkNotNull throws here instead of letting the
                // gravity and layout calls fail later.
                Intrinsics.checkNotNull(window);
                window.setGravity(android.view.Gravity.TOP);
                window.setLayout(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.setTitle(null);
                dialog.setContentView(R.layout.vault_menu_dialog);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                ImageView menuOption = (ImageView) dialog.findViewById(R.id.menuOption);
                TextView changePin = (TextView) dialog.findViewById(R.id.changePin);
                // Each listener is given the dialog, so the menu icon and the change-PIN entry can
                // both act on the dialog they belong to.
                menuOption.setOnClickListener(new ClickHandler(2, dialog));
                changePin.setOnClickListener(new ClickDispatcher(lockerFragment, 1, dialog));
                dialog.show();
                return;
            default:
                Intrinsics.checkNotNullParameter(lockerFragment, "this$0");
                Dialog loadingDialog = lockerFragment.loadingDialog;
                // This throws if the fragment has not created loadingDialog yet, so this action
                // may only be wired once that dialog exists.
                Intrinsics.checkNotNull(loadingDialog);
                loadingDialog.dismiss();
                return;
        }
    }
}
