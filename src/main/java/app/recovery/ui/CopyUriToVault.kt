package app.recovery.ui

import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import app.recovery.util.UriPathResolver
import app.recovery.WhatsAppPaths
import com.example.mediarecoveryapp.fragments.LockerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileNotFoundException

/**
 * Copies a locker [uri] into [WhatsAppPaths.hiddenDir], stores the new path together with the
 * original one in the preference manager and deletes the original file. When the last selected
 * item is done the UI is updated on the main thread; copy errors are reported there as well.
 */
class CopyUriToVault(
    private val fragment: LockerFragment,
    private val uri: Uri,
) {
    suspend fun run() {
        val cursor = fragment.requireContext().contentResolver.query(uri, null, null, null, null)
        // Used when the query returns no row or there is no display-name column.
        var originalName = "file"
        cursor?.use { c ->
            if (c.moveToFirst()) {
                val nameIndex = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                // Only the last path segment is used so the copy stays inside the hidden folder
                if (nameIndex != -1)
                    originalName = File(c.getString(nameIndex)).name
            }
        }

        // CREATE_NEW throws if hiddenDir already holds a file of the same name, so that file is kept
        // and this one is reported as failed and left in place.
        val outFile = File(WhatsAppPaths.hiddenDir, originalName)
        try {
            WhatsAppPaths.hiddenDir.mkdirs()
            val inputStream = fragment.requireContext().contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
            inputStream.use { input ->
                java.nio.file.Files.newOutputStream(outFile.toPath(), java.nio.file.StandardOpenOption.CREATE_NEW).use { output -> input.copyTo(output) }
                // The copy's path is the key and the original path is the value, so each hidden
                // file can be mapped back to where it came from.
                fragment.lockStore.putString(
                    outFile.path,
                    UriPathResolver.resolvePath(fragment.requireContext(), uri)
                )
                // The source is deleted only after the copy has finished, so a failed copy leaves
                // the original in place.
                val realPath = UriPathResolver.resolvePath(fragment.requireContext(), uri)
                if (realPath != null) {
                    val realFile = File(realPath)
                    if (realFile.exists()) {
                        realFile.delete()
                        Log.d("LockerFragment", "Real Path: $realPath")
                    }
                }

                // Counts finished items. The UI is refreshed once, when the count reaches
                // selectedCount.
                countDone()

            }
        } catch (e: Exception) {
            // Any exception, including one from the copy, is reported on the main thread.
            withContext(Dispatchers.Main) { ShowCopyErrorCoroutine(e, fragment, null).invokeSuspend(Unit) }
            countDone()
        }
    }

    /** Counts this file as done (copied or failed); the last one closes the dialog and refreshes the lists. */
    private suspend fun countDone() {
        val last = synchronized(fragment) { fragment.copiedCount += 1; fragment.copiedCount == fragment.selectedCount }
        if (last) withContext(Dispatchers.Main) { VaultCopyCoroutine(fragment, null).invokeSuspend(Unit) }
    }
}
