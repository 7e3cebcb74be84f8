/*
 * Pads the view it is attached to by the system bars' insets, so content isn't drawn under the
 * status bar or the navigation bar.
 */
package insets;

import android.app.Activity;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Keeps a screen's content clear of the system bars (kind 29: the video screen's root). */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final Activity activity;
    public final int kind;

    public InsetsListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Replaces any padding the view already had rather than adding to it. The insets are
        // returned unconsumed, so child views still receive them.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
