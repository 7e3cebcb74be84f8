package app.recovery

import app.recovery.AudioAdapter
import app.recovery.ImageAdapter
import app.recovery.MediaAdapter
import app.recovery.MediaListAdapter
import app.recovery.ui.PhotoPreviewFragment
import app.recovery.ui.VideoPlayDialogFragment

/** Runs once the rewarded ad is over (or never showed): the "recovering" dialog gives way to "recovered". */
class RewardedAdDoneAction(private val kind: Int, private val owner: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (owner as AudioAdapter).let { it.upgradeDialog?.dismiss(); it.deleteDialog?.show() }
            1 -> (owner as MediaAdapter).let { it.recoverDialog?.dismiss(); it.progressDialog?.show() }
            2 -> (owner as ImageAdapter).let { it.upgradeDialog?.dismiss(); it.proDialog?.show() }
            3 -> (owner as MediaListAdapter).let { it.upgradeDialog?.dismiss(); it.deleteDialog?.show() }
            4 -> (owner as PhotoPreviewFragment).let { it.confirmDialog?.dismiss(); it.recoverDialog?.show() }
            5 -> (owner as VideoPlayDialogFragment).let { it.recoveringDialog?.dismiss(); it.recoveredDialog?.show() }
        }
    }
}
