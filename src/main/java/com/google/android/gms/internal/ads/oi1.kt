package com.google.android.gms.internal.ads

import app.recovery.AudioAdapter
import app.recovery.MediaAdapter

/** Runs once the rewarded ad is over (or never showed): the "recovering" dialog gives way to "recovered". */
class oi1(private val kind: Int, private val owner: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (owner as AudioAdapter).let { it.upgradeDialog?.dismiss(); it.deleteDialog?.show() }
            1 -> (owner as MediaAdapter).let { it.recoverDialog?.dismiss(); it.progressDialog?.show() }
            // Kinds 2-5 (photos/videos) are in oi1Merged.kt until those screens compile.
        }
    }
}
