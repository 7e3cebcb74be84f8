package app.recovery

import app.util2.MultiTypeHolder
import com.bumptech.glide.e_2
import com.example.mediarecoveryapp.model.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.cleanupCoroutine(
    files: List<MediaItem>,
    adapter: MediaGalleryAdapter,
    holder: MultiTypeHolder
) {

    // Every move runs concurrently, and the selection, bottom bar and dialog are reset only after
    // all of them have finished.
    files.map { file ->
        async {
            moveFileCoroutine(holder, file, adapter)
        }
    }.awaitAll()
    adapter.selectedItems.clear()
    e_2.r(adapter.binding.bottomLayout)
    adapter.notifyDataSetChanged()
    adapter.progressDialog.dismiss()
}
