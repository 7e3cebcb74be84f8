/*
 * ActionTask is one callback class whose integer kind selects among unrelated actions: building
 * the audio player dialog, deleting selected media or documents, opening a document in another
 * app, and previewing, deleting, locking, unlocking and recovering media. Kind 0 resolves a
 * datastore file path. Callers pass a target (an adapter, view holder, fragment or context) and a
 * payload (a file, list or path), and each branch casts both, so a wrong pairing fails with
 * ClassCastException. Lock, unlock and the security-question flow share the MediaRecovery
 * preferences, which hold the keys lock and password plus one entry per locked file.
 */
package app.recovery

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R

import app.recovery.AudioViewHolder
import app.recovery.MediaErrorListener
import app.recovery.PlaybackCompletionListener
import app.recovery.PlaybackToggleTask
import app.recovery.SeekBarListener
import app.recovery.SeekBarPreparedListener
import app.recovery.DocumentAdapter
import app.recovery.LockerImageAdapter
import app.recovery.MediaGridAdapter


import java.io.File
import java.io.IOException
import java.text.DateFormat
import java.time.LocalDate
import java.util.Date
import java.util.Locale

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.recovery.ui.PhotoPreviewFragment as ImagePreviewFragment
import app.recovery.ui.DialogActionHandler as VideoPreviewClick
import app.recovery.ui.VideoPlayDialogFragment as VideoPreviewFragment

import com.example.mediarecoveryapp.model.MediaItem as MediaFile

import click.ClickHelper

import app.recovery.WhatsAppPaths
import androidx.navigation.fragment.NavHostFragment

/**
 * Callback whose behaviour is chosen by [kind]; [target] and [payload] are the captured values.
 */
