package com.bumptech.glide;

import android.widget.ImageView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;

/** RequestBuilder under its obfuscated name (shim): B = load, D = centerCrop, i = override, e = diskCacheStrategy, A = into. */
public final class n_2<T> {
    public final RequestBuilder<T> builder;

    public n_2(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    public n_2<T> B(String url) {
        return new n_2<>(builder.load(url));
    }

    public n_2<T> D() {
        return new n_2<>(builder.centerCrop());
    }

    public n_2<T> i(int width, int height) {
        return new n_2<>(builder.override(width, height));
    }

    public n_2<T> e(DiskCacheStrategy strategy) {
        return new n_2<>(builder.diskCacheStrategy(strategy));
    }

    public void A(ImageView view) {
        builder.into(view);
    }

    public void A(Target<T> target, Object unused) {
        builder.into(target);
    }
}
