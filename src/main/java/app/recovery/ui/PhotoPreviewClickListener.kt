/*
 * Turns clicks in the photo preview into actions on the item at the view pager's current position,
 * working only through state held by the fragment: its binding, imageList, buttonText and dialog
 * fields. In the action mode, buttonText picks Lock, Unlock or Recover. Lock copies the file into
 * a hidden folder and records the new path against the original one in the "MediaRecovery"
 * preferences. Unlock reads that record, keyed by the item's path, to copy the file back. Recover
 * applies a per-day limit to non-pro users before starting background work, and the delete mode
 * only opens a confirmation dialog.
 */
package app.recovery.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import app.recovery.ActionTask
import app.recovery.WhatsAppPaths
import click.ClickHelper
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.text.DateFormat
import java.time.LocalDate
import java.util.Date
import java.util.Locale

/**
 * Keeps no state beyond the fragment and mode, so each view that needs a different behaviour gets
 * its own instance.
 */
class PhotoPreviewClickListener(
    private val fragment: PhotoPreviewFragment,
    private val mode: Int,              // 0 = close, 1 = act on the current item by button text, other = confirm delete
) : View.OnClickListener {

    /**
     * The clicked view is ignored; only the mode given at construction decides the branch.
     */
    override fun onClick(v: View?) {
        when (mode) {

            0 -> { // Close
                fragment.dismissDialogs(false, false)
            }
            1 -> { // Lock / Unlock / Recover
                // binding must be non-null when this runs, since the !! throws otherwise.
                val currentIndex = fragment.binding!!.viewPager.currentItem
                Log.d("currentIndex", currentIndex.toString())
                val list = fragment.imageList
                if (list == null) {
                    Log.e("PhotoPreviewFragment", "Media list is null or empty")
                    return
                } else if (currentIndex !in 0 until list.size) {
                    val errorMsg = "Invalid index $currentIndex for mediaList of size ${list.size}"
                    Log.e("PhotoPreviewFragment", errorMsg)
                    return
                } else {
                    val item = list[currentIndex]

                    // buttonText is compared with localized strings, so it must hold the exact
                    // resource text; if it matches none of the three, the click does nothing.
                    if (fragment.buttonText == fragment.getString(R.string.lock)) {
                        val sharedPref =
                            fragment.requireContext().getSharedPreferences("MediaRecovery", Context.MODE_PRIVATE)
                        val editor = sharedPref.edit()

                        // Moving into the locker needs both the lock flag and a stored password;
                        // every other combination falls through to the setup or flag branch below.
                        val isLocked = sharedPref.getBoolean("lock", false)
                        val password = sharedPref.getString("password", null)

                        if (isLocked && password != null) {
                            // Move file to the locker folder
                            val folder = WhatsAppPaths.hiddenDir
                            // A second editor on the same preferences file, used for the path
                            // record rather than the lock flag.
                            val privatePathSharedPref = fragment.requireContext()
                                .getSharedPreferences("MediaRecovery", Context.MODE_PRIVATE).edit()

                            // mkdirs() runs only when the folder is missing; if it cannot be
                            // created, the click silently does nothing.
                            if (folder.exists() || folder.mkdirs()) {
                                // item.path must be non-null; this line sits outside the try, so a
                                // null path throws out of onClick.
                                val sourceFile = File(item.path!!)
                                val destFile =
                                    File(folder, sourceFile.name) // keep same name
                                if (sourceFile.exists()) {
                                    try {
                                        // Without overwrite, copyTo throws if a file with that
                                        // name is already in the locker; the catch below then
                                        // leaves the original untouched and nothing recorded.
                                        sourceFile.copyTo(destFile)
                                        // Key is the locker path and value the original path:
                                        // locking /x/a.jpg stores hidden/a.jpg -> /x/a.jpg, which
                                        // Unlock later looks up by the item's path. commit()
                                        // writes synchronously, so the record exists before the
                                        // original is deleted.
                                        privatePathSharedPref.putString(destFile.path, item.path!!)
                                            .commit()
                                        // If the original cannot be deleted, the copy and its
                                        // record are undone and the preview stays open.
                                        if (sourceFile.delete()) {
                                            // The item is posted to lockedMedia() only once the
                                            // original is gone, and then the dialogs close.
                                            fragment.getPreferences().lockedMedia().post(item)
                                            fragment.dismissDialogs(false, false)
                                        } else {
                                            destFile.delete()
                                            privatePathSharedPref.remove(destFile.path).commit()
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        Log.d("error", e.toString())
                                    }
                                }
                            }
                        } else {
                            // No password yet: set up security questions; otherwise toggle the lock flag
                            if (password == null) {
                                // Navigation happens only while the fragment is attached and the
                                // controller sits on recoveredMediaFragment, the source
                                // destination of the action used below.
                                if (fragment.isAdded &&
                                    fragment.findNavController().currentDestination?.id == R.id.recoveredMediaFragment
                                ) {
                                    // Dialogs are closed before leaving for the security questions
                                    // screen.
                                    fragment.dismissDialogs(false, false)
                                    fragment.findNavController().navigate(
                                        R.id.action_recoveredMediaFragment_to_securityQuestionsFragment,
                                        null
                                    )

                                } else {

                                    Log.e(
                                        "RecoverMediaFragment",
                                        "Fragment is not added or current destination is incorrect"
                                    )
                                }

                            } else {
                                // With a password already set, only the lock flag is written;
                                // after it is set to true, the next Lock click reaches the move
                                // branch above.
                                if (isLocked) {
                                    editor.putBoolean("lock", false)
                                } else {
                                    editor.putBoolean("lock", true)
                                }
                                // apply() saves asynchronously, unlike the commit() calls used for
                                // path records.
                                editor.apply()
                            }
                        }
                    } else if (fragment.buttonText == fragment.getString(R.string.unlock)) {
                        val sharedPref =
                            fragment.requireContext().getSharedPreferences("MediaRecovery", Context.MODE_PRIVATE)
                        sharedPref.edit()
                        // The lookup uses the item's current path, the locker path stored as key
                        // at Lock time; null means no record, so the file goes to the restored
                        // files folder under item.name.
                        val path = sharedPref.getString(item.path, null)
                        val sourceFile = File(item.path!!)
                        if (sourceFile.exists()) {
                            try {
                                val destFile = if (path != null) {
                                    File(path)
                                } else {
                                    // item.name must be non-null here; a null name throws and is
                                    // caught below, so nothing moves.
                                    File(WhatsAppPaths.restoredFilesDir, item.name!!)

                                }
                                // Unlike Lock, this replaces any file already at the destination.
                                sourceFile.copyTo(destFile, overwrite = true)
                                sourceFile.delete()
                                fragment.getPreferences().unlockedMedia().post(item)
                                fragment.dismissDialogs(false, false)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else if (fragment.buttonText == fragment.getString(R.string.recover)) {
                        fragment.getPreferences().recoveryPreferences().isPro()

                        // From API 26 the key part is the ISO-8601 date; below that it is the
                        // locale's short date, so the same day yields different keys on different
                        // API levels or locales.
                        fun getFormattedDateInCurrentLocale(): String {
                            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                LocalDate.now().toString()
                            } else {
                                DateFormat.getDateInstance(
                                    DateFormat.SHORT,
                                    Locale.getDefault()
                                )
                                    .format(Date())
                            }
                        }

                        val today = getFormattedDateInCurrentLocale()
                        // One counter per day for images: a new day gives a new key, and getInt
                        // falls back to 0 until something stores a count.
                        val key = today + "image"
                        // The limit applies only to non-pro users: a stored count of 4 lets
                        // recovery proceed, while 5 or more opens the upgrade dialog instead.
                        if (fragment.getPreferences().recoveryPreferences().prefs.getInt(key, 0) >= 5 &&
                            !fragment.getPreferences().recoveryPreferences().isPro()
                        ) {
                            val builder =
                                AlertDialog.Builder(fragment.requireContext(), R.style.CustomProgressDialog)
                            // The fragment's context must be an Activity, or this cast throws.
                            val inflater = (fragment.requireContext() as Activity).layoutInflater
                            val dialogView = inflater.inflate(R.layout.dialog_confirm_pro, null)
                            val btnUpgradePro = dialogView.findViewById<Button>(R.id.btnUpgradePro)
                            val later =
                                dialogView.findViewById<TextView>(R.id.tvUpgradeLater)


                            // Both buttons go through ClickHelper.setOnSafeClick with
                            // RecoverImageDialogAction codes 1 and 2; the dialog is kept in
                            // fragment.errorDialog rather than a local.
                            ClickHelper.setOnSafeClick(btnUpgradePro, RecoverImageDialogAction(fragment, 1))
                            ClickHelper.setOnSafeClick(later, RecoverImageDialogAction(fragment, 2))

                            builder.setView(dialogView)
                            builder.setCancelable(false)
                            fragment.errorDialog = builder.create()
                            fragment.errorDialog?.show()
                        } else {
                            // Two dialogs are built here: confirmDialog, shown at once, and
                            // recoverDialog, stored on the fragment but not shown by this code.
                            val builder =
                                AlertDialog.Builder(fragment.requireContext(), R.style.CustomProgressDialog)
                            val inflater = (fragment.requireContext() as Activity).layoutInflater
                            builder.setView(inflater.inflate(R.layout.dialog_recovering, null))
                            builder.setCancelable(false)
                            fragment.confirmDialog = builder.create()

                            val builder2 =
                                AlertDialog.Builder(fragment.requireContext(), R.style.CustomProgressDialog)
                            val inflater2 = (fragment.requireContext() as Activity).layoutInflater
                            val dialogView2 = inflater2.inflate(R.layout.dialog_recovered, null)
                            val btnRecoverMore = dialogView2.findViewById<Button>(R.id.btnRecoverMore)
                            val btnRecoveredFiles = dialogView2.findViewById<Button>(R.id.btnRecoveredFiles)

                            // The recovered dialog's buttons use RecoverImageDialogAction codes 3
                            // and 4.
                            ClickHelper.setOnSafeClick(btnRecoverMore, RecoverImageDialogAction(fragment, 3))
                            ClickHelper.setOnSafeClick(btnRecoveredFiles, RecoverImageDialogAction(fragment, 4))
                            builder2.setView(dialogView2)
                            builder2.setCancelable(false)
                            fragment.recoverDialog = builder2.create()

                            // Shown before the folder check and the launch below; it is not
                            // cancelable, and nothing in this listener dismisses it.
                            fragment.confirmDialog!!.show()

                            val recoveredFolder = WhatsAppPaths.mediaRecoveryDir
                            if (!recoveredFolder.exists()) {
                                recoveredFolder.mkdirs()
                            }

                            // Recover the item in the background
                            CoroutineScope(Dispatchers.IO).launch {
                                fileBackupCoroutine(item, fragment, key)
                            }

                        }
                    }
                }

            }

            else -> { // Delete
                val currentIndex = fragment.binding!!.viewPager.currentItem
                Log.d("currentIndex", currentIndex.toString())
                // getOrNull covers both a null list and an out-of-range index: index 5 with 2
                // items yields null, and the fallback only logs.
                fragment.imageList?.getOrNull(currentIndex)?.let { media ->
                    val builder = AlertDialog.Builder(fragment.requireContext(), R.style.CustomProgressDialog)
                    val inflater = (fragment.requireContext() as Activity).layoutInflater
                    val dialogView = inflater.inflate(R.layout.dialog_confirm_delete, null)


                    val btnDelete = dialogView.findViewById<Button>(R.id.btnDelete)
                    val btnCancel = dialogView.findViewById<Button>(R.id.btnCancel)
                    // Cancel uses RecoverImageDialogAction with code 0.
                    ClickHelper.setOnSafeClick(btnCancel, RecoverImageDialogAction(fragment, 0))
                    // This dialog only confirms. The deletion itself is handled by
                    // ActionTask with action 7 on this media item.
                    ClickHelper.setOnSafeClick(btnDelete, ActionTask(fragment, 7, media))
                    builder.setView(dialogView)
                    builder.setCancelable(false)
                    val dialog = builder.create()
                    // The dialog is stored on the fragment before show() so later code can reach
                    // it through deleteDialog.
                    fragment.deleteDialog = dialog
                    dialog.show()
                } ?: Log.e("PhotoPreviewFragment", "Invalid index $currentIndex or media item is null")
            }
        }
    }
}
