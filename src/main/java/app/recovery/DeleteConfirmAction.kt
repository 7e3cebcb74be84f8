/*
 * Acts as a click callback whose behaviour depends on action: 0 deletes the selected files and
 * closes the confirm dialog, and any other value builds and shows that dialog. The dialog's Delete
 * button is wired to a new DeleteConfirmAction with action 0. So the first invocation asks and the
 * second performs the deletion. The dialog is kept in adapter.confirmDialog so the deleting path
 * can dismiss it.
 */
package app.recovery

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import android.widget.Button
import app.recovery.ProgressDialog
import click.ClickHelper
import com.example.mediarecoveryapp.model.MediaItem
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteConfirmAction(
    private val adapter: MediaListAdapter,
    private val selectedFiles: List<MediaItem>,
    private val action: Int
    ) : () -> Unit {
    private fun runAction() {
        when (action) {
            0 -> {
                val filesToDelete = selectedFiles
                // Read on the calling thread before the background launch, then passed along to
                // deleteVideoFiles.
                val sectionName = adapter.binding.selectAll.text
                val progressDialog = ProgressDialog(
                    adapter.context,
                    "Deleting Files..."
                )
                // Shown before deletion starts. deleteVideoFiles hands it to
                // LockSelectedFilesCoroutine on the main thread.
                progressDialog.show()

                // A new scope on the IO dispatcher, not tied to the dialog or screen, so deletion
                // keeps running after the dialog closes.
                CoroutineScope(Dispatchers.IO).launch {
                    adapter.deleteVideoFiles(
                        filesToDelete,
                        progressDialog,
                        adapter,
                        sectionName
                    )
                }

                // Runs as soon as launch returns, without waiting for deletion. It is null when
                // action 0 was invoked before any dialog was created.
                adapter.confirmDialog?.let {
                    it.dismiss()
                }
            }

            else -> {
                val builder = AlertDialog.Builder(
                    adapter.context,
                    R.style.CustomProgressDialog
                )
                // The cast needs adapter.context to be an Activity; anything else throws
                // ClassCastException.
                val inflater = (adapter.context as Activity).layoutInflater.inflate(
                    R.layout.dialog_confirm_delete,
                    null
                )
                val btnDelete = inflater.findViewById<Button>(R.id.btnDelete)
                val btnCancel = inflater.findViewById<Button>(R.id.btnCancel)

                ClickHelper.setOnSafeClick(btnCancel,
                    DialogClickListener(
                        adapter,
                        0
                    )
                )
                ClickHelper.setOnSafeClick(btnDelete,
                    DeleteConfirmAction(
                        adapter,
                        selectedFiles,
                        0
                    )
                )

                builder.setView(inflater)
                // Back presses and outside taps don't close it, so only its two buttons can end
                // it.
                builder.setCancelable(false)

                // Stored on the adapter so the action-0 instance bound to btnDelete can dismiss
                // this same dialog.
                adapter.confirmDialog = builder.create()
                adapter.confirmDialog?.let {
                    it.show()
                }
            }
        }
    }

    override fun invoke(): Unit {
        runAction()
    }
}
