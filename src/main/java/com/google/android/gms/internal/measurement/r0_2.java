package com.google.android.gms.internal.measurement;

import kotlin.ResultKt;

/** kotlin.Result helpers under an obfuscated name (shim): q = throwOnFailure, g = createFailure. */
public final class r0_2 {
    private r0_2() {
    }

    public static void q(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object g(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
