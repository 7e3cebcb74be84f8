/*
 * A click listener for the security-questions screen, with the variant choosing back navigation or
 * saving. Variant 0 forwards to the host activity's onBackPressed. Any other variant needs a
 * selected question and a non-blank answer. It stores both, trimmed, under the keys question and
 * answer in the fragment's LockStore preferences editor, then opens a PasswordSetFragment dialog.
 * A missing question or blank answer shows a toast instead.
 */
package app.recovery.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import databinding.FragmentSecurityQuestionsBinding;
import com.example.mediarecoveryapp.fragments.SecurityQuestionsFragment;
import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;
import app.util.LockStore;

public final class SecurityQuestionsClickListener implements View.OnClickListener {
    public final int variant;
    public final SecurityQuestionsFragment fragment;

    public SecurityQuestionsClickListener(SecurityQuestionsFragment toastOwner, int variant) {
        this.variant = variant;
        this.fragment = toastOwner;
    }

    @Override
    public final void onClick(View view) {
        SecurityQuestionsFragment toastOwner;
        // value has two roles: first a 0/1 flag for a non-blank answer, then the string resource
        // id shown in the toast.
        int value = 0;
        int kind = this.variant;
        SecurityQuestionsFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // getActivity is null once the fragment is detached, and the click then does
                // nothing.
                androidx.activity.ComponentActivity hostActivity = fragment.getActivity();
                if (hostActivity != null) {
                    hostActivity.onBackPressed();
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The question is checked before the answer, so when both are missing only the
                // select-question toast appears.
                if (fragment.selectedQuestion != null) {
                    FragmentSecurityQuestionsBinding securityQuestionsBinding = fragment.binding;
                    Intrinsics.checkNotNull(securityQuestionsBinding);
                    // Trimming first means an answer of only spaces has length 0 and leads to the
                    // enter-answer toast.
                    if (kotlin.text.StringsKt.trim(securityQuestionsBinding.answerInput.getText().toString()).toString().length() > 0) {
                        value = 1;
                    }
                    if (value != 0) {
                        // Each write is skipped when lockStore is null, but the password
                        // dialog is still shown. Each key is applied on its own; apply() updates
                        // memory at once and writes to disk in the background.
                        LockStore lockStore = fragment.lockStore;
                        if (lockStore != null) {
                            String selected = fragment.selectedQuestion;
                            Intrinsics.checkNotNull(selected);
                            // The stored question is trimmed, so " Pet name? " is saved as "Pet
                            // name?".
                            String question = kotlin.text.StringsKt.trim(selected).toString();
                            SharedPreferences.Editor editor = (SharedPreferences.Editor) lockStore.prefsEditor;
                            editor.putString("question", question);
                            editor.apply();
                        }
                        LockStore answerStore = fragment.lockStore;
                        if (answerStore != null) {
                            FragmentSecurityQuestionsBinding answerBinding = fragment.binding;
                            Intrinsics.checkNotNull(answerBinding);
                            String answer = kotlin.text.StringsKt.trim(answerBinding.answerInput.getText().toString()).toString();
                            SharedPreferences.Editor answerEditor = (SharedPreferences.Editor) answerStore.prefsEditor;
                            answerEditor.putString("answer", answer);
                            answerEditor.apply();
                        }
                        PasswordSetFragment passwordSetFragment = new PasswordSetFragment();
                        // The dialog is handed this fragment through its passcodeListener field.
                        passwordSetFragment.passcodeListener = fragment;
                        // The child fragment manager ties the dialog to this fragment. The tag
                        // set_password_dialog lets it be found again by tag.
                        passwordSetFragment.show(fragment.getChildFragmentManager(), "set_password_dialog");
                        return;
                    }
                    toastOwner = fragment;
                    value = R.string.PLEAE_ENTER_YOUR_ANSWER;
                } else {
                    toastOwner = fragment;
                    value = R.string.PLEASE_SELECT_SECURITY_QUESTION;
                }
                // A duration of 0 is Toast.LENGTH_SHORT. The text comes from whichever resource id
                // value holds at this point.
                Toast.makeText(toastOwner.context, fragment.getString(value), 0).show();
                break;
        }
    }
}
