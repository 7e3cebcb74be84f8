/*
 * Restores one locked document. The document's current path is used as the key to look up its
 * original path in the lock store's preferences. If an original path is recorded, the file is
 * copied back there; if not, it goes into WhatsAppPaths.restoredFilesDir under its name. On
 * success the source is deleted, the item is dropped from the adapter's list, and half a second
 * later its row is deleted from the AppState videos table. A missing source or a failed step shows
 * a toast on the main dispatcher instead.
 */
package app.recovery

import android.content.SharedPreferences
import app.recovery.WhatsAppPaths
import database.AppState
import app.util.LockStore
import com.example.mediarecoveryapp.model.MediaItem
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

 suspend fun RestoreItemTask(
    properties:
    LockStore,

    document: MediaItem,

    parentFragment:
    DocumentAdapter
)
{




        // properties.sharedPrefs must be a SharedPreferences; otherwise this throws before any file
        // work.
        val pathSharedPref =
            properties
                .sharedPrefs as SharedPreferences

        // A null result means there is no entry for this path, and the item goes to the fallback
        // folder.
        val originalPath =
            pathSharedPref
                .getString(
                    document.path,
                    null
                )

        val sourceFile =
            File(document.path)

        if (originalPath != null) {

            val destinationFile =
                File(originalPath)

            if (sourceFile.exists()) {


                    try {
                        // overwrite = true replaces whatever is already at the original path.
                        sourceFile.copyRecursively(
                            destinationFile,
                            overwrite = true
                        )

                        // This runs only after the copy succeeded. Any exception from here on,
                        // including from the database delete, leads to the failure toast.
                        sourceFile.delete()
                        parentFragment.documents = parentFragment.documents.minus(document)
                        parentFragment.notifyDataSetChanged()
                        // The database row is deleted 500 ms after the list refresh.
                        delay(500)
                        (parentFragment.lazyLocale.value as AppState)
                            .videos()
                            .delete(document)

                    } catch (e: Exception) {
                        e.printStackTrace()

                        withContext(Dispatchers.Main) {
                            ShowDocumentRestoreFailedToast(
                                parentFragment,
                                document, null
                            ).invokeSuspend(Unit)
                        }
                    }


            } else {
                // Here a path is recorded but the source file is missing. Only the not-found toast
                // is shown; the list and preferences stay unchanged.
                withContext(Dispatchers.Main) {
                    ShowDocumentNotFoundToast(
                        parentFragment,
                        document, null
                    ).invokeSuspend(Unit)
                }
            }
        }else {

            // Two documents with the same name restore to the same file, and whichever copy
            // finishes last wins.
            val destinationFile =
                File(
                    WhatsAppPaths.restoredFilesDir,
                    document.name
                )

            if (sourceFile.exists()) {


                    try {
                        // This uses the same copy, delete, refresh and delayed database delete
                        // sequence as the recorded-path branch.
                        sourceFile.copyRecursively(
                            destinationFile,
                            overwrite = true
                        )

                        sourceFile.delete()
                        parentFragment.documents = parentFragment.documents.minus(document)
                        parentFragment.notifyDataSetChanged()
                        delay(500)
                        (parentFragment.lazyLocale.value as AppState)
                            .videos()
                            .delete(document)

                    } catch (e: Exception) {
                        e.printStackTrace()

                        withContext(Dispatchers.Main) {
                            ShowDocumentRestoreFailedToast(
                                parentFragment,
                                document, null
                            ).invokeSuspend(Unit)
                        }
                    }


            } else {
                // No file is created in the fallback folder when the source is missing.
                withContext(Dispatchers.Main) {
                    ShowDocumentNotFoundToast(
                        parentFragment,
                        document, null
                    ).invokeSuspend(Unit)
                }
            }
        }

}
