package app.recovery

import app.util.LockStore
import app.util.AppHelpers
import com.example.mediarecoveryapp.model.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.cleanupCoroutine(
    files: List<MediaItem>,
    requireOwner: MediaGalleryAdapter,
    holder: LockStore
) {

    // Every move runs concurrently, and the selection, bottom bar and dialog are reset only after
    // all of them have finished.
    files.map { file ->
        async {
            moveFileCoroutine(holder, file, requireOwner)
        }
    }.awaitAll()
    requireOwner.selectedItems.clear()
    AppHelpers.hide(requireOwner.binding.bottomLayout)
    requireOwner.notifyDataSetChanged()
    requireOwner.progressDialog.dismiss()
}
