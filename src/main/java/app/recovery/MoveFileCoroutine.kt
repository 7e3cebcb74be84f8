/*
 * Restores images from the gallery list by moving each file to a saved path or to the
 * restored-files folder. Each move is a copy followed by deleting the source. A successful move
 * removes the item from the adapter and from the images table. A missing source or any exception
 * shows a toast on the main thread, and the item stays listed. restoreGalleryItems runs the moves
 * one after another and then resets the selection UI.
 */
package app.recovery

import android.content.SharedPreferences
import app.recovery.WhatsAppPaths
import app.util.LockStore
import app.recovery.ProgressDialog
import database.AppState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.withContext
import com.example.mediarecoveryapp.model.MediaItem

/**
 * The saved path is looked up with the item's path as the key. If no path is stored, the file goes
 * to the restored-files folder under its item name.
 */
public suspend fun moveFile(
    lockStore: LockStore,
    mediaItem: MediaItem,
    mediaGalleryAdapter: MediaGalleryAdapter
) {
    try {
        // Original location saved for this file, if any
        val string = (lockStore.sharedPrefs as SharedPreferences)
            .getString(mediaItem.path, null)

        val file = File(mediaItem.path!!)
        // With no saved location, the target is the restored-files folder and the item's name.
        if (string == null) {
            val newPath = File(WhatsAppPaths.restoredFilesDir, mediaItem.name)
            // A missing source shows a toast and returns, so the item stays in the list and in the
            // database.
            if (!file.exists()) {
                val mainCoroutineDispatcher: MainCoroutineDispatcher =
                    Dispatchers.Main

                withContext(mainCoroutineDispatcher) {
                    SourceAudioMissingToast(mediaGalleryAdapter, null).invokeSuspend(Unit)
                }
                return
            }
            // overwrite is true, so an existing file at the target is replaced.
            file.copyTo(newPath, true)
            // The result of delete is not checked. The item is removed from the list and database
            // even if the source file remains.
            file.delete()
            mediaGalleryAdapter.items = mediaGalleryAdapter.items.minus(mediaItem)
            val mediaDatabase = mediaGalleryAdapter.lazyDatabase.value as AppState
            mediaDatabase.images().delete(mediaItem)
        } else {
            // Restores to the saved path, using the same steps as the branch above.
            val newPath2 = File(string)
            if (!file.exists()) {
                val mainCoroutineDispatcher: MainCoroutineDispatcher =
                    Dispatchers.Main

                withContext(mainCoroutineDispatcher) {
                    SourceAudioMissingToast(mediaGalleryAdapter, null).invokeSuspend(Unit)
                }
                return
            }
            file.copyTo(newPath2, true)
            file.delete()
            mediaGalleryAdapter.items = mediaGalleryAdapter.items.minus(mediaItem)
            val mediaDatabase2 = mediaGalleryAdapter.lazyDatabase.value as AppState
            mediaDatabase2.images().delete(mediaItem)
        }
    } catch (exception: Exception) {
        // Any failure, including a copy error, leaves the item in the list and shows the failure
        // toast on the main thread.
        exception.printStackTrace()
        val mainCoroutineDispatcher: MainCoroutineDispatcher =
            Dispatchers.Main

        withContext(mainCoroutineDispatcher) {
            AudioRestoreFailedToast(mediaGalleryAdapter, null).invokeSuspend(Unit)
        }
    }
}

/**
 * Restores each selected audio (moveFile), then clears the selection, hides the bar, refreshes
 * the list and closes the progress dialog.
 */
suspend fun restoreGalleryItems(items: List<MediaItem>, owner: MediaGalleryAdapter, lockStore: LockStore) {
    // The moves run one at a time, each finishing before the next starts, and all of them before
    // the UI reset.
    for (item in items) moveFile(lockStore, item, owner)
    owner.selectedItems.clear()
    app.util.AppHelpers.hide(owner.binding.bottomLayout)
    // A full refresh shows the items removed by moveFile.
    owner.notifyDataSetChanged()
    (owner.loadingDialog.value as ProgressDialog).dismiss()
}
