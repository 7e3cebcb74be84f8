package coroutines;

import android.view.View;

/** ViewBindings.findChildViewById under an app/obfuscated name (shim). */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static View findChildViewById(View rootView, int id) {
        return viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
