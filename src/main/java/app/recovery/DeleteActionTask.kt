package app.recovery

import android.app.Activity
import android.widget.Button
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R
import app.util.LockStore
import app.util.AppHelpers
import com.example.mediarecoveryapp.model.MediaItem
import click.ClickHelper
import androidx.appcompat.app.AlertDialog
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Actions on the selected items of LockerImageAdapter.
 *
 * mode 0: delete the files and drop them from the list and the database
 * mode 1: show progress and restore the files in the background
 * other: open the delete confirmation dialog
 */
class DeleteActionTask(
    private val viewModel: LockerImageAdapter,
    private val mode: Int,
    private val items: List<MediaItem>
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                items.forEach { item ->
                    val file = File(item.path)
                    // A row and its database entry go once the file is gone: deleted here or
                    // already missing. A file that delete() could not remove keeps them.
                    if (!file.exists() || file.delete()) {
                        try {
                            viewModel.items = viewModel.items - item
                            // Refreshes after each item, then once more below.
                            viewModel.notifyDataSetChanged()
                            // Delete from database
                            viewModel.lazyDatabase.value.images().delete(item)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // The whole selection is cleared, including items that were skipped.
                viewModel.selected.clear()
                AppHelpers.hide(viewModel.binding.bottomLayout)
                viewModel.notifyDataSetChanged()
                viewModel.dialog?.dismiss()
            }
            1 -> {
                val mediaRepository = LockStore(viewModel.context)
                viewModel.lazyProgressDialog.value.show()

                // This scope is not tied to any lifecycle, so the restore keeps running if the
                // screen goes away.
                CoroutineScope(Dispatchers.Main).launch {
                    DeleteItemsCoroutine(this, items, viewModel, mediaRepository)
                }
            }
            else -> {
                val confirmView = (viewModel.context as Activity).layoutInflater
                    .inflate(R.layout.dialog_confirm_delete, null)
                val deleteButton = confirmView.findViewById<Button>(R.id.btnDelete)
                val cancelButton = confirmView.findViewById<Button>(R.id.btnCancel)
                ClickHelper.setOnSafeClick(cancelButton, DialogActionLambda(viewModel, 0))
                // Captures this same items list, so the confirm button deletes exactly what was
                // passed here.
                ClickHelper.setOnSafeClick(deleteButton, DeleteActionTask(viewModel, 0, items))

                viewModel.dialog = AlertDialog.Builder(
                    viewModel.context,
                    R.style.CustomProgressDialog
                ).apply {
                    setView(confirmView)
                    // Not cancelable, so only the two buttons close it.
                    setCancelable(false)
                }.create()?.also { it.show() }
            }
        }
    }
}
