package com.google.android.gms.internal.ads;

/** R8's always-failing cast under an obfuscated name (shim): a non-null value cannot be of the removed type. */
public final class sv {
    private sv() {
    }

    public static void w(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }
}
