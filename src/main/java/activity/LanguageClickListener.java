/*
 * Dispatches clicks on the language screen by the index fixed at construction: 0 passes the
 * activity to its static finishLanguageSelection, 1 to its static confirmSavedLanguage, and any
 * other index runs the activity's back handling.
 */
package activity;

import android.view.View;

import com.example.mediarecoveryapp.activities.LanguageActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageClickListener implements View.OnClickListener {
    public final int index;
    public final LanguageActivity activity;

    public LanguageClickListener(LanguageActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LanguageActivity languageActivity = activity;
        switch (index) {
            case 0: {
                LanguageActivity.finishLanguageSelection(languageActivity);
                break;
            }
            case 1: {
                LanguageActivity.confirmSavedLanguage(languageActivity);
                break;
            }
            default: {
                // Only the back path null-checks the activity here; the static helpers receive it
                // as given.
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                languageActivity.onBackPressed();
                break;
            }
        }
    }
}
