/*
 * Passes window insets from the platform to an InsetsListener, wrapping them as WindowInsetsCompat
 * and unwrapping the listener's result. Below API 30 it also applies the raw insets to the held
 * view. There it skips its bookkeeping when the insets equal the last ones seen; otherwise it
 * records them and asks the view to apply insets again.
 */
package app.insets;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class ApplyInsetsListener implements View.OnApplyWindowInsetsListener {
    public final InsetsListener listener;
    public WindowInsetsCompat lastInsets = null;
    public final View view;

    public ApplyInsetsListener(View view, InsetsListener insetsListener) {
        this.view = view;
        this.listener = insetsListener;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsCompat compat = WindowInsetsCompat.fromWindowInsets(view, windowInsets);

        if (Build.VERSION.SDK_INT < 30) {
            InsetsApplier.apply(windowInsets, this.view);
            // Unchanged insets still reach the listener, but they skip both the recording and the
            // extra apply request below.
            if (compat.equals(this.lastInsets)) {
                return this.listener.onApplyWindowInsets(view, compat).toWindowInsets();
            }
        }

        this.lastInsets = compat;
        WindowInsetsCompat result = this.listener.onApplyWindowInsets(view, compat);
        if (Build.VERSION.SDK_INT >= 30) {
            return result.toWindowInsets();
        }
        ViewInsetsRequester.requestApplyInsets(view);
        return result.toWindowInsets();
    }
}
