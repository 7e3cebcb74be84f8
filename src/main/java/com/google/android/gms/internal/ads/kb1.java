package com.google.android.gms.internal.ads;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

/** Kotlin Intrinsics under an obfuscated name (shim); kb1 takes message/name first. */
public final class kb1 {
    private kb1() {
    }

    public static void e(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void f(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void g(String paramName, Object value) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void v(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static String w(char c, Locale locale) {
        return CharsKt.titlecase(c, locale);
    }
}