class ActionTask(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val payload: Any?
) : Lambda<Any>(0), Function0<Any> {

    /**
     * Kinds 1 to 9 each have a branch, and any other value falls to the last branch. Kind 0 is
     * answered in invoke and never reaches this method from there.
     */
    fun execute() {
        when (kind) {
            1 -> {
                // The casts throw if payload or f.value has another type or f.value is null. Each
                // element is passed to c in iteration order.
                val state = payload as g1.m_2
                for (entry in state.f.value as Iterable<g1.j_2>) {
                    state.c(entry)
                }
            }
            2 -> {
                // The holder receives the dialog, play button, player, handler and updater. The
                // listeners built below are given the holder rather than these locals, so they
                // reach the same objects.
                val holder = target as AudioViewHolder
                val mediaFile = payload as MediaFile
                val adapter = holder.adapter
                // The layout is inflated with a null root, so the root's own layout params are
                // dropped; adapter.context serves both the inflater and the dialog builder.
                val view = LayoutInflater.from(adapter.context).inflate(R.layout.dialog_audio_player, null)
                val context = adapter.context
                val builder = androidx.appcompat.app.AlertDialog.Builder(context, R.style.CustomProgressDialog)
                    .setView(view)
                    .setTitle("Audio Player")
                // setCancelable(false) stops the back button and outside taps from closing the
                // player dialog.
                builder.setCancelable(false)
                holder.progressDialog = builder.create()
                val tvFileName = view.findViewById<TextView>(R.id.tvFileName)
                val seekBar = view.findViewById<SeekBar>(R.id.seekBar)
                holder.playPauseButton = view.findViewById(R.id.ivPlayPause)
                val tvTimeStart = view.findViewById<TextView>(R.id.tvTimeStart)
                val tvTimeEnd = view.findViewById<TextView>(R.id.tvTimeEnd)
                val closeButton = view.findViewById<LinearLayout>(R.id.ivCloseAudio)
                // A null path throws here, before any dialog is shown.
                tvFileName.text = File(mediaFile.path!!).name
                // The close control is wired before the file check, so it is set even on the path
                // where the dialog is never shown.
                ClickHelper.setOnSafeClick(closeButton, PlaybackToggleTask(holder, 0))
                val path = mediaFile.path!!
                // When the file is missing, only a toast is shown. The dialog is created but never
                // shown, and no player is attached.
                if (!File(path).exists()) {
                    Toast.makeText(context, "Audio file not found", Toast.LENGTH_SHORT).show()
                } else {
                    try {
                        val player = MediaPlayer()
                        player.setDataSource(path)
                        // prepareAsync returns at once, and readiness is reported through
                        // AudioPreparedListener. setDataSource is the call that can throw
                        // IOException.
                        player.prepareAsync()
                        player.setOnPreparedListener(SeekBarPreparedListener(seekBar, holder))
                        player.setOnErrorListener(MediaErrorListener(adapter, 0))
                        holder.mediaPlayer = player
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(context, "Error playing audio", Toast.LENGTH_SHORT).show()
                        val dialog = holder.progressDialog
                        if (dialog != null && dialog.isShowing) {
                            dialog.dismiss()
                        }
                        val mediaPlayer = holder.mediaPlayer
                        if (mediaPlayer != null) {
                            if (mediaPlayer.isPlaying) {
                                mediaPlayer.stop()
                            }
                            mediaPlayer.release()
                        }
                        holder.mediaPlayer = null
                        return
                    }
                    // This is reached only after a player was created, so the controls are wired
                    // before the dialog appears.
                    ClickHelper.setOnSafeClick(holder.playPauseButton, PlaybackToggleTask(holder, 1))
                    holder.mediaPlayer?.setOnCompletionListener(PlaybackCompletionListener(holder, 0))
                    seekBar.setOnSeekBarChangeListener(SeekBarListener(0, holder))
                    holder.progressDialog?.show()
                    // The handler uses the main looper, so seek bar updates posted to it run on
                    // the UI thread.
                    holder.handler = Handler(Looper.getMainLooper())
                    // SeekBarUpdater receives the seek bar, holder and both time labels. It is
                    // only stored here and is not posted to the handler in this branch.
                    holder.updateSeekBar = SeekBarUpdater(seekBar, holder, tvTimeStart, tvTimeEnd, 3, 0)
                }
            }
            3 -> {
                val adapter = target as MediaGridAdapter
                val items = payload as List<MediaFile>
                // The button text is read once, before the loop. Deleted items are also removed
                // from the locked-media store only when it equals the lock string.
                val buttonText = (adapter.binding.btnAction as Button).text
                for (item in items) {
                    // A null path throws here, outside the try, which ends the whole loop rather
                    // than skipping the item.
                    val file = File(item.path!!)
                    // Files that no longer exist are skipped and stay in the list.
                    if (file.exists()) {
                        try {
                            // The boolean from delete is not checked, so the list and store
                            // updates below run whenever no exception is thrown.
                            file.delete()
                            // minus builds a new list without the first matching item, and the
                            // adapter's list is replaced, not mutated.
                            adapter.mediaList = adapter.mediaList.minus(item)
                            adapter.notifyDataSetChanged()
                            if (buttonText == adapter.context.getString(R.string.lock)) {
                                val store = adapter.viewModel.lockedMediaStore
                                val lockedMedia = store.lockedMedia
                                // A null store value counts as an empty list. Copying it gives the
                                // LiveData a new instance, and remove drops only the first equal
                                // item. Assigning value calls setValue, which must run on the main
                                // thread.
                                val current = lockedMedia.value ?: emptyList()
                                val updated = current.toMutableList()
                                updated.remove(item)
                                lockedMedia.value = updated
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // The refresh and dismiss run even if nothing was deleted.
                adapter.refreshViews()
                adapter.deleteDialog?.dismiss()
            }
            4 -> {
                val adapter = target as DocumentAdapter
                val item = payload as MediaFile
                // A null path throws before the URI is built, so nothing is launched.
                val file = File(item.path!!)
                val context = adapter.context
                // The authority must be packageName + ".provider". FileProvider throws
                // IllegalArgumentException for files outside its configured paths.
                val uri: Uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
                val intent = Intent("android.intent.action.VIEW")
                // The read grant lets the receiving app open the content URI. NEW_TASK is added
                // because the adapter's context may not be an Activity.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                intent.setDataAndType(uri, "application/*")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // This throws ActivityNotFoundException when no app handles the VIEW intent.
                context.startActivity(intent)
            }
            5 -> {
                val adapter = target as DocumentAdapter
                val items = payload as List<MediaFile>
                for (item in items) {
                    // As in kind 3, a null path throws outside the try and stops the loop.
                    // documentList is replaced by a copy that lacks the first equal item.
                    val file = File(item.path!!)
                    if (file.exists()) {
                        try {
                            file.delete()
                            adapter.documentList = adapter.documentList.minus(item)
                            adapter.notifyDataSetChanged()
                            // The database row is removed inside the same try as the file. An
                            // exception skips the rest for that item, but the loop continues.
                            adapter.database.documents().delete(item)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // The selection is cleared after the loop, whatever was deleted.
                adapter.selectedItems.clear()
                // The bottom bar is hidden once the selection has been cleared, and the adapter
                // refreshes once more for the whole batch.
                val bottomLayout: ConstraintLayout = adapter.binding.bottomLayout
                app.util.AppHelpers.hide(bottomLayout)
                adapter.notifyDataSetChanged()
                adapter.deleteDialog?.dismiss()
            }
            6 -> {
                val adapter = target as LockerImageAdapter
                val selected = adapter.selected
                val item = payload as MediaFile
                // Tapping an item that is already selected does nothing. Only unselected items
                // open the preview, which gets the full image list.
                if (!selected.contains(item)) {
                    val context = adapter.context
                    // The cast requires the adapter's context to be a FragmentActivity; any other
                    // Context throws ClassCastException.
                    val fragmentManager: FragmentManager = (context as FragmentActivity).supportFragmentManager
                    val action = context.getString(R.string.unlock)
                    // filterIsInstance keeps only the MediaFile entries of items. The preview
                    // always opens with the unlock string as its action.
                    ImagePreviewFragment.newInstance(action, item, adapter.items.filterIsInstance<MediaFile>())
                        .show(fragmentManager, "image_preview")
                }
            }
            7 -> {
                val fragment = target as ImagePreviewFragment
                val item = payload as MediaFile
                val path = item.path
                // A null path skips straight to the dismissals at the end of the branch.
                if (path != null) {
                    val file = File(path)
                    if (file.exists()) {
                        // Stores are updated only when delete() returns true. A failed or missing
                        // file only logs.
                        if (file.delete()) {
                            // The action string decides which store loses the item. The recover
                            // action edits the recovered images list by position, and any other
                            // action deletes through images().
                            if (fragment.action == fragment.getString(R.string.recover)) {
                                val store = fragment.viewModel.recoveredImagesStore
                                val position = fragment.position
                                val images = store.images
                                val list = images.value
                                val updated = (list ?: emptyList()).toMutableList()
                                // An out-of-range position leaves the recovered list unchanged.
                                if (position >= 0 && position < updated.size) {
                                    // Removal is by index and not by equality. For example,
                                    // position 2 in a list of 5 removes the third element and
                                    // leaves 4.
                                    updated.removeAt(position)
                                    images.value = updated
                                }
                            } else {
                                // Here the item is removed as an entity through the images() DAO,
                                // and the position is not used.
                                fragment.viewModel.images().delete(item)
                            }
                            fragment.dismiss()
                        } else {
                            Log.e("DeleteImage", "Deletion failed")
                        }
                    } else {
                        Log.e("DeleteImage", "File does not exist")
                    }
                }
                // These dismissals run on every path, so the preview closes even when the path is
                // null or deletion fails.
                fragment.deleteDialog?.dismiss()
                fragment.dismiss()
            }
            8 -> {
                val fragment = target as VideoPreviewFragment
                val action = fragment.action
                // Actions are compared with the localized string resources, so an action that
                // matches none of lock, unlock or recover does nothing.
                if (action == fragment.getString(R.string.lock)) {
                    val prefs = fragment.requireContext().getSharedPreferences("MediaRecovery", Context.MODE_PRIVATE)
                    val editor = prefs.edit()
                    // Files move only when lock is on and a password exists. With no password, the
                    // user is sent to the security questions screen instead.
                    if (prefs.getBoolean("lock", false) && prefs.getString("password", null) != null) {
                        // In this kind the payload is the source file path as a String, unlike the
                        // MediaFile payloads of other kinds.
                        val path = payload as String
                        val lockedFolder = WhatsAppPaths.hiddenDir
                        val lockedEditor = fragment.requireContext()
                            .getSharedPreferences("MediaRecovery", Context.MODE_PRIVATE).edit()
                        // mkdirs runs only when the folder is missing, and if the folder cannot be
                        // created the branch does nothing.
                        if (lockedFolder.exists() || lockedFolder.mkdirs()) {
                            val file = File(path)
                            val name = file.name
                            // Only the file name is kept, so the original folder survives only
                            // through the preference entry written below.
                            val lockedFile = File(lockedFolder, name)
                            if (file.exists()) {
                                try {
                                    // copyTo does not overwrite by default and throws if a file
                                    // with the same name is already in the locked folder. The
                                    // catch then leaves the original file and its record in place.
                                    file.copyTo(lockedFile)
                                    // Remember the original location so the file can be unlocked later
                                    lockedEditor.putString(lockedFile.path, path).commit()
                                    // commit, unlike apply, writes synchronously, so the path
                                    // mapping is stored before the original file is deleted.
                                    file.delete()
                                    fragment.viewModel.recoveredMediaDao().delete(fragment.mediaFile)
                                    fragment.dismiss()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else if (prefs.getString("password", null) == null) {
                        fragment.dismiss()
                        NavHostFragment.findNavController(fragment).navigate(R.id.action_recoveredMediaFragment_to_securityQuestionsFragment, null)
                    } else {
                        // This branch is reached only when a password is set and lock is false, so
                        // it always stores lock as true.
                        if (prefs.getBoolean("lock", false)) {
                            editor.putBoolean("lock", false)
                        } else {
                            editor.putBoolean("lock", true)
                        }
                        editor.apply()
                    }
                } else if (action == fragment.getString(R.string.unlock)) {
                    val path = payload as String
                    val prefs = fragment.requireContext().getSharedPreferences("MediaRecovery", Context.MODE_PRIVATE)
                    prefs.edit()
                    // The key is the locked file's path, written when the file was locked. If
                    // there is no entry, the file goes to the unlocked folder under
                    // fragment.fileName instead.
                    val originalPath = prefs.getString(path, null)
                    // The file at the locked path must still exist; otherwise the unlock branch
                    // does nothing.
                    val file = File(path)
                    if (file.exists()) {
                        try {
                            val scope: CoroutineScope
                            val block: suspend CoroutineScope.() -> Unit
                            if (originalPath != null) {
                                val destination = File(originalPath)
                                // Each branch builds its own scope on the Main dispatcher, which
                                // is unrelated to the fragment's lifecycle, and launches
                                // moveUnlockedFile there.
                                scope = CoroutineScope(Dispatchers.Main)
                                block = { fragment.moveUnlockedFile(file, destination) }
                            } else {
                                val unlockedFolder = WhatsAppPaths.restoredFilesDir
                                // A null fileName throws here, and the catch below swallows it, so
                                // nothing is moved.
                                val fileName = fragment.fileName!!
                                val destination = File(unlockedFolder, fileName)
                                scope = CoroutineScope(Dispatchers.Main)
                                block = { fragment.moveUnlockedFile(file, destination) }
                            }
                            // launch returns at once, so the surrounding try catches only errors
                            // raised while choosing the destination and not errors inside
                            // moveUnlockedFile.
                            scope.launch(block = block)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else if (action == fragment.getString(R.string.recover)) {
                    fragment.viewModel.recoveryCounter().isPremium()
                    // On API 26 and above the key is an ISO yyyy-MM-dd date followed by "video".
                    // On older devices it is the locale's short date followed by "video", so the
                    // key format depends on API level and locale. Counts are kept per calendar day
                    // either way.
                    val dateKey = (if (Build.VERSION.SDK_INT >= 26) LocalDate.now().toString()
                    else DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(Date())) + "video"
                    // For example, with 5 videos already counted under today's key, getCount
                    // returns 5 and a non-premium user gets the upgrade dialog instead of a
                    // recovery.
                    val counter = fragment.viewModel.recoveryCounter()
                    // Free users may recover only a limited number of videos per day
                    if (counter.getCount(dateKey) >= 5 && !fragment.viewModel.recoveryCounter().isPremium()) {
                        val context = fragment.requireContext()
                        val builder = AlertDialog.Builder(context, R.style.CustomProgressDialog)
                        // requireContext is cast to Activity, so the fragment must be attached to
                        // an Activity context, or this throws ClassCastException.
                        val activity = fragment.requireContext() as Activity
                        val view: View = activity.layoutInflater.inflate(R.layout.dialog_confirm_pro, null)
                        val btnUpgradePro = view.findViewById<Button>(R.id.btnUpgradePro)
                        val tvUpgradeLater = view.findViewById<TextView>(R.id.tvUpgradeLater)
                        // The upgrade dialog's two buttons get VideoPreviewClick cases 2 and 3,
                        // and the dialog is kept in upgradeDialog on the fragment.
                        ClickHelper.setOnSafeClick(btnUpgradePro, VideoPreviewClick(fragment, 2))
                        ClickHelper.setOnSafeClick(tvUpgradeLater, VideoPreviewClick(fragment, 3))
                        builder.setView(view)
                        builder.setCancelable(false)
                        val dialog = builder.create()
                        fragment.upgradeDialog = dialog
                        dialog.show()
                    } else {
                        val context = fragment.requireContext()
                        val builder = AlertDialog.Builder(context, R.style.CustomProgressDialog)
                        val activity = fragment.requireContext() as Activity
                        val layoutInflater = activity.layoutInflater
                        builder.setView(layoutInflater.inflate(R.layout.dialog_recovering, null))
                        builder.setCancelable(false)
                        // The progress dialog and the result dialog are both built up front and
                        // stored on the fragment, and the result dialog's buttons get
                        // VideoPreviewClick cases 4 and 5.
                        val dialog = builder.create()
                        fragment.recoveringDialog = dialog
                        val recoveredContext = fragment.requireContext()
                        val recoveredBuilder = AlertDialog.Builder(recoveredContext, R.style.CustomProgressDialog)
                        val recoveredActivity = fragment.requireContext() as Activity
                        val view: View = recoveredActivity.layoutInflater.inflate(R.layout.dialog_recovered, null)
                        val btnRecoverMore = view.findViewById<Button>(R.id.btnRecoverMore)
                        val btnRecoveredFiles = view.findViewById<Button>(R.id.btnRecoveredFiles)
                        ClickHelper.setOnSafeClick(btnRecoverMore, VideoPreviewClick(fragment, 4))
                        ClickHelper.setOnSafeClick(btnRecoveredFiles, VideoPreviewClick(fragment, 5))
                        recoveredBuilder.setView(view)
                        recoveredBuilder.setCancelable(false)
                        val recoveredDialog = recoveredBuilder.create()
                        fragment.recoveredDialog = recoveredDialog
                        // The progress dialog is shown before the IO work starts. The recovered
                        // dialog is only built here, not shown.
                        fragment.recoveringDialog!!.show()
                        // The recovered folder is created if it is missing before recoverVideo
                        // starts, and the dateKey checked above is passed to it.
                        val recoveredFolder = WhatsAppPaths.mediaRecoveryDir
                        if (!recoveredFolder.exists()) {
                            recoveredFolder.mkdirs()
                        }
                        // recoverVideo runs on the IO dispatcher in a new scope that is not tied
                        // to the fragment's lifecycle.
                        CoroutineScope(Dispatchers.IO).launch { fragment.recoverVideo(dateKey) }
                    }
                }
            }
            9 -> {
                // holder.b is filled only while it is null. Later runs keep the first value.
                val holder = target as je.c_2
                if (holder.b == null) {
                    holder.b = holder.a(payload as m7.e_2)
                }
            }
            else -> (target as pe.b_2).h.n(payload as me.a_2)
        }
    }

    /**
     * Kind 0 returns a File, and every other kind runs execute() for its side effects and returns
     * Unit. Callers that need a value must use kind 0.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val context = target as Context
                // The payload is cast to c_2, and its field a is read as the base name.
                val name = (payload as c_2).a
                // With a name of "settings", this resolves to
                // filesDir/datastore/settings.preferences_pb under the application's files
                // directory.
                val fileName = name + ".preferences_pb"
                // applicationContext is used so that the path is the same whichever Context was
                // passed. Only a File object is built, and neither the file nor the datastore
                // folder is created.
                return File(context.applicationContext.filesDir, "datastore/" + fileName)
            }
            else -> {
                execute()
                return Unit
            }
        }
    }
}
