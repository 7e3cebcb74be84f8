package app.recovery.ui

import android.widget.Toast
import app.recovery.WhatsAppPaths
import com.example.mediarecoveryapp.model.MediaItem
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal suspend fun fileBackupCoroutine(
    mediaItem: MediaItem, previewFragment: PhotoPreviewFragment, dateKey: String

) {
    try {

        val sourceFile = File(mediaItem.path!!)
        val targetDir = WhatsAppPaths.mediaRecoveryDir

        val targetFile = File(targetDir, sourceFile.name)

        // An existing file with the same name is kept. The copy gets a timestamp suffix instead,
        // so "a.jpg" becomes "a_yyyyMMdd_HHmmss.jpg".
        val fileToCopy = if (targetFile.exists()) {
            val timeStamp = SimpleDateFormat(
                "yyyyMMdd_HHmmss", Locale.getDefault()
            ).format(Date())
            val extension = sourceFile.extension
            val newName = sourceFile.nameWithoutExtension + "_" + timeStamp + "." + extension
            File(targetDir, newName)
        } else {
            targetFile
        }

        // With overwrite = false, copyTo never replaces a file. A name clash throws
        // FileAlreadyExistsException, an IOException caught below.
        sourceFile.copyTo(fileToCopy, overwrite = false)


        val preferences = previewFragment.getPreferences().appPreferences()


        // Counts successful copies per dateKey, starting from 0 when the key is absent.
        val currentCount = preferences.prefs.getInt(dateKey, 0)

        preferences.prefs.edit().putInt(dateKey, currentCount + 1).apply()


    } catch (e: IOException) {
        e.printStackTrace()
        // Nothing was saved: the recovering dialog closes and a toast says so, instead of the
        // recovered dialog.
        withContext(Dispatchers.Main) {
            previewFragment.confirmDialog?.dismiss()
            Toast.makeText(previewFragment.requireContext(), "Failed to recover file", Toast.LENGTH_SHORT).show()
        }
        return
    }


    delay(3000L)

    // The refresh runs on the main thread once the copy succeeded.
    withContext(Dispatchers.Main) {
        refreshPreview(previewFragment)
    }
}

// After the copy: the rewarded ad, whose callback swaps the recovering dialog for the recovered one.
internal fun refreshPreview(previewFragment: PhotoPreviewFragment) {
    previewFragment.lifecycleScope.launch(block = RewardedAdCoroutine(previewFragment, null) as suspend CoroutineScope.() -> Unit)
}
