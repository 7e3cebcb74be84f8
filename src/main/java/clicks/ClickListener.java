/*
 * Click listener for a screen's back control: onClick finishes the given activity, whatever kind
 * holds and whichever view was tapped.
 */
package clicks;

import android.app.Activity;
import android.view.View;

/** A screen's click (kind 10: back closes the screen). */
public final class ClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
