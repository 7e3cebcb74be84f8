/*
 * Handles taps for several media lists and their bottom-bar button, with `type` choosing the
 * branch and fixing how `arg1`–`arg3` are cast. Types 0, 3 and every value above 3 toggle one item
 * in the audio, image or video selection, update the bottom layout and summary, and re-sync the
 * tapped checkbox. Type 1 does the same for documents and then redraws the whole list. Type 2
 * reads the tapped button's text: it either runs the lock flow, or checks network and daily limits
 * before showing the recovering dialog and starting `copyFiles` on the IO dispatcher. A `type`
 * that does not match the argument classes fails with a `ClassCastException`.
 */
package app.recovery

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import app.recovery.WhatsAppPaths
import app.recovery.ProgressDialog
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R
import app.recovery.ui.SecurityQuestionsAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.example.mediarecoveryapp.model.MediaItem
import click.ClickHelper

/**
 * The three arguments are untyped, and their order differs per branch, so the caller must pass
 * them exactly as the matching branch casts them.
 */
class DispatchClickListener(
    val arg1: Any,
    val arg2: Any,
    val arg3: Any,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            // Type 0 expects the audio adapter, the tapped item and its view holder, in that
            // order.
            0 -> {
                val fragment = arg1 as AudioAdapter
                val item = arg2 as MediaItem
                val viewHolder = arg3 as AudioViewHolder
                val selected = fragment.selectedItems
                val binding = fragment.binding
                // Tapping an item that is already selected always deselects it, even when the free
                // limit has been reached.
                if (selected.contains(item)) {
                    selected.remove(item)
                    viewHolder.selectBox.isChecked = false
                } else if (!fragment.getDatabase().prefsManager().isPremium() && selected.size >= 5 && binding.recoverButton.text == fragment.context.getString(R.string.recover)) {
                    // Reached only for a free user who already has five or more items while the
                    // recover button shows the recover label. With five selected, a sixth tap
                    // leaves the set at five. The upgrade dialog opens only while the static flag
                    // is false, and this path sets it, so later over-limit taps just undo the
                    // checkbox.
                    if (!AudioAdapter.sAdsEnabled) {
                        AudioAdapter.sAdsEnabled = true
                        fragment.recoverDialog = fragment.createUpgradeDialog()
                        fragment.recoverDialog?.setOnDismissListener(DialogDismissListener(0))
                        fragment.recoverDialog?.show()
                    }
                    // The tap has already ticked the box, so it is cleared because the item was
                    // not added.
                    viewHolder.selectBox.isChecked = false
                } else {
                    selected.add(item)
                }
                if (selected.isEmpty()) {
                    app.util.AppHelpers.hide(binding.bottomLayout)
                } else {
                    // 0 is View.VISIBLE; the bar shows as soon as one item is selected.
                    binding.bottomLayout.visibility = 0
                }
                AudioAdapter.bindSelectionSummary(fragment, selected.toList())
                // Makes the checkbox match the set whichever of the three branches ran.
                viewHolder.selectBox.isChecked = selected.contains(item)
            }
            1 -> {
                // Selection state lives on the holder's own adapter. The adapter passed in `arg3`
                // is used only to redraw the list.
                val holder = arg1 as DocumentViewHolder
                val item = arg2 as MediaItem
                val adapter = arg3 as MediaAdapter
                val owner = holder.adapter
                val selected = owner.selectedItems
                if (selected.contains(item)) {
                    selected.remove(item)
                } else if (!owner.mediaDatabase.prefsManager().isPremium() && selected.size >= 5 && (owner.binding.recoverButton as Button).text == owner.context.getString(R.string.recover)) {
                    // Same five-item free cap as type 0, guarded by `MediaAdapter.isProVersion`.
                    if (!MediaAdapter.isProVersion) {
                        MediaAdapter.isProVersion = true
                        owner.deleteDialog = MediaAdapter.createUpgradeDialog(owner)
                        owner.deleteDialog?.setOnDismissListener(DialogDismissListener(3))
                        owner.deleteDialog?.show()
                    }
                    holder.selectBox.isChecked = false
                } else {
                    selected.add(item)
                }
                holder.updateBottomBar()
                // Redraws every row instead of re-syncing only the tapped checkbox.
                adapter.notifyDataSetChanged()
            }
            2 -> {
                // Type 2 branches on the button's current label: the lock label starts the lock
                // flow, and any other label starts recovery.
                val text = arg1 as CharSequence
                val adapter = arg2 as MediaAdapter
                val holder = arg3 as DocumentViewHolder
                val context = adapter.context
                val owner = holder.adapter
                if (text == context.getString(R.string.lock)) {
                    val prefs = adapter.prefs
                    // Files are moved only when the lock is on and a password exists. Without a
                    // password, the security-questions action is sent instead.
                    if (prefs.isLocked() && prefs.getPassword() != null) {
                        val directory = WhatsAppPaths.hiddenDir
                        // Stops with a toast only when the hidden directory is missing and
                        // `mkdirs` fails.
                        if (!directory.exists() && !directory.mkdirs()) {
                            Toast.makeText(owner.context, "Directory not created", 0).show()
                        } else {
                            val progressDialog = ProgressDialog(owner.context, "Locking documents...")
                            progressDialog.show()
                            // `lockFiles` moves the selected files off the main thread, then
                            // switches to Main itself to report the count and close the progress
                            // dialog.
                            CoroutineScope(Dispatchers.IO).launch {
                                lockFiles(owner, directory, progressDialog)
                            }
                        }
                    } else if (prefs.getPassword() == null) {
                        adapter.recoverDocumentsObserver.invoke(SecurityQuestionsAction)
                    } else if (prefs.isLocked()) {
                        prefs.setLock(false)
                    } else {
                        // With a password set and the lock off, this tap turns the lock on.
                        prefs.setLock(true)
                    }
                } else if (!adapter.mediaDatabase.prefsManager().isPremium() && !adapter.mediaDatabase.network().isAvailable()) {
                    // Only free users need a connection; premium users skip this check.
                    Toast.makeText(context, "Check your internet connection", 0).show()
                } else {
                    // One counter per `dateString` value, so the free limit resets when
                    // `owner.dateString` changes.
                    val recoveredKey = owner.dateString + "document"
                    val prefsManager = owner.mediaDatabase.prefsManager()
                    // Free users may recover at most five documents per day.
                    if (prefsManager.prefs.getInt(recoveredKey, 0) < 5 || owner.mediaDatabase.prefsManager().isPremium()) {
                        val recoveredCount = owner.mediaDatabase.prefsManager().getRecoveredCount(recoveredKey)
                        // The selection plus today's recovered count may not exceed five. With 3
                        // recovered and 2 selected (5), recovery goes ahead; with 3 selected (6),
                        // control falls through to the upgrade dialog.
                        if (owner.selectedItems.size + recoveredCount <= 5 || owner.mediaDatabase.prefsManager().isPremium()) {
                            app.util.AppHelpers.hide(owner.binding.bottomLayout as ConstraintLayout)
                            val dialogContext = owner.context
                            // Two non-cancelable dialogs are built here. The recovering view is
                            // stored in `recoverDialog` and shown now. The recovered view, with
                            // its two buttons, is stored in `progressDialog` and is not shown in
                            // this method.
                            val recoveringBuilder = AlertDialog.Builder(dialogContext, R.style.CustomProgressDialog)
                            val activity = dialogContext as Activity
                            val layoutInflater = activity.layoutInflater
                            recoveringBuilder.setView(layoutInflater.inflate(R.layout.dialog_recovering, null))
                            recoveringBuilder.setCancelable(false)
                            owner.recoverDialog = recoveringBuilder.create()
                            val recoveredBuilder = AlertDialog.Builder(dialogContext, R.style.CustomProgressDialog)
                            val recoveredView = activity.layoutInflater.inflate(R.layout.dialog_recovered, null)
                            val btnRecoverMore: Button = recoveredView.findViewById(R.id.btnRecoverMore)
                            val btnRecoveredFiles: Button = recoveredView.findViewById(R.id.btnRecoveredFiles)
                            // Both buttons get a `DialogActionTask` on the same owner, differing
                            // only in its second argument.
                            ClickHelper.setOnSafeClick(btnRecoverMore, DialogActionTask(owner, 0))
                            ClickHelper.setOnSafeClick(btnRecoveredFiles, DialogActionTask(owner, 1))
                            recoveredBuilder.setView(recoveredView)
                            recoveredBuilder.setCancelable(false)
                            owner.progressDialog = recoveredBuilder.create()
                            owner.recoverDialog?.show()
                            val directory = WhatsAppPaths.mediaRecoveryDir
                            // Creates the output directory before the copy job starts.
                            if (!directory.exists()) {
                                directory.mkdirs()
                            }
                            CoroutineScope(Dispatchers.IO).launch {
                                copyFiles(owner, recoveredKey)
                            }
                            // Leaves the listener so that the upgrade dialog below is not shown
                            // after recovery has started.
                            return
                        }
                    }
                    // Reached when a free user fails either daily-limit check.
                    val limitDialog = MediaAdapter.createUpgradeDialog(owner)
                    owner.deleteDialog = limitDialog
                    limitDialog.show()
                }
            }
            3 -> {
                // Type 3 follows the type 0 steps for images, using `selected`, `getPrefs()` and
                // `ImageAdapter.sharedFlag`.
                val adapter = arg1 as ImageAdapter
                val item = arg2 as MediaItem
                val imageViewHolder = arg3 as ImageViewHolder
                val selected = adapter.selected
                val contains = selected.contains(item)
                val binding = adapter.binding
                if (contains) {
                    selected.remove(item)
                    imageViewHolder.selectBox.isChecked = false
                } else if (!adapter.getPrefs().prefsManager().isPremium() && selected.size >= 5 && binding.recoverButton.text == adapter.context.getString(R.string.recover)) {
                    if (!ImageAdapter.sharedFlag) {
                        ImageAdapter.sharedFlag = true
                        adapter.monthDialog = adapter.createProDialog()
                        adapter.monthDialog?.setOnDismissListener(DialogDismissListener(6))
                        adapter.monthDialog?.show()
                    }
                    imageViewHolder.selectBox.isChecked = false
                } else {
                    selected.add(item)
                }
                if (selected.isEmpty()) {
                    app.util.AppHelpers.hide(binding.bottomLayout)
                } else {
                    binding.bottomLayout.visibility = 0
                }
                // Passes a mutable copy of the selection rather than the live set.
                ImageAdapter.updateSelectionSummary(adapter, selected.toMutableList())
                imageViewHolder.selectBox.isChecked = selected.contains(item)
            }
            else -> {
                // Covers every type other than 0–3, toggling videos through `selectVideoRadio`.
                // The once-only upgrade dialog is guarded by `MediaListAdapter.isProUser`.
                val adapter = arg1 as MediaListAdapter
                val item = arg2 as MediaItem
                val viewHolder = arg3 as RecoverVideoViewHolder
                val selected = adapter.selectedItems
                val binding = adapter.binding
                if (selected.contains(item)) {
                    selected.remove(item)
                    viewHolder.selectVideoRadio.isChecked = false
                } else if (!adapter.getDatabase().prefsManager().isPremium() && selected.size >= 5 && binding.recoverButton.text == adapter.context.getString(R.string.recover)) {
                    if (!MediaListAdapter.isProUser) {
                        MediaListAdapter.isProUser = true
                        adapter.deleteDialog = adapter.buildUpgradeDialog()
                        adapter.deleteDialog?.setOnDismissListener(DialogDismissListener(11))
                        adapter.deleteDialog?.show()
                    }
                    viewHolder.selectVideoRadio.isChecked = false
                } else {
                    selected.add(item)
                }
                if (selected.isEmpty()) {
                    app.util.AppHelpers.hide(binding.bottomLayout)
                } else {
                    binding.bottomLayout.visibility = 0
                }
                MediaListAdapter.showSelectionSummary(adapter, selected.toList())
                // Re-syncs the video radio so it matches the selection.
                viewHolder.selectVideoRadio.isChecked = selected.contains(item)
            }
        }
    }
}
