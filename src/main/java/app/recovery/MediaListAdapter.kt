/*
 * Backs a RecyclerView whose items list mixes String month-year headers with MediaItem rows,
 * picking layout and holder by element type. Row radios mirror membership in selectedItems, while
 * header radios are checked when every item of their month is in it, and clicks are handed to
 * separate listener objects. showSelectionSummary shows the selected count and total size and
 * wires the select-all and delete buttons. clearSelection empties the set, hides the bottom bar
 * and rebinds all rows.
 */
package app.recovery

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import click.ClickHelper
import com.bumptech.glide.Glide
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R
import databinding.FragmentBinding
import activity.LazyInitializer
import listener.MediaListener
import com.example.mediarecoveryapp.model.MediaItem
import androidx.navigation.NavController
import database.AppState as MediaRepository
import ui.VideoClickListener
import app.util.LockStore
import java.text.DateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MediaListAdapter(
    activity: FragmentActivity,
    @JvmField val binding: FragmentBinding,
    navController: NavController,
    val videoClickListener: VideoClickListener,
    @JvmField val listener: MediaListener
) :

    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField val context: Context = activity

    val lockStore = LockStore(activity)

    val monthLazy = lazy(LazyInitializer.MONTH)
    val yearLazy = lazy(LazyInitializer.YEAR)

    /**
     * None of these four is assigned here, so reading one before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var progressDialog: AlertDialog
    lateinit var confirmDialog: AlertDialog
    lateinit var upgradeDialog: AlertDialog
    lateinit var deleteDialog: AlertDialog

    /**
     * Fixed once at construction. On API 26 and up it is an ISO yyyy-MM-dd string, and below that
     * it uses the locale's short date format, so the text's shape depends on the platform version.
     */
    val today: String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDate.now().toString()
        } else {
            DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
                .format(Date())
        }

    /**
     * Flat display list in which each entry must be a String header or a MediaItem; anything else
     * throws in getItemViewType.
     */
    @JvmField var items: List<Any> = emptyList()

    @JvmField val selectedItems = mutableSetOf<MediaItem>()

    fun getDatabase() = getMediaRepository()

    /**
     * isProUser is one mutable flag shared by every adapter instance, and the two static helpers
     * only forward to the instance methods.
     */
    companion object {
        @JvmField
        var isProUser = false

        @JvmStatic
        fun showSelectionSummary(adapter: MediaListAdapter, selectedItems: List<MediaItem>) = adapter.showSelectionSummary(selectedItems)

        @JvmStatic
        fun clearSelection(adapter: MediaListAdapter) = adapter.clearSelection()
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is String -> 0 // Header
            is MediaItem -> 1 // Media item
            else -> throw IllegalArgumentException("Invalid data type")
        }
    }

    /**
     * Casts whatever monthLazy yields, so a ClassCastException results if that value is not the
     * repository type.
     */
    fun getMediaRepository(): MediaRepository = monthLazy.value as MediaRepository

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_month_year, parent, false)
                VideoMonthHeaderViewHolder(this, view)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_video, parent, false)
                RecoverVideoViewHolder(this, view)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VideoMonthHeaderViewHolder) {

            val monthYear = items[position] as String

            // Each header bind scans the whole list to collect its month's items.
            val videosForMonthYear = items.filterIsInstance<MediaItem>().filter { video ->
                val calendar = Calendar.getInstance().apply {
                    timeInMillis = video.lastModified
                }
                // The label is rebuilt from lastModified as the default-locale full month name, a
                // space and the year, and it must equal the header string exactly to count.
                val videoMonthYear =
                    "${calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())} ${
                        calendar.get(Calendar.YEAR)
                    }"
                videoMonthYear == monthYear
            }

            holder.textViewMonthYear.text = monthYear

            // The header is checked when every item of its month is selected
            val allSelected = videosForMonthYear.all { holder.adapter.selectedItems.contains(it) }

            // A header whose month matches no items still shows as checked, since all is true on
            // an empty list.
            val radioButton = holder.selectAllRadio
            radioButton.isChecked = allSelected
            // The listener receives a copy of the month's items and the checked state as it was at
            // bind time.
            radioButton.setOnClickListener(
                SelectAllClickListener(2, holder.adapter, holder, ArrayList(videosForMonthYear), allSelected)
            )
        } else if (holder is RecoverVideoViewHolder) {

            val videoItem = items[position] as MediaItem

            val adapter = holder.adapter

            Glide.with(adapter.context).load(videoItem.path).into(holder.thumbnail)

            val radioButton = holder.selectVideoRadio
            radioButton.isChecked = adapter.selectedItems.contains(videoItem)
            radioButton.setOnClickListener(DispatchClickListener(adapter, videoItem, holder, 4))

            ClickHelper.setOnSafeClick(holder.thumbnail, ClickAction(adapter, videoItem, position, 2))
        }
    }

    fun showSelectionSummary(selectedItems: List<MediaItem>) {
        val count = selectedItems.size
        binding.tvSelectedCount.text = "($count)"

        // An empty selection sums to 0 and is shown as 0.00 B.
        val totalSize = selectedItems.sumOf { it.size }

        // Scale the byte count down to the largest fitting unit, up to TB
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var scaledSize = totalSize.toDouble()
        var unitIndex = 0
        // The loop divides while the value is above 1024. For example, 1,572,864 bytes becomes
        // 1536.0, then 1.5, and is shown as 1.50 MB. Exactly 1024 bytes stays 1024.00 B, and the
        // index cap keeps very large sums in TB.
        while (scaledSize > 1024.0 && unitIndex < 4) {
            scaledSize /= 1024
            unitIndex++
        }
        val readableSize = String.format("%.2f %s", scaledSize, units[unitIndex])

        binding.tvTotalSize.text = "($readableSize)"

        val tvSelectAll = binding.tvSelectAll
        val text = tvSelectAll.text
        // Both listeners are rebound on each call, so they capture the current selection list and
        // the select-all label's current text.
        ClickHelper.setOnSafeClick(
            tvSelectAll,
            InsetsListener(text, this, selectedItems, 5)
        )

        ClickHelper.setOnSafeClick(
            binding.btnDelete,
            DeleteConfirmAction(this, selectedItems, 1)
        )
    }

    /**
     * Empties the set that every bind checks, so the refresh unchecks all rows.
     */
    fun clearSelection() {
        selectedItems.clear()
        app.util.AppHelpers.hide(binding.bottomLayout)
        notifyDataSetChanged()
    }

    /**
     * Builds the dialog from dialog_confirm_pro and returns it without showing it.
     * setCancelable(false) means back presses and outside touches do not dismiss it.
     */
    fun buildUpgradeDialog(): AlertDialog {

        val MultiKind = AlertDialog.Builder(
            context,
            R.style.CustomProgressDialog
        )

        val dialogView = (context as Activity).layoutInflater.inflate(R.layout.dialog_confirm_pro, null)

        val btnUpgrade = dialogView.findViewById<Button>(R.id.btnUpgradePro)

        val tvUpgradeLater = dialogView.findViewById<TextView>(R.id.tvUpgradeLater)

        ClickHelper.setOnSafeClick(btnUpgrade, DialogClickListener(this, 1))

        ClickHelper.setOnSafeClick(tvUpgradeLater, DialogClickListener(this, 2))

        MultiKind.setView(dialogView)

        MultiKind.setCancelable(false)

        return MultiKind.create()

    }
}
