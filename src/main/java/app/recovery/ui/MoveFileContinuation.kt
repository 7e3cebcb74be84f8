package app.recovery.ui

import app.recovery2.WhatsAppPaths
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

/**
 * videoPath must be non-null. Only IOException is caught, so a null path propagates.
 */
suspend fun moveFile(fragment: VideoPlayDialogFragment, whatsappFolder: String) {
    try {
        val privateFolder = File(fragment.videoPath!!)
        val file = File(WhatsAppPaths.mediaRecoveryDir, privateFolder.name)
        val preferencesStore = fragment.viewModel.getPreferenceStore()
        val count = preferencesStore.getDateCount(whatsappFolder)
        privateFolder.copyTo(file)
        // Counted only once copied: copyTo throws when the target already exists.
        preferencesStore.sharedPreferences.edit().putInt(whatsappFolder, count + 1).apply()
    } catch (e: IOException) {
        e.printStackTrace()
    }
    // The UI update always runs after 3 s, whether or not the copy succeeded.
    delay(3000)
    withContext(Dispatchers.Main) {
        fragment.updateMovedFileUi()
    }
}
