package app.insets;

import android.view.View;
import android.view.Window;

public class LightStatusBarController extends WindowInsetsControllerBase {
    @Override
    public final boolean isLightStatusBar() {
        // Light mode is read from the same decor visibility bit that the setter sets and clears.
        return (window.getDecorView().getSystemUiVisibility() & 0x2000) != 0;
    }

    @Override
    public final void setLightStatusBar(boolean light) {
        Window window = this.window;
        // Turning on first swaps two window flags. Turning off only clears the visibility bit and
        // leaves those flags as they are.
        if (light) {
            window.clearFlags(0x04000000);
            window.addFlags(Integer.MIN_VALUE);

            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(0x2000 | decorView.getSystemUiVisibility());
        } else {
            View decorView2 = window.getDecorView();
            decorView2.setSystemUiVisibility((~0x2000) & decorView2.getSystemUiVisibility());
        }
    }

    protected LightStatusBarController() {
        super(null, null);
    }
}
