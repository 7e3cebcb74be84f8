/*
 * Handles a tap for several media lists, and state decides what first, second and third are and
 * what happens. States 0, 1 and any value above 4 are the lock-or-recover paths for audio, images
 * and videos. Locking moves the selection into the hidden directory on an IO coroutine behind a
 * progress dialog. Recovery checks purchase, connectivity and a per-day count, then shows a
 * recovering dialog and starts the copy on an IO coroutine. States 2, 3 and 4 toggle one item in
 * an adapter's selection and refresh the bar, summary and list. Arguments are cast unchecked, so a
 * state paired with the wrong argument types throws ClassCastException.
 */
package app.recovery

import android.util.Log
import android.app.Activity
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import app.recovery.ProgressDialog
import app.recovery.WhatsAppPaths
import com.example.mediarecoveryapp.fragments.RecoverVideoFragment
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.example.mediarecoveryapp.model.MediaItem
import java.io.File
import click.ClickHelper

/**
 * Built with the arguments for one action and run later as a no-argument callback; the four fields
 * are read only inside run, so an instance does nothing until it is invoked.
 */
class InsetsListener(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val state: Int,
) : () -> Unit {

    /**
     * Lets the instance be passed wherever a () -> Unit is expected, such as a click handler; all
     * the work happens in run.
     */
    override fun invoke() {
        run()
    }

    /**
     * Shows Toasts and dialogs and touches views, so it is called on the main thread; the
     * coroutines it starts do their file work on Dispatchers.IO.
     */
    fun run() {
        // state picks both the casts and the action; for example 0 with (title, AudioAdapter,
        // list) takes the audio branch, and any value outside 0..4 falls to else, which expects a
        // MediaListAdapter.
        when (state) {
            0 -> {
                // first is the tapped button's title, compared with the localized lock string to
                // choose between locking and recovering.
                val title = first as CharSequence
                val adapter = second as AudioAdapter
                // Only the outer List type is checked at runtime, so a list holding other element
                // types fails later, where an item is read as MediaItem.
                @Suppress("UNCHECKED_CAST")
                val selection = third as List<MediaItem>

                // Read from the adapter's context so the comparison follows the current app
                // language.
                val lockTitle = adapter.context.getString(R.string.lock)

                val res = adapter.context
                // Three lock cases: locked with a password moves the files, no password opens the
                // security-questions screen, and a saved password while unlocked flips the flag.
                if (title == lockTitle) {
                    // Example: isLocked() true with a saved password runs the move; isLocked()
                    // false with a password reaches the last else, and setLock(!false) stores
                    // true.
                    if (adapter.mediaRepository.isLocked() && adapter.mediaRepository.getPassword() != null) {
                        // The target folder is created on demand; if mkdirs fails, a Toast is
                        // shown and nothing is locked and no dialog appears.
                        val baseTargetDir: File = WhatsAppPaths.getHiddenDir()
                        if (!baseTargetDir.exists()) {
                            if (!baseTargetDir.mkdirs()) {
                                Toast.makeText(res, "Directory not created", Toast.LENGTH_SHORT)
                                    .show()
                                return
                            }
                        }

                        // The dialog is shown on the main thread before the coroutine starts and
                        // is handed to the lock task together with the adapter.
                        val progressDialog = ProgressDialog(res, "Locking audios...")
                        progressDialog.show()

                        // A fresh scope on Dispatchers.IO keeps the file moves off the main
                        // thread; the scope is not stored, so nothing here cancels it.
                        val ioScope = CoroutineScope(Dispatchers.IO)
                        ioScope.launch {
                            AudioLockTask(selection, baseTargetDir, adapter, progressDialog)
                        }
                    } else if (adapter.mediaRepository.getPassword() == null) {
                        // With no password yet, navigation uses the action from
                        // recoveredMediaFragment; Navigation throws if the current destination has
                        // no such action.
                        adapter.navController.navigate(
                            R.id.action_recoveredMediaFragment_to_securityQuestionsFragment,
                            null
                        )
                    } else {
                        adapter.mediaRepository.setLock(!adapter.mediaRepository.isLocked())
                    }


                } else {
                    // Recovery needs either a purchase or a network connection; otherwise only the
                    // Toast below is shown.
                    if (adapter.getDatabase().appPreferences().isPurchased() || adapter.getDatabase().connectivity().isConnected()) {
                        val currentDate = adapter.todayDate
                        // The counter key joins the day value with the media kind, so audio, image
                        // and video counts are kept apart; a todayDate of D gives the key
                        // "Daudio".
                        val dateKey = "$currentDate" + "audio"
                        // Free users may recover at most 5 files of each kind per day
                        if (adapter.getDatabase().appPreferences().prefs.getInt(
                                dateKey,
                                0
                            ) < 5 || adapter.getDatabase().appPreferences().isPurchased()
                        ) {
                            // Second gate, on the selection size: with 3 recovered today, 2 more
                            // makes 5 and passes, while 3 more makes 6 and falls through to the
                            // upgrade dialog. A purchase skips both gates.
                            val currentCount = adapter.getDatabase().appPreferences().getDateCount(dateKey)
                            if (selection.size + currentCount <= 5 || adapter.getDatabase()
                                    .appPreferences().isPurchased()
                            ) {
                                // The selection bar is hidden before recovery starts.
                                adapter.binding.bottomLayout.gone()
                                // The recovering dialog is kept on the adapter and cannot be
                                // cancelled by back or outside taps, so it stays up until it is
                                // dismissed through that field.
                                adapter.upgradeDialog =
                                    AlertDialog.Builder(res, R.style.CustomProgressDialog).run {
                                        // res must be an Activity for its layoutInflater; any
                                        // other context throws ClassCastException here.
                                        val view = (res as Activity).layoutInflater.inflate(
                                            R.layout.dialog_recovering,
                                            null
                                        )
                                        setView(view)
                                        setCancelable(false)
                                        create()
                                    }

                                // The completion dialog is built here but not shown here: "recover
                                // more" clears the selection, "recovered files" opens that screen.
                                adapter.deleteDialog =
                                    AlertDialog.Builder(res, R.style.CustomProgressDialog).run {
                                        val view = (res as Activity).layoutInflater.inflate(
                                            R.layout.dialog_recovered,
                                            null
                                        )

                                        val recoverMoreButton = view.findViewById<Button>(R.id.btnRecoverMore)
                                        val btnRecoveredFiles = view.findViewById<Button>(R.id.btnRecoveredFiles)

                                        // Codes 3 and 4 pick the DismissAudioDialogAction path for
                                        // each button, behind ClickHelper.setOnSafeClick.
                                        ClickHelper.setOnSafeClick(recoverMoreButton) {
                                            DismissAudioDialogAction(adapter, 3).invoke()
                                        }

                                        ClickHelper.setOnSafeClick(btnRecoveredFiles) {
                                            DismissAudioDialogAction(adapter, 4).invoke()
                                        }
                                        setView(view)
                                        setCancelable(false)
                                        create()
                                    }
                                // Only the recovering dialog is shown now; the completion dialog
                                // waits in deleteDialog.
                                adapter.upgradeDialog?.show()
                                // The output folder is created if it is absent, before the copy
                                // coroutine starts.
                                val backupDir = WhatsAppPaths.getMediaRecoveryDir()
                                if (!backupDir.exists()) {
                                    backupDir.mkdirs()
                                }

                                // The audio counter key travels with the selection and the adapter
                                // into the recovery coroutine.
                                CoroutineScope(Dispatchers.IO).launch {
                                    adapter.audioRecoveryCoroutine(selection, adapter, dateKey)
                                }

                                // Returning here means the upgrade dialog below is reached only
                                // when a daily gate fails.
                                return
                            }

                        }
                        // Reached when either daily gate fails for a non-purchaser; a new upgrade
                        // dialog is created each time and kept in recoverDialog.
                        adapter.recoverDialog = adapter.createUpgradeDialog()
                        adapter.recoverDialog?.show()
                        return
                    }
                    // Reached only when there is neither a purchase nor a connection.
                    Toast.makeText(res, "Check your internet connection", Toast.LENGTH_SHORT)
                        .show()
                    return
                }
            }

            // Image counterpart of state 0, with the same lock and recovery rules; it reads
            // previewLoader for lock state, getPrefs() for preferences, todayKey for the day, and
            // uses "image" in the counter key.
            1 -> {
                val title = first as CharSequence
                val adapter = second as ImageAdapter
                @Suppress("UNCHECKED_CAST")
                val selection = third as List<MediaItem>

                val lockTitle = adapter.context.getString(R.string.lock)

                val res = adapter.context
                if (title == lockTitle) {
                    // Same three lock cases as state 0, with previewLoader holding the flag and
                    // the password.
                    if (adapter.previewLoader.isLocked() && adapter.previewLoader.getPassword() != null) {
                        val baseTargetDir: File = WhatsAppPaths.getHiddenDir()
                        if (!baseTargetDir.exists()) {
                            if (!baseTargetDir.mkdirs()) {
                                Toast.makeText(res, "Directory not created", Toast.LENGTH_SHORT)
                                    .show()
                                return
                            }
                        }

                        val progressDialog = ProgressDialog(res, "Locking images...")
                        progressDialog.show()

                        val ioScope = CoroutineScope(Dispatchers.IO)
                        ioScope.launch {
                            ImageLockTask(selection, baseTargetDir, adapter, progressDialog)
                        }
                    } else if (adapter.previewLoader.getPassword() == null) {
                        adapter.navController.navigate(
                            R.id.action_recoveredMediaFragment_to_securityQuestionsFragment,
                            null
                        )
                    } else {
                        adapter.previewLoader.setLock(!adapter.previewLoader.isLocked())
                    }


                } else {
                    if (adapter.getPrefs().appPreferences().isPurchased() || adapter.getPrefs().connectivity().isConnected()) {
                        val currentDate = adapter.todayKey
                        val dateKey = "$currentDate" + "image"
                        // Free users may recover at most 5 files of each kind per day
                        if (adapter.getPrefs().appPreferences().prefs.getInt(
                                dateKey,
                                0
                            ) < 5 || adapter.getPrefs().appPreferences().isPurchased()
                        ) {
                            val currentCount = adapter.getPrefs().appPreferences().getDateCount(dateKey)
                            if (selection.size + currentCount <= 5 || adapter.getPrefs()
                                    .appPreferences().isPurchased()
                            ) {
                                adapter.binding.bottomLayout.gone()
                                adapter.upgradeDialog =
                                    AlertDialog.Builder(res, R.style.CustomProgressDialog).run {
                                        val view = (res as Activity).layoutInflater.inflate(
                                            R.layout.dialog_recovering,
                                            null
                                        )
                                        setView(view)
                                        setCancelable(false)
                                        create()
                                    }

                                // The completion dialog is kept in proDialog here, with
                                // DismissImageDialogAction codes 3 and 4 on its two buttons.
                                adapter.proDialog =
                                    AlertDialog.Builder(res, R.style.CustomProgressDialog).run {
                                        val view = (res as Activity).layoutInflater.inflate(
                                            R.layout.dialog_recovered,
                                            null
                                        )

                                        val btnRecover =
                                            view.findViewById<Button>(R.id.btnRecoverMore)
                                        val btnRecoverFiles =
                                            view.findViewById<Button>(R.id.btnRecoveredFiles)

                                        ClickHelper.setOnSafeClick(btnRecover) { DismissImageDialogAction(adapter, 3).invoke() }
                                        ClickHelper.setOnSafeClick(btnRecoverFiles) { DismissImageDialogAction(adapter, 4).invoke() }
                                        setView(view)
                                        setCancelable(false)
                                        create()
                                    }
                                adapter.upgradeDialog?.show()
                                val backupDir =
                                    WhatsAppPaths.getMediaRecoveryDir()
                                if (!backupDir.exists()) {
                                    backupDir.mkdirs()
                                }

                                CoroutineScope(Dispatchers.IO).launch {
                                    // recoveryCopy gets the selection, the adapter itself and the
                                    // image counter key.
                                    adapter.recoveryCopy(selection, adapter, dateKey)
                                }

                                return
                            }

                        }
                        // Limit reached: the dialog from createProDialog is kept in monthDialog
                        // and shown.
                        adapter.monthDialog = adapter.createProDialog()
                        adapter.monthDialog?.show()
                        return
                    }
                    Toast.makeText(res, "Check your internet connection", Toast.LENGTH_SHORT)
                        .show()
                    return
                }
            }

            // Toggles one document: a selected item is removed and an unselected one added, so two
            // taps on the same item return to the start.
            2 -> {
                val holder = first as LockedDocumentViewHolder
                val item = second as MediaItem
                val adapter = third as DocumentAdapter

                // The set comes from holder.adapter, while notifyDataSetChanged goes to the
                // adapter passed as third.
                val selection = holder.adapter.selectedDocuments
                if (selection.contains(item)) {
                    selection.remove(item)
                } else {
                    selection.add(item)
                }
                // updateBottomBar runs after the toggle, once the set holds its new contents.
                holder.updateBottomBar()
                adapter.notifyDataSetChanged()
            }

            // Image locker toggle: afterwards the bottom layout is visible only while something is
            // selected, so removing the last item hides it.
            3 -> {
                val adapter = first as LockerImageAdapter
                val item = second as MediaItem
                val holder = third as LockerImageViewHolder

                val selection = adapter.selected
                if (selection.contains(item)) {
                    selection.remove(item)
                } else selection.add(item)
                if (selection.isEmpty()) adapter.binding.bottomLayout.gone()
                else adapter.binding.bottomLayout.visible()
                // bindSummary gets a toList copy, so later changes to the set do not change the
                // list it received.
                LockerImageAdapter.bindSummary(adapter, selection.toList())
                // The tapped row's radio is set straight from membership before the whole list is
                // rebound.
                holder.selectImageRadio.isChecked = selection.contains(item)
                // The month header's select-all state is rebound from the new selection.
                adapter.notifyDataSetChanged()
            }

            // Video locker counterpart of state 3, using selectedItems, updateSummary and the
            // holder's selectBox.
            4 -> {
                val adapter = first as LockerVideoAdapter
                val item = second as MediaItem
                val holder = third as VideoViewHolder
                val selection = adapter.selectedItems
                if (selection.contains(item)) {
                    selection.remove(item)
                } else selection.add(item)
                if (selection.isEmpty()) adapter.binding.bottomLayout.gone()
                else adapter.binding.bottomLayout.visible()
                adapter.updateSummary(selection.toList())
                holder.selectBox.isChecked = selection.contains(item)
                // The month header's select-all state is rebound from the new selection.
                adapter.notifyDataSetChanged()
            }

            else -> {
                // Any state other than 0 to 4: the video lock-or-recover path on a
                // MediaListAdapter, with lockStore holding the lock flag and the password.
                val title = first as CharSequence
                val adapter = second as MediaListAdapter
                @Suppress("UNCHECKED_CAST")
                val selection = third as List<MediaItem>

                val lockTitle = adapter.context.getString(R.string.lock)

                val res = adapter.context
                if (title == lockTitle) {
                    if (adapter.lockStore.isLocked() && adapter.lockStore.getPassword() != null) {
                        val baseTargetDir: File = WhatsAppPaths.getHiddenDir()
                        if (!baseTargetDir.exists()) {
                            if (!baseTargetDir.mkdirs()) {
                                Toast.makeText(res, "Directory not created", Toast.LENGTH_SHORT)
                                    .show()
                                return
                            }
                        }

                        val progressDialog = ProgressDialog(res, "Locking videos...")
                        progressDialog.show()

                        val ioScope = CoroutineScope(Dispatchers.IO)
                        ioScope.launch {
                            // lockVideos moves each file and then reports the locked count on the
                            // main thread, together with this dialog.
                            lockVideos(selection, baseTargetDir, adapter, progressDialog)
                        }
                    } else if (adapter.lockStore.getPassword() == null) {
                        // listener must be a RecoverVideoFragment. Navigating only while it is
                        // attached and sitting on recoveredMediaFragment avoids the Navigation
                        // error raised when an action starts from another destination or a
                        // detached fragment.
                        val fragment = adapter.listener as RecoverVideoFragment
                        if (fragment.isAdded) {
                            val navController = fragment.findNavController()
                            if (navController.currentDestination?.id == R.id.recoveredMediaFragment) {
                                Log.d("currentDestination", "${fragment.findNavController().currentDestination}")
                                fragment.findNavController().navigate(
                                    R.id.action_recoveredMediaFragment_to_securityQuestionsFragment,
                                    null
                                )
                            }
                        }
                    } else {
                        // Password saved but unlocked: the stored flag is flipped.
                        adapter.lockStore.setLock(!adapter.lockStore.isLocked())
                    }


                } else {
                    if (adapter.getDatabase()
                            .appPreferences().isPurchased() || adapter.getDatabase().connectivity().isConnected()
                    ) {
                        // Unlike states 0 and 1, recovery here also needs the title to equal the
                        // recover string; any other title returns with no dialog and no Toast.
                        val buttonTitle = adapter.context.getString(R.string.recover)
                        if (title == buttonTitle) {

                            // Both gates here read getDateCount; for example, 4 recovered today
                            // passes the first gate, then a selection of 2 makes 6 and fails the
                            // second.
                            val currentDate = adapter.today
                            val dateKey = "$currentDate" + "video"
                            // Free users may recover at most 5 files of each kind per day
                            if (adapter.getDatabase().appPreferences().getDateCount(dateKey) < 5 || adapter.getDatabase()
                                    .appPreferences().isPurchased()
                            ) {
                                val currentCount = adapter.getDatabase().appPreferences().getDateCount(dateKey)
                                if (selection.size + currentCount <= 5 || adapter.getDatabase()
                                        .appPreferences().isPurchased()
                                ) {
                                    adapter.binding.bottomLayout.gone()
                                    adapter.upgradeDialog =
                                        AlertDialog.Builder(res, R.style.CustomProgressDialog).run {
                                            val view = (res as Activity).layoutInflater.inflate(
                                                R.layout.dialog_recovering,
                                                null
                                            )
                                            setView(view)
                                            setCancelable(false)
                                            create()
                                        }

                                    // The completion dialog is kept in deleteDialog, with
                                    // DialogClickListener codes 3 and 4 on its buttons.
                                    adapter.deleteDialog =
                                        AlertDialog.Builder(res, R.style.CustomProgressDialog).run {
                                            val view = (res as Activity).layoutInflater.inflate(
                                                R.layout.dialog_recovered,
                                                null
                                            )

                                            val recoverMoreButton = view.findViewById<Button>(R.id.btnRecoverMore)
                                            val btnRecoveredFiles = view.findViewById<Button>(R.id.btnRecoveredFiles)

                                            ClickHelper.setOnSafeClick(recoverMoreButton) {
                                                DialogClickListener(adapter, 3).invoke()
                                            }

                                            ClickHelper.setOnSafeClick(btnRecoveredFiles) {
                                                DialogClickListener(adapter, 4).invoke()
                                            }
                                            setView(view)
                                            setCancelable(false)
                                            create()
                                        }
                                    adapter.upgradeDialog?.show()
                                    val backupDir = WhatsAppPaths.getMediaRecoveryDir()
                                    if (!backupDir.exists()) {
                                        backupDir.mkdirs()
                                    }

                                    CoroutineScope(Dispatchers.IO).launch {
                                        // CopyFilesJob gets the selection, the adapter and the
                                        // video counter key and runs inside the IO coroutine.
                                        CopyFilesJob(selection, adapter, dateKey).run()
                                    }

                                    return
                                }
                            }

                            // A gate failed: the dialog from buildUpgradeDialog replaces
                            // progressDialog and is shown.
                            adapter.progressDialog = adapter.buildUpgradeDialog()
                            adapter.progressDialog.show()
                        }
                        // Returns whether or not the title matched, so the Toast below follows
                        // only a failed purchase-or-connection check.
                        return
                    }
                    Toast.makeText(res, "Check your internet connection", Toast.LENGTH_SHORT)
                        .show()
                    return
                }
            }
        }
    }
}
