/*
 * Reacts to the three outcomes of the PIN dialog for a PasswordDialogFragment. Forgot reads the
 * stored question and answer from the fragment's lock store, builds a recovery dialog from
 * forget_layout and keeps it in the fragment's alertDialog field. The recovery dialog's submit
 * button gets the mode 1 SecurityAnswerClickListener, which shows the stored password when the
 * answer matches. An accepted code only refreshes the fragment's listener, and the back arrow
 * closes the dialog.
 */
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
    /**
     * Stored as Object, but only ever set from the constructor's PasswordDialogFragment, so each
     * cast below holds.
     */
    public final Object dialogFragment;

    public PasscodeCheckCallback(PasswordDialogFragment fragment) {
        this.dialogFragment = fragment;
    }

    @Override
    public final void onForgot() {
        PasswordDialogFragment fragment = (PasswordDialogFragment) dialogFragment;
        // May be null when no answer was stored. It is handed to the submit listener as is.
        String answer = ((SharedPreferences) fragment.lockStore.sharedPrefs).getString("answer", null);
        // Inflated with no parent, so the root's layout parameters are not applied and the
        // AlertDialog supplies its own.
        View forgetView = fragment.requireActivity().getLayoutInflater().inflate(R.layout.forget_layout, null);
        final TextView submitButton = (TextView) forgetView.findViewById(R.id.bt_submit);
        final TextView feedbackView = (TextView) forgetView.findViewById(R.id.verifyAnswer);
        TextView cancelButton = (TextView) forgetView.findViewById(R.id.cancel);
        final EditText answerInput = (EditText) forgetView.findViewById(R.id.ed_answer);
        TextView questionView = (TextView) forgetView.findViewById(R.id.txt_question);
        // A missing question gives null, which TextView shows as empty text.
        questionView.setText(((SharedPreferences) fragment.lockStore.sharedPrefs).getString("question", null));
        cancelButton.setOnClickListener(new ClickHandler(3, fragment));
        submitButton.setOnClickListener(new SecurityAnswerClickListener(fragment, answerInput, answer, feedbackView));
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
        builder.setView(forgetView);
        // Each tap on forgot builds a new dialog and replaces the reference held in the fragment.
        fragment.alertDialog = builder.create();
        // A transparent window background so only the inflated layout's own background shows.
        fragment.alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        fragment.alertDialog.show();
    }

    @Override
    public final void onBackArrow() {
        ((PasswordDialogFragment) dialogFragment).dismiss();
    }

    @Override
    public final void onPasscodeAccepted(String code) {
        PasswordDialogFragment fragment = (PasswordDialogFragment) dialogFragment;
        // With no listener, an accepted code has no effect. The code argument itself is never read
        // here.
        if (fragment.passcodeListener != null) {
            fragment.passcodeListener.refresh();
        }
    }

}
