package c0;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import androidx.core.content.res.ResourcesCompat;

/** ResourcesCompat.getDrawable under an obfuscated name (shim). */
public final class i_2 {
    private i_2() {
    }

    public static Drawable a(Resources res, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(res, id, theme);
    }
}
