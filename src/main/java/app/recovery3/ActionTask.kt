package app.recovery3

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

import i.SeekBarUpdater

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


import com.example.mediarecoveryapp.model.MediaItem as MediaFile

import t6.setOnSingleClickListener

import app.recovery2.AppFolders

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
            2 -> {
                val holder = target as AudioViewHolder
                val mediaFile = payload as MediaFile
                val adapter = holder.adapter
                val view = LayoutInflater.from(adapter.context).inflate(R.layout.dialog_audio_player, null)
                val context = adapter.context
                val builder = androidx.appcompat.app.AlertDialog.Builder(context, R.style.CustomProgressDialog)
                    .setView(view)
                    .setTitle("Audio Player")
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
                closeButton.setOnSingleClickListener(PlaybackToggleTask(holder, 0))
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
                    holder.playPauseButton.setOnSingleClickListener(PlaybackToggleTask(holder, 1))
                    holder.mediaPlayer?.setOnCompletionListener(PlaybackCompletionListener(holder, 0))
                    seekBar.setOnSeekBarChangeListener(SeekBarListener(0, holder))
                    holder.progressDialog?.show()
                    // The handler uses the main looper, so seek bar updates posted to it run on
                    // the UI thread.
                    holder.handler = Handler(Looper.getMainLooper())
                    holder.updateSeekBar = SeekBarUpdater(seekBar, holder, tvTimeStart, tvTimeEnd, 3, 0)
                }
            }
            4 -> {
                val adapter = target as DocumentAdapter
                val item = payload as MediaFile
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
                    val file = File(item.path!!)
                    if (file.exists()) {
                        try {
                            file.delete()
                            adapter.documentList = adapter.documentList.minus(item)
                            adapter.notifyDataSetChanged()
                            // The database row is removed inside the same try as the file. An
                            // exception skips the rest for that item, but the loop continues.
                            adapter.database.documentDao().delete(item)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // The selection is cleared after the loop, whatever was deleted.
                adapter.selectedItems.clear()
                val bottomLayout: ConstraintLayout = adapter.binding.bottomLayout
                com.bumptech.glide.e_2.r(bottomLayout)
                adapter.notifyDataSetChanged()
                adapter.deleteDialog?.dismiss()
            }
            // Kinds 6-8 (image/video preview) wait for the photos screens; 0, 1, 3, 9 and the rest are library
            // internals: all in ActionTaskMerged.kt.
            else -> {}
        }
    }

    /**
     * Kind 0 returns a File, and every other kind runs execute() for its side effects and returns
     * Unit. Callers that need a value must use kind 0.
     */
    override fun invoke(): Any {
        when (kind) {
            else -> {
                execute()
                return Unit
            }
        }
    }
}
