package app.recovery

import android.app.Activity
import android.content.Intent
import android.widget.Button
import app.recovery.ui.OpenRecoveredMediaAction
import com.example.mediarecoveryapp.activities.InAppPurchaseActivity
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R
import click.ClickHelper
import androidx.appcompat.app.AlertDialog

/**
 * Dialog actions used by MediaAdapter.
 *
 * mode 0: dismiss the progress dialog and clear the selection
 * mode 1: dismiss the progress dialog and navigate on
 * mode 2: open the delete confirmation dialog for the selected items
 * mode 3: dismiss the delete confirmation dialog
 * mode 4: open InAppPurchaseActivity, then dismiss deleteDialog
 * other: dismiss deleteDialog
 */
class DialogActionTask(
    private val host: MediaAdapter,
    private val mode: Int
) : Function0<Unit> {
    /**
     * Every mode dismisses or opens a dialog held on host; modes 3 and 4 expect the matching
     * dialog to have been set.
     */
    override fun invoke() {
        when (mode) {
            0 -> {
                host.progressDialog?.dismiss()
                host.clearSelection()
            }
            1 -> {
                host.progressDialog?.dismiss()
                host.recoverDocumentsObserver.invoke(OpenRecoveredMediaAction)
            }
            2 -> {
                // A snapshot copy, so later selection changes do not alter what the delete button
                // acts on.
                val selected = host.selectedItems.toList()
                val confirmView = (host.context as Activity).layoutInflater
                    .inflate(R.layout.dialog_confirm_delete, null)
                val btnDelete = confirmView.findViewById<Button>(R.id.btnDelete)
                val btnCancel = confirmView.findViewById<Button>(R.id.btnCancel)

                ClickHelper.setOnSafeClick(btnCancel, DialogActionTask(host, 3))
                ClickHelper.setOnSafeClick(btnDelete) { deleteDocuments(host, selected) }

                host.previewDialog = AlertDialog.Builder(
                    host.context,
                    R.style.CustomProgressDialog
                ).apply {
                    setView(confirmView)
                    setCancelable(false)
                }.create()?.also { it.show() }
            }
            3 -> {
                // Throws if mode 2 has not set previewDialog first.
                host.previewDialog!!.dismiss()
            }
            4 -> {
                val intent = Intent(host.context, InAppPurchaseActivity::class.java)
                intent.putExtra("startNewActivity", false)
                host.context.startActivity(intent)
                // Dismissed only after the purchase screen is started.
                host.deleteDialog?.dismiss()
            }
            else -> {
                host.deleteDialog?.dismiss()
            }
        }
    }
}
