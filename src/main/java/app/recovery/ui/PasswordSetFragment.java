/*
 * Dialog fragment for choosing a new passcode: it inflates the set layout, sends back arrow taps
 * to a ClickHandler of kind 4 and gives entered codes to a PasscodeSetCallback. Unlike the check
 * dialog, it loads no stored passcode, keeps the default cancelable setting and uses a theme that
 * is not full screen.
 */
package app.recovery.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.passcode.PasscodeAcceptedListener;
import app.recovery.ClickHandler;
import app.util.LockStore;
import com.example.mediarecoveryapp.utils.PasscodeView;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

public class PasswordSetFragment extends androidx.fragment.app.DialogFragment {
    public static final int DEFAULT_STYLE_0;

    static {
        DEFAULT_STYLE_0 = 0;
    }

    public LockStore lockStore;
    public PasscodeAcceptedListener passcodeListener;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_password_set_dialog, container, false);
        // A new LockStore is built each time the view is created.
        lockStore = new LockStore(requireContext());
        PasscodeView passcodeView = view.findViewById(R.id.passcode_view);
        ((ImageView) passcodeView.findViewById(R.id.backArrow)).setOnClickListener(new ClickHandler(4, this));
        passcodeView.listener = new PasscodeSetCallback(this);
        return view;
    }
}
