/*
 * Carries out delete, restore or delete-confirmation for the image list of a MediaGalleryAdapter,
 * as chosen by actionType. Type 0 removes the files and their database rows. Type 1 shows the
 * loading dialog and runs restoreGalleryItems on the main dispatcher. Any other value builds a
 * non-cancelable dialog whose buttons dismiss it or queue a type-0 instance for the same items.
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
 * Works on the given items, which are usually the adapter's current selection, rather than reading
 * the selection itself.
 */
public class MediaActionRunnable(
    private val owner: MediaGalleryAdapter,
    private val items: List<MediaItem>,
    private val actionType: Int
) : () -> Unit {

    public fun performAction() {
        when (actionType) {
            0 -> {
                owner.context.getSharedPreferences("MediaRecovery", 0).edit()
                // The loop goes through the items in order. An item whose file exists but could
                // not be deleted is skipped, and it stays in both the list and the database.
                for (mediaItem in items) {
                    val file = File(mediaItem.path!!)
                    // An item leaves the list and the database once its file is gone: deleted
                    // here or already missing. A file that delete() could not remove keeps it.
                    if (!file.exists() || file.delete()) {
                        try {
                            // Unlike the video variant, this does not refresh after each item.
                            // There is one refresh after the loop.
                            owner.items = owner.items.minus(mediaItem)
                            (owner.lazyDatabase.value as AppState).images().delete(mediaItem)
                        } catch (e: Exception) {
                            // A list or database failure for one item is printed, and the loop
                            // continues.
                            e.printStackTrace()
                        }
                    }
                }
                // The selection is cleared and the bar hidden no matter how many items were
                // removed.
                owner.selectedItems.clear()
                val bottomLayout = owner.binding.bottomLayout
                app.util.AppHelpers.hide(bottomLayout)
                owner.notifyDataSetChanged()
                owner.deleteDialog?.dismiss()
            }
            1 -> {
                val lockStore = LockStore(owner.context)
                (owner.loadingDialog.value as LoadingDialog).show()
                // The coroutine runs on the main dispatcher and is started in a new scope, so no
                // lifecycle cancels it.
                CoroutineScope(Dispatchers.Main).launch {
                    restoreGalleryItems(items, owner, lockStore)
                }
            }
            else -> {
                val context = owner.context
                val builder = AlertDialog.Builder(context, R.style.CustomProgressDialog)
                val view = (context as Activity).layoutInflater.inflate(R.layout.dialog_confirm_delete, null)
                val btnDelete = view.findViewById<Button>(R.id.btnDelete)
                val btnCancel = view.findViewById<Button>(R.id.btnCancel)
                // The cancel button only dismisses the stored dialog, and its kind argument is not
                // read.
                ClickHelper.setOnSafeClick(btnCancel, GalleryDialogAction(owner, 0))
                // The delete button runs a new type-0 instance with the same items, which also
                // dismisses the dialog.
                ClickHelper.setOnSafeClick(btnDelete, MediaActionRunnable(owner, items, 0))
                builder.setView(view)
                builder.setCancelable(false)
                val dialog = builder.create()
                // The dialog is stored in the adapter so both button actions can dismiss it.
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
class GalleryDialogAction(private val owner: MediaGalleryAdapter, private val kind: Int) : () -> Unit {
    /**
     * The kind value is not read, and every click only dismisses the delete dialog.
     */
    override fun invoke() {
        owner.deleteDialog?.dismiss()
    }
}
