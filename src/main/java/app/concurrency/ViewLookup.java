package app.concurrency;

import android.view.View;

/** ViewBindings.findChildViewById under an app/obfuscated name (shim). */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildViewById(View rootView, int id) {
        return viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChild(View rootView, int id) {
        return viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
