/*
 * Copies each item whose source file exists into WhatsAppPaths.mediaRecoveryDir under a
 * timestamped name, and adds one to a shared-preferences counter keyed by todayDate for each
 * successful copy. After the loop it switches to the main thread and shows the rewarded ad only if
 * every item was copied; otherwise it runs SwapDialogCoroutine. A missing source or a failed copy
 * lowers recoveredCount, so either one sends the run to the failure branch.
 */
package app.recovery

import android.util.Log
import app.recovery.WhatsAppPaths
import com.example.mediarecoveryapp.model.MediaItem
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Copies the items into the recovery folder and counts each copy under [todayDate]. */
class CopyFilesJob(
    private val items: List<MediaItem>,
    private val viewModel: MediaListAdapter,
    private val todayDate: String
) {
    suspend fun run() {
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
        val totalItems = items.size
        var recoveredCount = 0

        try {
            items.forEach { item ->
                val sourceFile = File(item.path)
                if (!sourceFile.exists()) return@forEach

                val timeStamp = simpleDateFormat.format(Date())
                val baseName = sourceFile.nameWithoutExtension
                val extension = sourceFile.extension
                // Example: song.mp3 becomes song_<timestamp>.mp3, then song_<timestamp>(1).mp3,
                // (2) and so on while a file with that name already exists.
                var destFileName = "${baseName}_${timeStamp}.$extension"
                val outputDir = WhatsAppPaths.mediaRecoveryDir

                var destFile = File(outputDir, destFileName)
                var fileCopyNumber = 1
                while (destFile.exists()) {
                    destFileName = "${baseName}_$timeStamp($fileCopyNumber).$extension"
                    destFile = File(outputDir, destFileName)
                    fileCopyNumber++
                }

                try {
                    sourceFile.copyTo(destFile)
                    val createdDateCounts = viewModel.getMediaRepository().appPrefs()
                    val todayCount = createdDateCounts.getDateCount(todayDate)
                    // Reads the current count for the date key and writes count + 1, so each
                    // successful copy adds one.
                    createdDateCounts.prefs.edit().putInt(todayDate, todayCount + 1).apply()
                    recoveredCount++
                    Log.d("AudioAdapter", "Copying ${sourceFile.path} to ${destFile.path}")
                } catch (e: IOException) {
                    Log.e("AudioAdapter", "Error copying file ${sourceFile.path}: ${e.message}")
                }
            }
        } catch (e: Exception) {
            Log.e("AudioAdapter", "Error during recovery: ${e.message}")
        }

        // An empty item list gives 0 == 0 and takes the success path.
        if (recoveredCount == totalItems) {
            // Waits three seconds before the ad is shown.
            delay(3000)
            withContext(Dispatchers.Main) {
                ShowRewardedAdJob(viewModel).run()
            }
        } else {
            Log.e("AudioAdapter", "Not all files were successfully copied")
            withContext(Dispatchers.Main) {
                SwapDialogCoroutine(viewModel, null).invoke(null, null)
            }
        }
    }
}
