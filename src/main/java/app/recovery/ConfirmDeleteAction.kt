/*
 * A click handler for the audio list's delete flow, with two stages chosen by the constructor's
 * int. Any value other than 0 builds and shows a confirmation dialog whose Delete button is wired
 * to a new instance with 0. The 0 case deletes the selection in the background behind a progress
 * dialog, then closes that confirmation dialog.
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

class ConfirmDeleteAction(
    private val requireOwner: AudioAdapter,
    private val selectedFile: List<MediaItem>,
    private val int: Int
) : () -> Unit {
    override fun invoke() = run()


    private fun run() {
        when (int) {
            0 -> {
                // The unlock button's current text is captured here and passed on to the step that
                // reports the result.
                val filesCount = requireOwner.binding.btnUnLock.text
                val progressDialog = ProgressDialog(requireOwner.context, "Deleting Files...")
                progressDialog.show()
                // Deletion runs on the IO dispatcher. deleteFilesCoroutine switches back to the
                // main thread to finish the UI update.
                CoroutineScope(Dispatchers.IO).launch {
                    deleteFilesCoroutine(selectedFile, progressDialog, requireOwner, filesCount)
                }
                // Dismissed right after launching, so the confirmation closes while files are
                // still being deleted.
                requireOwner.deleteConfirmDialog?.dismiss()
            }

            else -> {
                val builder = AlertDialog.Builder(requireOwner.context, R.style.CustomProgressDialog)
                val view =
                    (requireOwner.context as Activity).layoutInflater.inflate(R.layout.dialog_confirm_delete, null)

                val btnDelete = view.findViewById<Button>(R.id.btnDelete)
                val btnCancel = view.findViewById<Button>(R.id.btnCancel)

                ClickHelper.setOnSafeClick(btnCancel, DismissAudioDialogAction(requireOwner, 0))
                // The Delete button gets a new instance with 0, so pressing it runs the deletion
                // branch above for the same selection.
                ClickHelper.setOnSafeClick(btnDelete, ConfirmDeleteAction(requireOwner, selectedFile, 0))

                builder.setView(view).setCancelable(false)
                requireOwner.deleteConfirmDialog = builder.create()
                requireOwner.deleteConfirmDialog?.show()
            }


        }



    }
}
