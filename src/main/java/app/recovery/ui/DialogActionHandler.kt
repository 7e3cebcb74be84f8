/*
 * Runs every action of the video-play dialog from one handler class, choosing the branch by an
 * integer code fixed at construction. The delete flow spans three instances: code 7 builds the
 * confirmation dialog, stores it in fragment.errorDialog and attaches new handlers with codes 0
 * and 1 to its buttons, so those branches depend on 7 having run first. Code 1 removes the file
 * from disk, then updates the list the video came from, picked by fragment.buttonText. Codes 2 and
 * 3 handle the info dialog, and codes 4 to 6 end by calling fragment.closeDialog.
 */
package app.recovery.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.util.Log
import android.widget.Button
import androidx.navigation.fragment.findNavController
import click.ClickHelper
import com.example.mediarecoveryapp.activities.InAppPurchaseActivity
import com.example.mediarecoveryapp.fragments.RecoverVideoFragment
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R
import app.playlist.viewmodel.SearchViewModel
import java.io.File
import com.example.mediarecoveryapp.model.MediaItem

/**
 * Implements () -> Unit so it can be passed to ClickHelper.setOnSafeClick. actionType picks the behaviour: 0
 * and 1 come from the delete-confirm buttons, 7 builds that dialog, and any unlisted value goes to
 * the playback toggle.
 */
class DialogActionHandler(private val fragment: VideoPlayDialogFragment, private val actionType: Int) :
    () -> Unit {

    /**
     * Holds all the branching; invoke forwards here so the object works as a click callback.
     */
    fun onAction() {
        when (actionType) {
            // Assumes code 7 has already stored errorDialog; the !! throws if it is null.
            0 -> fragment.errorDialog!!.dismiss()
            1 -> {
                // With a null videoPath nothing is deleted, and control goes straight to the
                // dismiss and close after this block.
                val videoFile = fragment.videoPath?.let { File(it) }
                videoFile?.let {
                    if (it.exists()) {
                        if (it.delete()) {
                            // buttonText tells which list the video came from: the recover text
                            // means scan results, the lock text means the locker, and anything
                            // else means the recovered vault.
                            if (fragment.buttonText == fragment.getString(R.string.recover)) {
                                val viewModel =
                                    fragment.viewModel.searchResult.value as SearchViewModel
                                // Works on a copy and assigns a new list, so observers of items
                                // see a new value; a video not in the list leaves it unchanged.
                                val items = (viewModel.items.value as List<*>?).orEmpty().toMutableList()
                                // The tile position counts month headers, so the scan list is searched by path.
                                val position = items.indexOfFirst { (it as? MediaItem)?.path == fragment.videoPath }
                                if (position in items.indices) {
                                    items.removeAt(position)
                                    viewModel.items.value = items
                                }
                            } else {
                                if (fragment.buttonText == fragment.getString(R.string.lock)) {
                                    // The locker list drops the entry by its stored position, not
                                    // by path.
                                    fragment.viewModel.lockedVideos
                                        .deleteVideoByPosition(fragment.videoPosition)
                                } else {
                                    fragment.viewModel.recoveredVideos
                                        .refresh() // the vault list is its folder: a rescan drops the deleted file
                                }

                            }

                            // Closes after a successful delete; the close after this block then
                            // runs a second time.
                            fragment.closeDialog(false, false)

                        } else {
                            // A failed delete or a missing file is only logged; the dialog still
                            // closes below.
                            Log.e("DeleteVideo", "Deletion failed")
                        }
                    } else {
                        Log.e("DeleteVideo", "File does not exist")
                    }
                }

        // Runs after every delete attempt, whatever its outcome.
        fragment.errorDialog?.dismiss()
                fragment.closeDialog(false, false)
            }

            2 -> {
                val intent = Intent(fragment.requireActivity(), InAppPurchaseActivity::class.java)
                intent.putExtra("startNewActivity", false)
                fragment.startActivity(intent)
                fragment.infoDialog?.dismiss()

            }

            3 -> {
                fragment.infoDialog?.dismiss()

            }

            4 -> {
                fragment.progressDialog!!.dismiss()
                fragment.closeDialog(false, false)

            }

            5 -> {
                // A non-null callback is cast to RecoverVideoFragment; any other type throws.
                if (fragment.callback != null) {
                    (fragment.callback as RecoverVideoFragment).findNavController().navigate(
                        R.id.action_recoverVideoFragment_to_recoveredMediaFragment,
                        null
                    )
                    (fragment.callback as RecoverVideoFragment).scannedSheet?.dismiss()
                }
                // The dismiss and close run even when there is no callback.
                fragment.progressDialog?.dismiss()
                fragment.closeDialog(false, false)
            }

            6 -> {
                fragment.closeDialog(false, false)
            }

            7 -> {
                val builderDialog: AlertDialog.Builder =
                    AlertDialog.Builder(fragment.context, R.style.CustomProgressDialog)
                // fragment.context must be an Activity for this cast to succeed.
                val dialogView = (fragment.context as Activity).layoutInflater.inflate(
                    R.layout.dialog_confirm_delete, null
                )
                val btnDelete = dialogView.findViewById<Button>(R.id.btnDelete)
                val btnCancel = dialogView.findViewById<Button>(R.id.btnCancel)

        ClickHelper.setOnSafeClick(btnCancel, DialogActionHandler(fragment, 0))
        ClickHelper.setOnSafeClick(btnDelete, DialogActionHandler(fragment, 1))


                builderDialog.setView(dialogView)
                // Not cancelable, so only the two buttons close it.
                builderDialog.setCancelable(false)
                val alertDialog = builderDialog.create()
                fragment.errorDialog = alertDialog
                alertDialog.show()
            }

            else -> {
                val player = fragment.simpleExoPlayer
                val handler = fragment.handler
                val progressUpdater = fragment.progressUpdater
                // Pausing also removes progressUpdater from the handler; playing posts it again.
                if (player.isPlaying) {
                    player.playWhenReady = false
                    handler.removeCallbacks(progressUpdater)
                } else {
                    player.playWhenReady = true
                    handler.post(progressUpdater)
                }
                fragment.updatePlayPauseButton()
            }
        }
    }

    override fun invoke() {
        this.onAction()
    }
}
