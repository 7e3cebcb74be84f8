package app.recovery

import android.util.Log
import app.recovery.ProgressDialog
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Moves the selected documents into the locked directory and remembers each original path.
suspend fun lockFiles(
    adapter: MediaAdapter,
    lockedDir: File,
    progressDialog: ProgressDialog
) {
    // Counts only files that were copied and whose original was deleted; the completion notice
    // reports this number.
    var lockedCount = 0

    try {
        for (item in adapter.selectedItems) {
            val srcFile = File(item.path)
            if (srcFile.exists()) {
                val destFile = File(lockedDir, srcFile.name)
                try {
                    // With overwrite off, an existing file of the same name throws, so that item
                    // is skipped and its source kept.
                    srcFile.copyTo(destFile, false)
                    // The original path is stored before the source is deleted.
                    adapter.prefs.putString(destFile.path, item.path)
                    // If the original cannot be deleted, the copy and its record are undone and
                    // the file is not counted.
                    if (!srcFile.delete()) {
                        destFile.delete()
                        adapter.prefs.prefsEditor.remove(destFile.path).commit()
                        continue
                    }
                    lockedCount++
                    Log.d("DocumentAdapter", "Locked ${srcFile.path} to ${destFile.path}")
                } catch (e: IOException) {
                    Log.e("DocumentAdapter", "Error locking file ${srcFile.path}: ${e.message}")
                }
            }
        }
    } catch (e: Exception) {
        Log.e("DocumentAdapter", "Error during locking: ${e.message}")
    }

    withContext(Dispatchers.Main) {
        notifyLockComplete(progressDialog, lockedCount, adapter)
    }
}
