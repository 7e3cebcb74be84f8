package com.google.common.collect;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;

/** Kotlin Intrinsics (real argument order) and CoroutineScope() under an obfuscated name (shim). */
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

    public static qd.ScopeBridge H(CoroutineContext context) {
        return qd.ScopeBridge.of(CoroutineScopeKt.CoroutineScope(context));
    }
}
