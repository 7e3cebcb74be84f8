/*
 * Copies the spinner's chosen row into the fragment's selectedQuestion by indexing the fragment's
 * questions list.
 */
package app.recovery.ui;

import android.view.View;
import android.widget.AdapterView;

import com.example.mediarecoveryapp.fragments.SecurityQuestionsFragment;

/** The security-question spinner: the picked row becomes the selected question. */
public final class QuestionSelectedListener implements AdapterView.OnItemSelectedListener {
    public final SecurityQuestionsFragment fragment;

    public QuestionSelectedListener(SecurityQuestionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position is the adapter position, so questions must hold the same rows in the same
        // order. An index past the list's end throws.
        fragment.selectedQuestion = (String) fragment.questions.get(position);
    }

    /**
     * When nothing is selected, the previous question stays.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
