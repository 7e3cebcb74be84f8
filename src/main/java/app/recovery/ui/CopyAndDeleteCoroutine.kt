/*
 * Copies source over dest, deletes source, waits 500 ms, then posts the fragment's mediaPosition
 * to restoredMedia() and dismisses its dialogs.
 */
package app.recovery.ui

import kotlinx.coroutines.delay
import java.io.File

suspend fun VideoPlayDialogFragment.copyAndDeleteCoroutine(source: File, dest: File, fragment: VideoPlayDialogFragment) {
    source.copyTo(dest, overwrite = true)
    source.delete()
    delay(500)
    fragment.viewModel.restoredMedia().post(fragment.mediaPosition)
    fragment.dismissDialogs(false, false)
}
