/*
 * Restores one item out of the video locker. The destination is the path saved in LockStore's
 * preferences under the item's current path, or the restored-files folder under the item's name if
 * no path was saved. If the source file exists, it is copied over any file at the destination and
 * deleted. It is then removed from the adapter's list and, after a 500 ms pause, from the videos
 * table. A missing source or any exception shows a toast on the main thread instead.
 */
package app.recovery

import android.util.Log
import app.recovery.WhatsAppPaths
import app.util.LockStore
import com.example.mediarecoveryapp.model.MediaItem
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.restoreFileCoroutine(
    holder: LockStore,
    file: MediaItem,
    requireOwner: LockerVideoAdapter,
) {
    val originalPath = holder.sharedPrefs.getString(file.path, null)
    Log.d("originalpath", originalPath ?: "Original path not found")
    val sourceFile = File(file.path)
    // A null lookup means no original path was recorded for this item.
    if (originalPath != null) {
        val originalFile = File(originalPath)

        if (sourceFile.exists()) {
            try {
                // overwrite = true replaces an existing file at the destination. If copyTo throws,
                // the source is neither deleted nor removed from the list.
                sourceFile.copyTo(originalFile, overwrite = true)
                sourceFile.delete()
                requireOwner.items = requireOwner.items - file
                requireOwner.notifyDataSetChanged()
                delay(500)
                requireOwner.mediaDatabase.videos().delete(file)
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    VideoRestoreFailedToast(requireOwner, file, null).invokeSuspend(Unit)
                }
            }
        } else withContext(Dispatchers.Main) {
            VideoSourceMissingToast(requireOwner, file, null).invokeSuspend(Unit)
        }

    } else {
        // Without a saved original path, restore into the default restored-files folder.
        val originalFile = File(WhatsAppPaths.restoredFilesDir, file.name)
        if (sourceFile.exists()) {
            try {
                // Same steps as the saved-path branch, so a failed copy leaves the source, the
                // list and the database row in place.
                sourceFile.copyTo(originalFile, overwrite = true)
                sourceFile.delete()
                requireOwner.items = requireOwner.items - file
                requireOwner.notifyDataSetChanged()
                delay(500)
                requireOwner.mediaDatabase.videos().delete(file)
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    VideoRestoreFailedToast(requireOwner, file, null).invokeSuspend(Unit)
                }
            }
        } else {
            withContext(Dispatchers.Main) {
                VideoSourceMissingToast(requireOwner, file, null).invokeSuspend(Unit)
            }
        }
    }


}
