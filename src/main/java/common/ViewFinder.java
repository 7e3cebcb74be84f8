package common;

import android.view.View;

/** ViewBindings.findChildViewById under an app/obfuscated name (shim). */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(View rootView, int id) {
        return viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChild(View rootView, int id) {
        return viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
