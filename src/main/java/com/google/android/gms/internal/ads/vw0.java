package com.google.android.gms.internal.ads;

import kotlin.Result;

/** Result helper: the exception of a failed outcome (Result.exceptionOrNull), else null. */
public final class vw0 {
    public static Throwable a(Object outcome) {
        return outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
    }
}
