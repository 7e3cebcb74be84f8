package com.google.common.collect;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin Intrinsics (real argument order) under an obfuscated name (shim). */
public final class q1_2 {
    private q1_2() {
    }

    public static void a0(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d0(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e0(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean M(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
