package qd;

import android.view.View;

/** ViewBindings.findChildViewById under an app/obfuscated name (shim). */
public final class b0_2 {
    private b0_2() {
    }

    public static View e(View rootView, int id) {
        return viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
