/*
 * Runs the image-side recovery copy. Each copied file gets a timestamped, collision-free name in
 * WhatsAppPaths.mediaRecoveryDir, and SharedPreferences records one more copy under todayKey. A
 * full success waits 3 seconds and then runs ImageRewardAdTask on the main thread; any skipped or
 * failed file leads to ShowDialogCoroutine instead.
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

/**
 * Copies a list of recovered [MediaItem]s into the recovery directory.
 */
suspend fun ImageAdapter.recoveryCopy(
    filesToRecovery: List<MediaItem>,
    adapter: ImageAdapter,
    todayKey: String
) {
    // Only resolves to seconds, so several files copied in one second get the same timestamp.
    val timestampFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
    val totalFiles = filesToRecovery.size
    var copiedCount = 0

    try {
        filesToRecovery.forEach { mediaItem ->
            val source = File(mediaItem.path)
            // A missing source is skipped and not counted, and that alone sends the run to the
            // dialog branch.
            if (!source.exists()) return@forEach

            val timestamp = timestampFormat.format(Date())
            val extension = source.extension
            val baseName = source.nameWithoutExtension

            var destination = File(
                WhatsAppPaths.mediaRecoveryDir,
                "${baseName}_$timestamp.$extension"
            )
            var suffix = 1
            // Adds (1), (2), and so on before the extension until the name is free.
            while (destination.exists()) {
                destination = File(
                    WhatsAppPaths.mediaRecoveryDir,
                    "${baseName}_$timestamp($suffix).$extension"
                )
                suffix++
            }

            try {
                // An existing destination throws here instead of being overwritten, and the catch
                // logs it.
                source.copyTo(destination, overwrite = false)
                // Read-modify-write of the day's counter. apply updates the in-memory value at
                // once and writes to disk in the background, so the next file's getInt sees the
                // new count.
                val prefs = adapter.getPrefs().preferences.prefs
                val currentCount = prefs.getInt(todayKey, 0)
                prefs.edit().putInt(todayKey, currentCount + 1).apply()
                copiedCount++
                Log.d("AudioAdapter", "Copying ${source.path} to ${destination.path}")
            } catch (e: IOException) {
                Log.e("AudioAdapter", "Error copying file ${source.path}: ${e.message}")
            }
        }
    } catch (e: Exception) {
        Log.e("AudioAdapter", "Error during recovery: ${e.message}")
    }

    // An empty list passes too, since 0 equals 0.
    if (copiedCount == totalFiles) {
        delay(3000)
        withContext(Dispatchers.Main) {
            ImageRewardAdTask(adapter)
        }
    } else {
        Log.e("AudioAdapter", "Not all files were successfully copied")
        withContext(Dispatchers.Main) {
            ShowDialogCoroutine(adapter, null).invoke(null, null)
        }
    }
}
