/*
 * Moves every item in files concurrently through moveFileCoroutine and waits for all moves to
 * finish. Only then does it clear the selection, hide the bottom bar, refresh the list and dismiss
 * the progress dialog.
 */
package app.recovery

import app.util.LockStore
import app.util.AppHelpers
import com.example.mediarecoveryapp.model.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.cleanupCoroutine(
    files: List<MediaItem>,
    adapter: MediaGalleryAdapter,
    holder: LockStore
) {

    files.map { file ->
        async {
            moveFileCoroutine(holder, file, adapter)
        }
    }.awaitAll()
    adapter.selectedItems.clear()
    AppHelpers.hide(adapter.binding.bottomLayout)
    adapter.notifyDataSetChanged()
    adapter.progressDialog.dismiss()
}
