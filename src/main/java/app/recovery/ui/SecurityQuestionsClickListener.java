package app.recovery.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import databinding.FragmentSecurityQuestionsBinding;
import com.example.mediarecoveryapp.fragments.SecurityQuestionsFragment;
import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;
import app.util.LockStore;

/**
 * Variant 0 acts as a back button. Any other variant checks the question and answer, saves both,
 * and then shows PasswordSetFragment.
 */
public final class SecurityQuestionsClickListener implements View.OnClickListener {
    public final int variant;
    public final SecurityQuestionsFragment fragment;

    public SecurityQuestionsClickListener(SecurityQuestionsFragment securityQuestionsFragment, int variant) {
        this.variant = variant;
        this.fragment = securityQuestionsFragment;
    }

    @Override
    public final void onClick(View view) {
        SecurityQuestionsFragment securityQuestionsFragment;
        // value first holds a 0/1 answer-present flag, and is later reused as the string resource
        // id for the error toast.
        int value = 0;
        int kind = this.variant;
        SecurityQuestionsFragment securityQuestionsFragment2 = this.fragment;
        switch (kind) {
            case 0:
                int defaultValue = SecurityQuestionsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(securityQuestionsFragment2, "this$0");
                androidx.activity.ComponentActivity hostActivity = securityQuestionsFragment2.getActivity();
                if (hostActivity != null) {
                    hostActivity.onBackPressed();
                }
                break;
            default:
                int defaultValue2 = SecurityQuestionsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(securityQuestionsFragment2, "this$0");
                // The question is checked first, so a missing question is reported even when the
                // answer is empty too.
                if (securityQuestionsFragment2.selectedQuestion != null) {
                    FragmentSecurityQuestionsBinding securityQuestionsBinding = securityQuestionsFragment2.binding;
                    Intrinsics.checkNotNull(securityQuestionsBinding);
                    // The answer counts only when the x0 result of the input is non-empty. The
                    // same x0 call runs before saving, so the saved answer matches what was
                    // checked.
                    if (kotlin.text.StringsKt.trim(securityQuestionsBinding.answerInput.getText().toString()).toString().length() > 0) {
                        value = 1;
                    }
                    if (value != 0) {
                        // Each write is skipped when securityStore is null, but the password
                        // dialog is still shown. Each key is applied on its own; apply() updates
                        // memory at once and writes to disk in the background.
                        LockStore lockStore = securityQuestionsFragment2.securityStore;
                        if (lockStore != null) {
                            String str = securityQuestionsFragment2.selectedQuestion;
                            Intrinsics.checkNotNull(str);
                            String string = kotlin.text.StringsKt.trim(str).toString();
                            SharedPreferences.Editor editor = (SharedPreferences.Editor) lockStore.prefsEditor;
                            editor.putString("question", string);
                            editor.apply();
                        }
                        LockStore lockStore2 = securityQuestionsFragment2.securityStore;
                        if (lockStore2 != null) {
                            FragmentSecurityQuestionsBinding securityQuestionsBinding2 = securityQuestionsFragment2.binding;
                            Intrinsics.checkNotNull(securityQuestionsBinding2);
                            String string2 = kotlin.text.StringsKt.trim(securityQuestionsBinding2.answerInput.getText().toString()).toString();
                            SharedPreferences.Editor editor2 = (SharedPreferences.Editor) lockStore2.prefsEditor;
                            editor2.putString("answer", string2);
                            editor2.apply();
                        }
                        PasswordSetFragment passwordSetFragment = new PasswordSetFragment();
                        // The dialog is handed this fragment through its viewModel field.
                        passwordSetFragment.viewModel = securityQuestionsFragment2;
                        passwordSetFragment.show(securityQuestionsFragment2.getChildFragmentManager(), "set_password_dialog");
                        return;
                    }
                    // Question selected but the answer is empty: ask for the answer.
                    securityQuestionsFragment = securityQuestionsFragment2;
                    value = R.string.PLEAE_ENTER_YOUR_ANSWER;
                } else {
                    securityQuestionsFragment = securityQuestionsFragment2;
                    value = R.string.PLEASE_SELECT_SECURITY_QUESTION;
                }
                // Duration 0 equals Toast.LENGTH_SHORT.
                Toast.makeText(securityQuestionsFragment.context, securityQuestionsFragment2.getString(value), 0).show();
                break;
        }
    }
}
