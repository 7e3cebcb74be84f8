/*
 * Drives the photo list's delete confirmation in two steps, selected by the int argument. A
 * nonzero value inflates the confirmation layout into a dialog stored in the adapter's
 * confirmDialog. Its Cancel button goes to DismissImageDialogAction and its Delete button to a new
 * DeleteDialogAction with 0. The 0 case shows a progress dialog, deletes the selection off the
 * main thread and dismisses the stored dialog.
 */
package app.recovery

import android.app.Activity
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import app.recovery.ProgressDialog
import click.ClickHelper
import com.example.mediarecoveryapp.model.MediaItem
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteDialogAction(
    private val requireOwner: ImageAdapter,
    private val selected: List<MediaItem>,
    private val int: Int
) : () -> Unit {
    override fun invoke() = run()

    private fun run() {
        when (int) {
            0 -> {
                // The button text is read before deletion starts and handed to the result step
                // along with the deleted count.
                val filesCount = requireOwner.binding.btnUnLock.text
                val progressDialog = ProgressDialog(requireOwner.context, "Deleting Files...")
                progressDialog.show()
                // Files are deleted on the IO dispatcher. The MediaItem list overload for
                // ImageAdapter returns to the main thread to finish.
                CoroutineScope(Dispatchers.IO).launch {
                    deleteFilesCoroutine(selected, progressDialog, requireOwner, filesCount)
                }
                // Closed right after the launch, so the confirmation does not wait for the
                // deletion to complete.
                requireOwner.confirmDialog?.dismiss()
            }

            else -> {
                val builder = AlertDialog.Builder(
                    requireOwner.context,
                    R.style.CustomProgressDialog
                )
                val view = (requireOwner.context as Activity).layoutInflater.inflate(
                    R.layout.dialog_confirm_delete,
                    null
                )

                val btnDelete = view.findViewById<Button>(R.id.btnDelete)
                val btnCancel = view.findViewById<Button>(R.id.btnCancel)

                ClickHelper.setOnSafeClick(btnCancel, DismissImageDialogAction(requireOwner, 0))
                ClickHelper.setOnSafeClick(btnDelete, DeleteDialogAction(requireOwner, selected, 0))

                // Not cancelable, so neither back nor an outside tap closes it; only the two wired
                // buttons do.
                builder.setView(view).setCancelable(false)
                requireOwner.confirmDialog = builder.create()
                requireOwner.confirmDialog?.show()
            }


        }

    }
}
