package app.recovery.ui

import android.widget.Toast
import app.recovery.WhatsAppPaths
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
        // Nothing was copied (for example the name is already in the folder): the recovering
        // dialog closes and a toast says so, instead of the UI update.
        withContext(Dispatchers.Main) {
            fragment.recoveringDialog?.dismiss()
            Toast.makeText(fragment.requireContext(), "Failed to recover file", Toast.LENGTH_SHORT).show()
        }
        return
    }
    // The UI update runs after 3 s, once the copy succeeded.
    delay(3000)
    withContext(Dispatchers.Main) {
        fragment.updateMovedFileUi()
    }
}
