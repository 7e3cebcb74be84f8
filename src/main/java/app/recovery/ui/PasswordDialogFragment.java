/*
 * Full-screen dialog fragment that asks for the stored passcode. onCreate sets the style first, so
 * that getTheme returns the full-screen theme when onCreateDialog builds the FullscreenDialog.
 * onCreateView then reads the passcode from LockStore, rejects non-digit content and hands it to
 * the PasscodeView in mode 1. A PasscodeCheckCallback handles the entered code.
 */
package app.recovery.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.passcode.PasscodeAcceptedListener;
import app.util.LockStore;
import com.example.mediarecoveryapp.utils.PasscodeView;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

public class PasswordDialogFragment extends androidx.fragment.app.DialogFragment {
    public static final int DEFAULT_STYLE_0;

    static {
        DEFAULT_STYLE_0 = 0;
    }

    public PasscodeAcceptedListener passcodeListener = null;
    public LockStore lockStore;
    public AlertDialog alertDialog;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_password_dialog, container, false);
        // Both the fragment and its dialog are made non-cancelable, though FullscreenDialog still
        // dismisses itself on a back press.
        setCancelable(false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        lockStore = new LockStore((Context) requireActivity());
        PasscodeView passcodeView = (PasscodeView) view.findViewById(R.id.passcode_view);
        String passcode = lockStore.getPassword();
        // Throws NullPointerException if the layout has no passcode view.
        passcodeView.getClass();
        // The stored passcode may only contain digits
        for (int i = 0; i < passcode.length(); i++) {
            char charAt = passcode.charAt(i);
            if (charAt < '0' || charAt > '9') {
                // The exception leaves onCreateView uncaught. For a stored value such as 12a4 it
                // fires at the third character.
                throw new RuntimeException("must be number digit");
            }
        }
        passcodeView.localPasscode = passcode;
        passcodeView.mode = 1;
        Log.d("TAG", "setLocalPasscode");
        passcodeView.listener = new PasscodeCheckCallback(this);
        return view;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        return new FullscreenDialog(getActivity(), getTheme());
    }
}
