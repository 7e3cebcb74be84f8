/*
 * Holds the security-question screen's views, set once in the constructor. answerInput is a second
 * name for edAnswer, so text read through either name is the same.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of fragment_security_questions. */
public final class FragmentSecurityQuestionsBinding {
    public final ImageView backArrow;
    public final LinearLayout btnSnap;
    public final EditText edAnswer;
    /**
     * The same EditText as edAnswer, not a separate input.
     */
    public final EditText answerInput;
    public final FrameLayout flAd;
    /**
     * The OK control is a Button, so it is handled as a button.
     */
    public final Button ivOk;
    public final ConstraintLayout root;
    public final Spinner spQuestion;

    public FragmentSecurityQuestionsBinding(ImageView backArrow, LinearLayout btnSnap, EditText edAnswer, FrameLayout flAd, Button ivOk, ConstraintLayout root, Spinner spQuestion) {
        this.backArrow = backArrow;
        this.btnSnap = btnSnap;
        this.edAnswer = edAnswer;
        this.answerInput = edAnswer;
        this.flAd = flAd;
        this.ivOk = ivOk;
        this.root = root;
        this.spQuestion = spQuestion;
    }
}
