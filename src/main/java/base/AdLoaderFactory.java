/*
 * Supplies the value of a Kotlin lazy: invoke ignores kind and always returns a new
 * NativeAdLoader, so each lazy holding this factory gets its own loader.
 */
package base;

import ads.NativeAdLoader;
import kotlin.jvm.functions.Function0;

/** Builds a screen's lazy shared object (kind 13: the native ad loader). */
public final class AdLoaderFactory implements Function0<Object> {
    public final int kind;

    public AdLoaderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new NativeAdLoader();
    }
}
