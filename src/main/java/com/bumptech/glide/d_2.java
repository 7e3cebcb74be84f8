package com.bumptech.glide;

/** ViewBindings.findChildViewById under an obfuscated name, id first (shim). */
public final class d_2 {
    private d_2() {
    }

    public static android.view.View f(int id, android.view.View rootView) {
        return viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
