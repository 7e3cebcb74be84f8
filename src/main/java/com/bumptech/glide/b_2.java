package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/** Glide entry points under an obfuscated name (shim): b(ctx).c(activity)/f(ctx) and e(ctx) = Glide.with. */
public final class b_2 {
    private b_2() {
    }

    public static b_2 b(Context context) {
        return new b_2();
    }

    public Requests c(Activity activity) {
        return new Requests(Glide.with(activity));
    }

    public Requests f(Context context) {
        return new Requests(Glide.with(context));
    }

    public static Requests e(Context context) {
        return new Requests(Glide.with(context));
    }

    /** A RequestManager as the obfuscated calls use it: l = load, i = asBitmap. */
    public static final class Requests {
        public final RequestManager manager;

        Requests(RequestManager manager) {
            this.manager = manager;
        }

        public n_2<Drawable> l(String path) {
            return new n_2<>(manager.load(path));
        }

        public n_2<Bitmap> i() {
            return new n_2<>(manager.asBitmap());
        }
    }
}
