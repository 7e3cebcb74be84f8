/*
 * Recovers the adapter's selected files by copying them into the recovery folder under timestamped
 * names. Each new name gets a numeric suffix until it no longer clashes. Every successful copy
 * bumps a preference counter keyed by label. The copy count is then compared with the selection
 * size, and that decides which main-thread finish runs: the rewarded ad after a pause, or just
 * closing the dialog.
 */
package app.recovery

import android.util.Log
import app.recovery.WhatsAppPaths
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Copies every selected file into the recovery folder and counts each successful copy under the
 * day's key `label`. It then switches to the main thread to show the rewarded ad or dismiss the dialog.
 */
public suspend fun copyFiles(mediaAdapter: MediaAdapter, label: String) {
    // The pattern gives the time to the second, so copies made in the same second share a
    // timestamp and rely on the suffix loop below.
    val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
    // The size is read before copying starts. Skipped or failed files leave copiedCount below it.
    val size = mediaAdapter.selectedItems.size

    var copiedCount = 0
    try {
        val iterator = mediaAdapter.selectedItems.iterator()
        while (iterator.hasNext()) {
            val file = File(iterator.next().path)
            // A missing source is skipped silently but not counted, so the run ends in the failure
            // branch.
            if (!file.exists()) {
                continue
            }
            val timestamp = dateFormat.format(Date())
            val extension = file.extension
            val nameWithoutExtension = file.nameWithoutExtension
            // For example, report.pdf becomes report_<timestamp>.pdf in the recovery folder.
            var targetFile = File(WhatsAppPaths.mediaRecoveryDir, nameWithoutExtension + "_" + timestamp + "." + extension)
            // Append a counter until the target name is free
            var copyIndex = 1
            // If that name is taken, the loop tries report_<timestamp>(1).pdf, then (2), and so
            // on, until the name is free.
            while (targetFile.exists()) {
                targetFile = File(
                    WhatsAppPaths.mediaRecoveryDir,
                    nameWithoutExtension + "_" + timestamp + "(" + copyIndex + ")." + extension
                )
                copyIndex++
            }
            try {
                // copyTo does not overwrite. Its failures are IOExceptions, which are logged, and
                // the loop moves on to the next file.
                file.copyTo(targetFile)
                // The counter is bumped only after the copy succeeded.
                mediaAdapter.mediaDatabase.preferences.incrementCount(label)
                copiedCount++
                Log.d("AudioAdapter", "Copying " + file.path + " to " + targetFile.path)
            } catch (e: IOException) {
                Log.e("AudioAdapter", "Error copying file " + file.path + ": " + e.message)
            }
        }
    } catch (e: Exception) {
        // Any other exception stops the remaining copies. The count reached so far still decides
        // the branch below.
        Log.e("AudioAdapter", "Error during recovery: " + e.message)
    }

    // An empty selection gives 0 == 0, so it also takes the success path.
    if (copiedCount == size) {
        // This suspends for three seconds before the ad is shown.
        delay(3000)
        val mainCoroutineDispatcher: MainCoroutineDispatcher =
            Dispatchers.Main

        withContext(mainCoroutineDispatcher) {
            showRewardedAd(mediaAdapter)
        }

    } else {
        Log.e("AudioAdapter", "Not all files were successfully copied")
        val mainCoroutineDispatcher: MainCoroutineDispatcher =
            Dispatchers.Main

        withContext(mainCoroutineDispatcher) {
            dialogDismissTask(mediaAdapter)
        }

    }
}
