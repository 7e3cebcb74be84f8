package com.google.common.collect;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx launch under an obfuscated name (shim). */
public final class g0_2 {
    private g0_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job Q(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // bit 0 of defaults: no context given; bit 1: default start
        return BuildersKt.launch(scope, (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }
}
