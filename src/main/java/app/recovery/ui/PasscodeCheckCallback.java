package app.recovery.ui;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import app.recovery.ClickHandler;
import app.recovery.PasscodeCallback;

/**
 * The PIN dialog's listener (kind 18 of the merged DelegatingAdapter): the right PIN reports to the
 * dialog's screen, the back arrow dismisses, "forgot" opens the security-question dialog.
 */
public final class PasscodeCheckCallback implements PasscodeCallback {
    public final Object target;

    public PasscodeCheckCallback(PasswordDialogFragment target) {
        this.target = target;
    }

    @Override
    public final void onCancel() {
        PasswordDialogFragment fragment = (PasswordDialogFragment) target;
        // May be null when no answer was stored. It is handed to the submit listener as is.
        String string = ((SharedPreferences) fragment.passcodePrefs.preferences).getString("answer", null);
        View inflate = fragment.requireActivity().getLayoutInflater().inflate(R.layout.forget_layout, null);
        final TextView textView = (TextView) inflate.findViewById(R.id.bt_submit);
        final TextView textView2 = (TextView) inflate.findViewById(R.id.verifyAnswer);
        TextView textView3 = (TextView) inflate.findViewById(R.id.cancel);
        final EditText editText = (EditText) inflate.findViewById(R.id.ed_answer);
        TextView textView4 = (TextView) inflate.findViewById(R.id.txt_question);
        textView4.setText(((SharedPreferences) fragment.passcodePrefs.preferences).getString("question", null));
        textView3.setOnClickListener(new ClickHandler(3, fragment));
        
        final String str = string;
        textView.setOnClickListener(new SecurityAnswerClickListener(fragment, editText, str, textView2));
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
        builder.setView(inflate);
        fragment.alertDialog = builder.create();
        // A transparent window background so only the inflated layout's own background shows.
        fragment.alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        fragment.alertDialog.show();
    }

    @Override
    public final void onRetry() {
        ((PasswordDialogFragment) target).dismiss();
    }

    @Override
    public final void onInput(String str) {
        PasswordDialogFragment fragment = (PasswordDialogFragment) target;
        if (fragment.viewModel != null) {
            fragment.viewModel.refresh();
        }
    }

}
