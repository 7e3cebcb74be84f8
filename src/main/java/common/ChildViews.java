package common;

import android.view.View;

/** ViewBindings.findChildViewById under an app/obfuscated name (shim). */
public final class ChildViews {
    private ChildViews() {
    }

    public static View find(View rootView, int id) {
        return viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
