/*
 * Finishes the document recovery, lock and delete flows on a MediaAdapter. One helper swaps the
 * recovering dialog for the progress one. One ends a lock with a toast and a reload of the
 * recovered-documents list. One deletes files, drops them from the list and clears the selection.
 */
package app.recovery

import android.widget.Toast
import app.playlist.viewmodel.RecoveredDocumentsViewModel
import app.recovery.ProgressDialog
import com.example.mediarecoveryapp.model.MediaItem
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R
import java.io.File

/** Not every document copied: close "recovering" and show "recovered" (twin of ShowPendingDialogCoroutine). */
fun dialogDismissTask(adapter: MediaAdapter) {
    // Safe calls skip whichever dialog is null, so either step can run on its own.
    adapter.recoverDialog?.dismiss()
    adapter.progressDialog?.show()
}

/** End of a document lock (twin of LockAudiosCoroutine); the recovered-documents list is read again. */
fun notifyLockComplete(progressDialog: ProgressDialog, count: Int, adapter: MediaAdapter) {
    progressDialog.dismiss()
    // A zero or negative count takes the "No files were locked" path.
    if (count > 0) {
        Toast.makeText(adapter.context, "Your documents have been moved to the locker.", Toast.LENGTH_SHORT).show()
        // The view model value read next must be a RecoveredDocumentsViewModel, or the cast
        // throws.
        adapter.clearSelection()
        (adapter.mediaDatabase.progressViewModel.value as RecoveredDocumentsViewModel).observeSource()
    } else {
        Toast.makeText(adapter.context, "No files were locked.", Toast.LENGTH_SHORT).show()
    }
}

/** Deletes the selected documents that exist, drops them from the list and closes the confirmation. */
fun deleteDocuments(host: MediaAdapter, items: List<MediaItem>) {
    for (item in items) {
        val file = File(item.path)
        // Files already missing stay in host.items. Only existing files are removed from the list.
        if (file.exists()) {
            try {
                file.delete()
                // Runs whenever delete does not throw, whatever delete returns. minus builds a new
                // list without the first equal item and assigns it back.
                host.items = host.items.minus(item)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    host.clearSelection()
    host.previewDialog?.dismiss()
    // On the recovered screen ("Lock") the tab's view model reads the folder again.
    if (host.binding.btnRecover.text == host.context.getString(R.string.lock)) {
        (host.mediaDatabase.progressViewModel.value as RecoveredDocumentsViewModel).observeSource()
    }
}
