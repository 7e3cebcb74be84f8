/*
 * Holds the window and view that window-insets controllers act on, and passes the fixed values 3
 * and null to the base delegate.
 */
package app.insets;

import android.view.View;
import android.view.Window;

public abstract class WindowInsetsControllerBase extends common.BaseDelegate {
    public final View view;
    public final Window window;

    public WindowInsetsControllerBase(Window window, View view) {
        super(3, null);
        this.window = window;
        this.view = view;
    }
}
