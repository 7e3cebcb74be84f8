/*
 * Moves each selected video into targetDir by copying it and then deleting the source, and records
 * the destination path against the original path in lockStore. It then passes the number of moved
 * videos, with the dialog and adapter, to LockVideosCoroutine on the main thread. Missing sources
 * are skipped; for example, three items with one missing and one failed copy end with count 1.
 */
package app.recovery

import android.util.Log
import app.recovery.ProgressDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.example.mediarecoveryapp.model.MediaItem
import java.io.File
import java.io.IOException

suspend fun lockVideos(
    files: List<MediaItem>,
    targetDir: File,
    videoAdapter: MediaListAdapter,
    progressDialog: ProgressDialog,
) {
    var count = 0
    try {
        files.forEach { video ->
            val file = File(video.path)
            if (file.exists()) {
                val destFile = File(targetDir, file.name)
                try {
                    // With overwrite false, a file of the same name already in targetDir makes
                    // copyTo throw FileAlreadyExistsException, an IOException, so that video is
                    // logged and not counted.
                    file.copyTo(destFile, overwrite = false)
                    // Remember the original location so the file can be unlocked later
                    videoAdapter.lockStore.putString(destFile.path, video.path)
                    // If the original cannot be deleted, the copy and its record are undone and
                    // the video is not counted.
                    if (!file.delete()) {
                        destFile.delete()
                        videoAdapter.lockStore.prefsEditor.remove(destFile.path).commit()
                        return@forEach
                    }
                    count++
                    Log.d("VideoAdapter", "Locked ${file.path} to ${destFile.path}")
                } catch (e: IOException) {
                    Log.e("VideoAdapter", "Error locking file ${file.path}: ${e.message}")
                }

            }
        }
    } catch (e: Exception) {
        Log.e("VideoAdapter", "Error during locking: ${e.message}")
    }
    withContext(Dispatchers.Main) {
        LockVideosCoroutine(progressDialog, kotlin.jvm.internal.Ref.IntRef().apply { element = count }, videoAdapter, null).invoke(null, null)
    }
}
