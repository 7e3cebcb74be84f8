/*
 * Runs one MoveFileJob per selected item as a concurrent async job on the given scope and waits
 * for all of them. Only after that does it clear the adapter's selection, hide the bottom bar,
 * rebind the list and dismiss the progress dialog.
 */
package app.recovery

import app.util.AppHelpers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import app.recovery.ProgressDialog
import kotlinx.coroutines.CoroutineScope
import com.example.mediarecoveryapp.model.MediaItem
import app.util.LockStore

suspend fun DeleteItemsCoroutine(
    viewLifecycleOwner: CoroutineScope,
    selectedItems: List<MediaItem>,
    groupAdapter: LockerImageAdapter,
    lockStore: LockStore
) {
    // One job per item, all awaited before the selection is reset
    val deleteJobs = selectedItems.map { mediaItem ->
        viewLifecycleOwner.async(
            block = MoveFileJob(
                lockStore,
                mediaItem,
                groupAdapter,
                null
            ) as suspend CoroutineScope.() -> Any?
        )
    }

    // If any job throws, awaitAll rethrows it, and the cleanup below never runs.
    deleteJobs.awaitAll()

    groupAdapter.selected.clear()

    val b = groupAdapter.binding
    AppHelpers.hide(b.bottomLayout)
    groupAdapter.notifyDataSetChanged()

    (groupAdapter.lazyProgressDialog.value as ProgressDialog).dismiss()
}
