/*
 * Copies a stream of progress strings from an androidx.lifecycle Observer source into a TextView
 * and keeps only the end of each update. onChanged takes the raw Object value, casts it to String
 * and rejects null before trimming, so the observed source must emit only non-null strings. The
 * kind field picks a switch branch, but every branch, including the default, runs the same
 * trim-and-set steps, so any kind gives the same result.
 */
package app.recovery.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.example.mediarecoveryapp.fragments.RecoverAudioFragment;
import com.example.mediarecoveryapp.fragments.RecoverDocumentsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressTextObserver implements Observer {

    /**
     * Set by the creator, and the values 0 to 6 and any other number are all handled the same way
     * in onChanged.
     */
    public final int kind;
    /**
     * The view whose text is replaced on every change, and the observer keeps a reference to it
     * for as long as the observer exists.
     */
    public final TextView view;

    public ProgressTextObserver(TextView textView, int kind) {
        this.kind = kind;
        this.view = textView;
    }

    // Shows only the last 60 characters of the progress text
    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                // A value that is not a String fails this cast with a ClassCastException before
                // any check runs.
                String progress = (String) value;
                // A null update throws here, so the view keeps its previous text.
                Intrinsics.checkNotNullParameter(progress, "progress");
                if (progress.length() > 60) {
                    // Example: a 75-character string gives substring(15), which is characters 15
                    // to 74, the last 60. A string of exactly 60 characters stays whole because
                    // the test is strictly greater than 60.
                    progress = progress.substring(progress.length() - 60);
                    Intrinsics.checkNotNullExpressionValue(progress, "this as java.lang.String).substring(startIndex)");
                }
                // setText runs on every update, even when the text is unchanged, so the view is
                // rewritten each time.
                this.view.setText(progress);
                return;
            }
            case 1: {
                String progress = (String) value;
                Intrinsics.checkNotNullParameter(progress, "progress");
                if (progress.length() > 60) {
                    progress = progress.substring(progress.length() - 60);
                    Intrinsics.checkNotNullExpressionValue(progress, "this as java.lang.String).substring(startIndex)");
                }
                this.view.setText(progress);
                return;
            }
            case 2: {
                String progress = (String) value;
                Intrinsics.checkNotNullParameter(progress, "progress");
                if (progress.length() > 60) {
                    progress = progress.substring(progress.length() - 60);
                    Intrinsics.checkNotNullExpressionValue(progress, "this as java.lang.String).substring(startIndex)");
                }
                this.view.setText(progress);
                return;
            }
            case 3: {
                String progress = (String) value;
                Intrinsics.checkNotNullParameter(progress, "progress");
                if (progress.length() > 60) {
                    progress = progress.substring(progress.length() - 60);
                    Intrinsics.checkNotNullExpressionValue(progress, "this as java.lang.String).substring(startIndex)");
                }
                this.view.setText(progress);
                return;
            }
            case 4: {
                String progress = (String) value;
                Intrinsics.checkNotNullParameter(progress, "progress");
                if (progress.length() > 60) {
                    progress = progress.substring(progress.length() - 60);
                    Intrinsics.checkNotNullExpressionValue(progress, "this as java.lang.String).substring(startIndex)");
                }
                this.view.setText(progress);
                return;
            }
            case 5: {
                String progress = (String) value;
                Intrinsics.checkNotNullParameter(progress, "progress");
                if (progress.length() > 60) {
                    progress = progress.substring(progress.length() - 60);
                    Intrinsics.checkNotNullExpressionValue(progress, "this as java.lang.String).substring(startIndex)");
                }
                this.view.setText(progress);
                return;
            }
            case 6: {
                String progress = (String) value;
                Intrinsics.checkNotNullParameter(progress, "progress");
                if (progress.length() > 60) {
                    progress = progress.substring(progress.length() - 60);
                    Intrinsics.checkNotNullExpressionValue(progress, "this as java.lang.String).substring(startIndex)");
                }
                this.view.setText(progress);
                return;
            }
            default: {
                // The default branch handles every kind outside 0 to 6 and does exactly what those
                // branches do.
                String progress = (String) value;
                Intrinsics.checkNotNullParameter(progress, "progress");
                if (progress.length() > 60) {
                    progress = progress.substring(progress.length() - 60);
                    Intrinsics.checkNotNullExpressionValue(progress, "this as java.lang.String).substring(startIndex)");
                }
                this.view.setText(progress);
                return;
            }
        }
    }
}
