/*
 * Reads and toggles the light status bar look through the decor view's system UI visibility flags,
 * changing only that one bit and keeping the others.
 */
package app.insets;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class LightStatusBarController extends WindowInsetsControllerBase {
    @Override
    public final boolean isLightStatusBar() {
        return (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
    }

    @Override
    public final void setLightStatusBar(boolean light) {
        Window window = this.window;
        if (light) {
            // The light flag only takes effect when the window draws its own system bar
            // backgrounds and the status bar is not translucent, so both are set first.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | decorView.getSystemUiVisibility());
        } else {
            View decorView2 = window.getDecorView();
            decorView2.setSystemUiVisibility((~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) & decorView2.getSystemUiVisibility());
        }
    }

    protected LightStatusBarController() {
        super(null, null);
    }
}
