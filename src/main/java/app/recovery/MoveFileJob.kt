/*
 * Restores one locked item. It looks up a saved original path under the item's path in sharedPrefs
 * and copies the file there, or into WhatsAppPaths.restoredFilesDir under item.name when none is
 * saved. After the copy it deletes the source, removes the item from the adapter list, waits 500
 * ms and then deletes its database entry. invoke lets the job run as a (scope, continuation)
 * coroutine block by starting run with the given continuation.
 */
package app.recovery

import android.widget.Toast
import app.recovery.WhatsAppPaths
import app.util.LockStore
import com.example.mediarecoveryapp.model.MediaItem
import java.io.File
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Moves the item to its saved original path, or into the restored-files folder
 * when none is saved, then drops it from the list and the database.
 */
class MoveFileJob(
    private val mediaRepository: LockStore,
    private val item: MediaItem,
    private val viewModel: LockerImageAdapter
) : (Any?, Any?) -> Any? {
    /**
     * The completion argument is accepted and dropped, so this behaves like the three-argument
     * constructor.
     */
    constructor(mediaRepository: LockStore, item: MediaItem, viewModel: LockerImageAdapter, completion: Any?) : this(mediaRepository, item, viewModel)

    /** Runs as an async block: (scope, continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = ::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        val pathOf = mediaRepository.sharedPrefs
            .getString(item.path, null)
        val sourceFile = File(item.path)
        if (pathOf == null) {
            val targetFile =
                File(WhatsAppPaths.restoredFilesDir, item.name)
            // A missing source ends the job with no toast and no list or database change.
            if (!sourceFile.exists())
                return

            try {
                // overwrite = true replaces any file of the same name already in the folder.
                sourceFile.copyTo(targetFile, overwrite = true)
                sourceFile.delete()
                viewModel.items = viewModel.items - item
                viewModel.notifyDataSetChanged()
                // The row leaves the list before the pause and the database entry after it.
                delay(500)
                viewModel.lazyDatabase.value.images().delete(item)
            } catch (e: Exception) {
                e.printStackTrace()
                // The user is told; the source, row and entry stay.
                Toast.makeText(viewModel.context, "Failed to restore image: " + item.name, Toast.LENGTH_SHORT).show()
            }
        } else {
            // With a saved path, a missing source is skipped silently, like the other branch.
            if (sourceFile.exists()) {
                try {
                    val targetFile = File(pathOf)
                    // Copies to the exact saved path, replacing whatever file is there.
                    sourceFile.copyTo(targetFile, overwrite = true)
                    sourceFile.delete()
                    viewModel.items = viewModel.items - item
                    viewModel.notifyDataSetChanged()
                    delay(500)
                    viewModel.lazyDatabase.value.images().delete(item)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(viewModel.context, "Failed to restore image: " + item.name, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
