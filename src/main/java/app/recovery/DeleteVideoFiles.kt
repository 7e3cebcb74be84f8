/*
 * Deletes each selected media file that still exists and counts the deletions that succeed. It
 * then passes that count, the selection, the adapter and the section name to
 * LockSelectedFilesCoroutine on the main thread.
 */
package app.recovery

import android.util.Log
import app.recovery.ProgressDialog
import com.example.mediarecoveryapp.model.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Deletes the selected [MediaItem]s and then reports the result on the
 * main thread via [LockSelectedFilesCoroutine].
 */
suspend fun MediaListAdapter.deleteVideoFiles(
    selectedFiles: List<MediaItem>,
    progressDialog: ProgressDialog,
    adapter: MediaListAdapter,
    sectionName: CharSequence
) {
    // Counts existing files that delete() removed. Files already missing are not counted.
    var deletedCount = 0

    // An exception that escapes the per-file try ends the loop early. The count reached so far is
    // still reported below.
    try {
        for (item in selectedFiles) {
            val file = File(item.path)
            if (file.exists()) {
                try {
                    // delete returning false leaves the count unchanged, the same as a thrown
                    // error.
                    if (file.delete()) deletedCount++
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    } catch (e: Exception) {
        Log.e("VideoAdapter", "Error during deleting: ${e.message}")
    }

    // LockSelectedFilesCoroutine touches the dialog and views, so it must run on the main thread. This
    // function is launched on the IO dispatcher.
    withContext(Dispatchers.Main) {
        // The IntRef is filled with the final count only after the loop has finished.
        LockSelectedFilesCoroutine(progressDialog, kotlin.jvm.internal.Ref.IntRef().apply { element = deletedCount }, selectedFiles, adapter, sectionName, null).invoke(null, null)
    }
}
