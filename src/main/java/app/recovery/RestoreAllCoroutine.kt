package app.recovery

import app.util.LockStore
import app.util.AppHelpers
import com.example.mediarecoveryapp.model.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.restoreAllCoroutine(
    files: List<MediaItem>,
    requireOwner: LockerVideoAdapter,
    holder: LockStore,
) {

    // All restores run concurrently. The selection, bottom bar and unlockingDialog are reset only
    // once every restore has completed.
    files.map { file ->
        async {
            restoreFileCoroutine(holder, file, requireOwner)
        }
    }.awaitAll()
    requireOwner.selectedItems.clear()
    AppHelpers.hide(requireOwner.binding.bottomLayout)
    requireOwner.notifyDataSetChanged()
    requireOwner.unlockingDialog.dismiss()
}
