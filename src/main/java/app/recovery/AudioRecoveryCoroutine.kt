/*
 * Copies each listed audio file that still exists into WhatsAppPaths.mediaRecoveryDir under a new
 * timestamped name, and after every successful copy adds one to the adapter database's count for
 * todayKey. When the loop ends, the result decides the follow-up on the main thread:
 * AudioRewardAdTask if every file was copied, otherwise the pending dialog coroutine.
 */
package app.recovery

import android.util.Log
import app.recovery.WhatsAppPaths
import com.example.mediarecoveryapp.model.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

suspend fun AudioAdapter.audioRecoveryCoroutine(
    filesToRecovery: List<MediaItem>,
    adapter: AudioAdapter,
    todayKey: String
) {
    // One formatter serves the whole run, and it only resolves to seconds, so files copied within
    // the same second share a timestamp and rely on the suffix loop below.
    val timestampFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
    val totalFiles = filesToRecovery.size
    var copiedCount = 0

    try {
        filesToRecovery.forEach { mediaItem ->
            val source = File(mediaItem.path)
            // A missing source is skipped and not counted, so 3 items with 1 missing end at
            // copiedCount 2 and take the pending-dialog branch.
            if (!source.exists()) return@forEach

            val timestamp = timestampFormat.format(Date())
            val extension = source.extension
            val baseName = source.nameWithoutExtension

            var destination = File(
                WhatsAppPaths.mediaRecoveryDir,
                "${baseName}_$timestamp.$extension"
            )
            var suffix = 1
            // Tries name(1), name(2), and so on until a free name turns up.
            while (destination.exists()) {
                destination = File(
                    WhatsAppPaths.mediaRecoveryDir,
                    "${baseName}_$timestamp($suffix).$extension"
                )
                suffix++
            }

            try {
                // With overwrite false, an existing destination throws instead of being replaced,
                // and the catch below logs that.
                source.copyTo(destination, overwrite = false)
                adapter.getDatabase().preferences.incrementCount(todayKey)
                copiedCount++
                Log.d("AudioAdapter", "Copying ${source.path} to ${destination.path}")
            } catch (e: IOException) {
                Log.e("AudioAdapter", "Error copying file ${source.path}: ${e.message}")
            }
        }
    } catch (e: Exception) {
        Log.e("AudioAdapter", "Error during recovery: ${e.message}")
    }

    // An empty list also passes, since 0 equals 0, and goes to the reward path.
    if (copiedCount == totalFiles) {
        // Waits 3 seconds before switching to the main thread.
        delay(3000)
        withContext(Dispatchers.Main) {
            AudioRewardAdTask(adapter)
        }
    } else {
        Log.e("AudioAdapter", "Not all files were successfully copied")
        withContext(Dispatchers.Main) {
            ShowPendingDialogCoroutine(adapter, null).invokeSuspend(Unit)
        }
    }
}
