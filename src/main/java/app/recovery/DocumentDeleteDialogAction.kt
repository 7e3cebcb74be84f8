/*
 * A no-argument function object that drives the document delete confirmation. Action 0 builds the
 * dialog and wires Cancel to a second instance of this class with action 1, and Delete to
 * ActionTask 5 over a snapshot of the selection. The two instances share the dialog only through
 * adapter.deleteDialog, which must be set by action 0 before action 1 runs.
 */
package app.recovery

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import android.widget.Button
import app.recovery.ProgressDialog
import app.recovery.ActionTask
import click.ClickHelper
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R

/**
 * Action 0 builds and shows the delete confirmation. Action 1 dismisses it. Any other value
 * returns a new, unshown ProgressDialog.
 */
class DocumentDeleteDialogAction(
    private val adapter: DocumentAdapter,
    private val action: Int
) : () -> Any {

    /**
     * invoke calls this only for actions 0 and 1, so the else branch here always means action 1.
     */
    private fun runAction() {
        when (action) {
            0 -> {
                // A copy of the selection, so later changes to adapter.selected do not alter what
                // the delete button acts on.
                val filesToDelete = adapter.selectedItems.toList()
                val builder = AlertDialog.Builder(adapter.context, R.style.CustomProgressDialog)
                // adapter.context must be an Activity, or this cast throws.
                val inflate = (adapter.context as Activity).layoutInflater.inflate(R.layout.dialog_confirm_delete, null)
                val btnDelete = inflate.findViewById<Button>(R.id.btnDelete)
                val btnCancel = inflate.findViewById<Button>(R.id.btnCancel)
                ClickHelper.setOnSafeClick(btnCancel, DocumentDeleteDialogAction(adapter, 1))
                ClickHelper.setOnSafeClick(btnDelete, ActionTask(adapter, 5, filesToDelete))
                builder.setView(inflate)
                // Not cancelable, so only the two buttons close it.
                builder.setCancelable(false)
                val dialog = builder.create()
                // Stored so that action 1, bound to Cancel, can dismiss this dialog.
                adapter.deleteDialog = dialog
                dialog.show()
            }
            else -> {
                // Throws if no confirm dialog has been stored yet.
                adapter.deleteDialog!!.dismiss()
            }
        }
    }

    override fun invoke(): Any {
        when (action) {
            0, 1 -> {
                runAction()
                // Actions 0 and 1 work by side effect, so the caller gets Unit back.
                return Unit
            }
            else -> {
                // The dialog is returned unshown, and every call builds a new one.
                return ProgressDialog(adapter.context, "Unlocking\nPlease wait")
            }
        }
    }

}
