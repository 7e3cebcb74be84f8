/*
 * Shows recovered documents in a RecyclerView, one row per MediaItem with name, extension, size
 * and a radio button. The selection is kept in an ordered set that row clicks and radio clicks
 * change through dispatcher objects. Rebinding a row re-reads that set. Dialog fields are stored
 * here so that separate action classes can show and dismiss them. Two lazy database values are
 * created on first use.
 */
package app.recovery

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.recovery.ui.RecoverDocumentsObserver
import app.util.LockStore
import databinding.DocumentsBinding
import click.ClickHelper
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R
import database.AppState
import java.io.File
import java.text.DateFormat
import java.time.LocalDate
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale
import com.example.mediarecoveryapp.model.MediaItem
import activity.LazyInitializer

/**
 * The adapter reads items at bind time, so the list must be assigned before notifyDataSetChanged
 * is called.
 */
public class MediaAdapter(
    activity: FragmentActivity,
    @JvmField val binding: DocumentsBinding,
    @JvmField val recoverDocumentsObserver: RecoverDocumentsObserver
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The context is the activity, so other code can cast it to Activity or FragmentActivity.
     */
    @JvmField val context: Context = activity
    val mediaDao = lazy(LazyInitializer.KIND_5)
    val prefs = LockStore(activity)
    private val backupDao by lazy(LazyInitializer.KIND_6)

    @JvmField var items: List<MediaItem> = emptyList()
    /**
     * A LinkedHashSet keeps the order of selection and ignores a second add of an equal item.
     */
    @JvmField public val selectedItems: LinkedHashSet<MediaItem> = LinkedHashSet()

    /**
     * On API 26 and up this is the ISO-8601 local date. Older versions use the locale's short date
     * format (style 3 is DateFormat.SHORT).
     */
    val dateString = if (Build.VERSION.SDK_INT >= 26) LocalDate.now().toString()
    else DateFormat.getDateInstance(3, Locale.getDefault()).format(Date())

    @JvmField var recoverDialog: AlertDialog? = null
    @JvmField var deleteDialog: AlertDialog? = null
    @JvmField var upgradeDialog: AlertDialog? = null
    @JvmField var progressDialog: AlertDialog? = null
    @JvmField var previewDialog: AlertDialog? = null

    companion object {
        /**
         * This is static, so one value is shared by every adapter instance.
         */
        @JvmField
        var isProVersion = false

        @JvmStatic
        fun createUpgradeDialog(mediaAdapter: MediaAdapter): AlertDialog {
            val context = mediaAdapter.context
            val builder = AlertDialog.Builder(context, R.style.CustomProgressDialog)
            val view = (context as Activity).layoutInflater.inflate(R.layout.dialog_confirm_pro, null)
            val btnUpgradePro = view.findViewById<Button>(R.id.btnUpgradePro)
            val tvUpgradeLater = view.findViewById<TextView>(R.id.tvUpgradeLater)
            ClickHelper.setOnSafeClick(btnUpgradePro, DialogActionTask(mediaAdapter, 4))
            ClickHelper.setOnSafeClick(tvUpgradeLater, DialogActionTask(mediaAdapter, 5))
            builder.setView(view)
            builder.setCancelable(false)
            return builder.create()
        }
    }

    /**
     * A full refresh is needed so every visible radio button unchecks.
     */
    public fun clearSelection() {
        selectedItems.clear()
        val bottomLayout = binding.bottomLayout as ConstraintLayout
        app.util.AppHelpers.hide(bottomLayout)
        notifyDataSetChanged()
    }

    // The first read creates the lazy database value.
    val mediaDatabase: AppState
        get() = backupDao as AppState

    /**
     * The row count follows the current items list.
     */
    override fun getItemCount(): Int {
        return items.size
    }


    /**
     * Only DocumentViewHolder is supported, and any other holder makes the cast throw.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val documentViewHolder = holder as DocumentViewHolder
        val item = items.get(position)
        documentViewHolder.fileNameView.text = item.name
        var extension = File(item.path).extension
        // The first letter of the extension is capitalized, so "pdf" becomes "Pdf". A file without
        // an extension keeps an empty label.
        if (extension.length > 0) {
            val charAt = extension.get(0)
            val upperCase = if (Character.isLowerCase(charAt)) charAt.titlecase(Locale.ROOT) else charAt.toString()
            extension = upperCase + extension.substring(1)
        }
        // Shows, for example, "Pdf • " followed by the holder's formatted size.
        documentViewHolder.fileSizeView.text = extension + " \u2022 " + documentViewHolder.formatFileSize(item.size)
        val mediaAdapter: MediaAdapter = documentViewHolder.adapter
        val contains: Boolean = mediaAdapter.selectedItems.contains(item)
        val selectBox: RadioButton = documentViewHolder.selectBox
        // The checked state is set again on every bind, because recycled views keep the state of
        // their previous item.
        selectBox.isChecked = contains
        // A row click is dispatched as kind 0 and a radio click as kind 1. Both get this row's
        // item.
        documentViewHolder.itemView.setOnClickListener(ClickDispatcher(mediaAdapter, 0, item))
        selectBox.setOnClickListener(DispatchClickListener(documentViewHolder, item, mediaAdapter, 1))
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        val inflate =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_document, viewGroup, false)
        return DocumentViewHolder(this, inflate)
    }
}
