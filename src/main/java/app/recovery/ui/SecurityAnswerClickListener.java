/*
 * Checks a typed security answer against the stored one for two hosts, and the constructor used
 * decides which through mode. In mode 0, for LockerFragment, blank input gives a toast and a
 * mismatch writes a fixed message. A match closes the fragment's loadingDialog and navigates to
 * the security questions screen. In mode 1, for PasswordDialogFragment, a match writes the stored
 * password from the lock store into feedbackView. Both modes trim the ends before an exact,
 * case-sensitive comparison.
 */
package app.recovery.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.example.mediarecoveryapp.fragments.LockerFragment;
import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;
import androidx.navigation.fragment.NavHostFragment;

public final class SecurityAnswerClickListener implements View.OnClickListener {

    /**
     * Set to 0 by the LockerFragment constructor and 1 by the PasswordDialogFragment one; any
     * value other than 0 takes the default branch.
     */
    public final int mode;
    public final EditText input;
    /**
     * In mode 1 this comes straight from preferences and may be null, while mode 0 rejects null.
     */
    public final String answer;
    public final Fragment host;
    public final TextView feedbackView;

    public SecurityAnswerClickListener(EditText input, String answer, LockerFragment lockerFragment, TextView feedbackView) {
        this.mode = 0;
        this.input = input;
        this.answer = answer;
        this.host = lockerFragment;
        this.feedbackView = feedbackView;
    }

    @Override
    public final void onClick(View view) {
        TextView feedbackView = this.feedbackView;
        EditText input = this.input;
        String answer = this.answer;
        Fragment host = this.host;

        switch (this.mode) {
            case 0: {
                LockerFragment fragment = (LockerFragment) host;
                // Throws NullPointerException when answer is null, before the input is read.
                Intrinsics.checkNotNullParameter(answer, "$answer");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Trims characters up to and including the space from both ends
                String text = input.getText().toString();
                // Empty input gives end -1, so the loop is skipped and the trimmed text is empty.
                int end = text.length() - 1;
                int start = 0;
                boolean startFound = false;
                while (start <= end) {
                    // The first phase moves start past leading blanks, and the second moves end
                    // back past trailing ones. For "  ab ", start stops at 2 and end at 3, giving
                    // "ab".
                    boolean isBlank = text.charAt(!startFound ? start : end) <= ' ';
                    if (!startFound) {
                        if (!isBlank) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else if (!isBlank) {
                        break;
                    } else {
                        end--;
                    }
                }
                // Input made only of blanks trims to empty and falls through to the toast.
                if (text.subSequence(start, end + 1).toString().length() > 0) {
                    // The text is read and trimmed a second time, and this copy is the one that
                    // gets compared.
                    String typed = input.getText().toString();
                    int typedEnd = typed.length() - 1;
                    int typedStart = 0;
                    boolean typedStartFound = false;
                    while (typedStart <= typedEnd) {
                        boolean typedBlank = typed.charAt(!typedStartFound ? typedStart : typedEnd) <= ' ';
                        if (!typedStartFound) {
                            if (!typedBlank) {
                                typedStartFound = true;
                            } else {
                                typedStart++;
                            }
                        } else if (!typedBlank) {
                            break;
                        } else {
                            typedEnd--;
                        }
                    }
                    if (Intrinsics.areEqual(answer, typed.subSequence(typedStart, typedEnd + 1).toString())) {
                        // The loading dialog must already be set on the fragment, or checkNotNull
                        // throws.
                        Dialog dialog = fragment.loadingDialog;
                        Intrinsics.checkNotNull(dialog);
                        dialog.dismiss();
                        NavHostFragment.findNavController(fragment).navigate(R.id.action_lockerFragment_to_securityQuestionsFragment, null);
                        return;
                    }
                    // The message stays until a later tap changes it, and the input is left as
                    // typed.
                    feedbackView.setText("Answer not matched!");
                    return;
                }
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(fragment.requireContext(), "Please enter security answer", 0).show();
                return;
            }
            default: {
                PasswordDialogFragment dialog = (PasswordDialogFragment) host;
                dialog.getClass();
                // String.trim removes the same leading and trailing characters as the loops in
                // mode 0.
                if (!input.getText().toString().trim().isEmpty()) {
                    if (input.getText().toString().trim().equals(answer)) {
                        // On a match, the stored password is shown after the resource prefix and a
                        // space.
                        feedbackView.setText(dialog.getString(R.string.YOUR_PASSWORD_IS) + " " + dialog.lockStore.getPassword());
                    } else {
                        feedbackView.setText(R.string.ANSWER_NOT_MATCHED);
                    }
                } else {
                    Toast.makeText(dialog.getContext(), R.string.ENTER_SECURITY_QUESTION, 0).show();
                }
            }
        }
    }

    /**
     * Its parameter order differs from the mode 0 constructor, and the argument types pick the
     * mode.
     */
    public SecurityAnswerClickListener(PasswordDialogFragment passwordDialogFragment, EditText input, String answer, TextView feedbackView) {
        this.mode = 1;
        this.host = passwordDialogFragment;
        this.input = input;
        this.answer = answer;
        this.feedbackView = feedbackView;
    }
}
