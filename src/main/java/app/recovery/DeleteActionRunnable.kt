/*
 * Carries out delete, restore or delete-confirmation for a locker video list. The action is chosen
 * by actionType and works on the list of items given to it. Type 2 or higher only builds the
 * confirmation dialog. Its delete button queues a new type-0 instance for the same items, and both
 * buttons close the dialog stored in the adapter. Type 1 shows the loading dialog and restores the
 * items in a coroutine on the main thread.
 */
package app.recovery

import android.app.Activity
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import app.recovery.ProgressDialog as LoadingDialog
import app.util.LockStore
import click.ClickHelper
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R
import database.AppState
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.example.mediarecoveryapp.model.MediaItem

/**
 * Same three actions as MediaActionRunnable, but for LockerVideoAdapter, using `videos()` for
 * deletions.
 */
public class DeleteActionRunnable(
    private val owner: LockerVideoAdapter,
    private val items: List<MediaItem>,
    private val actionType: Int
) : () -> Unit {

    /**
     * Type 0 deletes, type 1 restores, and any other value asks for confirmation first.
     */
    public fun performAction() {
        when (actionType) {
            0 -> {
                for (mediaItem in items) {
                    val file = File(mediaItem.path!!)
                    // An item leaves the list and the database once its file is gone: deleted
                    // here or already missing. A file that delete() could not remove keeps it.
                    if (!file.exists() || file.delete()) {
                        try {
                            // minus returns a new list without the first element equal to
                            // mediaItem, and that list replaces the adapter's items.
                            owner.items = owner.items.minus(mediaItem)
                            owner.notifyDataSetChanged()
                            (owner.lazyDatabase.value as AppState).videos().delete(mediaItem)
                        } catch (e: Exception) {
                            // A failure for one item is only printed. The loop goes on with the
                            // remaining items.
                            e.printStackTrace()
                        }
                    }
                }
                // The selection is cleared and the bottom bar hidden whether or not every file was
                // deleted.
                owner.selectedItems.clear()
                val bottomLayout = owner.binding.bottomLayout
                app.util.AppHelpers.hide(bottomLayout)
                owner.notifyDataSetChanged()
                // The safe call allows type 0 to run when no delete dialog was ever stored.
                owner.deleteDialog?.dismiss()
            }
            1 -> {
                val lockStore = LockStore(owner.context)
                (owner.loadingDialog.value as LoadingDialog).show()
                CoroutineScope(Dispatchers.Main).launch {
                    restoreAllCoroutine(items, owner, lockStore)
                }
            }
            else -> {
                val context = owner.context
                val builder = AlertDialog.Builder(context, R.style.CustomProgressDialog)
                // The context must be an Activity, or this cast throws.
                val view = (context as Activity).layoutInflater.inflate(R.layout.dialog_confirm_delete, null)
                val btnDelete = view.findViewById<Button>(R.id.btnDelete)
                val btnCancel = view.findViewById<Button>(R.id.btnCancel)
                ClickHelper.setOnSafeClick(btnCancel, GroupDialogAction(owner, 0))
                ClickHelper.setOnSafeClick(btnDelete, DeleteActionRunnable(owner, items, 0))
                builder.setView(view)
                // The dialog is not cancelable, so back and outside touches do not close it. Only
                // its two buttons do.
                builder.setCancelable(false)
                val dialog = builder.create()
                // The dialog is stored so the type-0 action and the cancel action can dismiss it.
                owner.deleteDialog = dialog
                dialog.show()
            }
        }
    }

    override fun invoke() {
        performAction()
    }

}

/** The delete dialog's cancel button: closes the dialog. */
class GroupDialogAction(private val owner: LockerVideoAdapter, private val kind: Int) : () -> Unit {
    /**
     * The kind value is not read, and every click only dismisses the dialog.
     */
    override fun invoke() {
        owner.deleteDialog?.dismiss()
    }
}
