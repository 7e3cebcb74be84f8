package com.google.android.gms.internal.measurement

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll

/** Kotlin listOf / kotlinx awaitAll under an obfuscated name (shim). */
object x4_2 {
    @JvmStatic
    fun s(element: Any?): List<Any?> = listOf(element)

    @JvmStatic
    suspend fun b(deferreds: Collection<Deferred<*>>): List<Any?> = deferreds.awaitAll()
}
