package com.google.android.gms.internal.measurement

/** Kotlin listOf under an obfuscated name (shim). */
object x4_2 {
    @JvmStatic
    fun s(element: Any?): List<Any?> = listOf(element)
}
