/*
 * Binds a flat list of month header strings and MediaItem tiles into a RecyclerView, with view
 * type 0 for headers and 1 for tiles. Selection lives in the shared selected set. A header bind
 * checks whether every item of its month is in the set, and tile binds show and toggle single
 * membership through click listeners. The companion helpers clear the set or refresh the bottom
 * bar's count, total size and button actions. Dialogs opened by the listeners are held in the
 * nullable dialog fields so later actions can dismiss them.
 */
package app.recovery

import activity.LazyInitializer
import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import database.AppState
import databinding.FragmentBinding
import app.recovery.ui.PreviewListener
import app.util.LockStore
import click.ClickHelper
import com.example.mediarecoveryapp.model.MediaItem
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R
import java.text.DateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Adapter for month-grouped media tiles. Shows a month-key header followed by
 * the media thumbnails of that month. Supports single + multi-selection.
 */
class ImageAdapter(
    @JvmField val context: Context,
    @JvmField val binding: FragmentBinding,
    @JvmField val navController: NavController,
    val imageClickListener: PreviewListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val previewLoader = LockStore(context)
    @JvmField var upgradeDialog: AlertDialog? = null
    /**
     * Resolved on first read; getPrefs and getViewModel read its value and cast it.
     */
    val prefsLazy = lazy(LazyInitializer.KIND_10)
    val adsLazy = lazy(LazyInitializer.KIND_9)

    /**
     * Computed once when the adapter is built, so an adapter kept past midnight still uses the
     * earlier day. On API 26 and up LocalDate.toString gives ISO year-month-day. Older devices use
     * the locale's short date style instead, so the same day can map to different keys.
     */
    val todayKey = if (Build.VERSION.SDK_INT >= 26) {
        val localDate = LocalDate.now()
        localDate.toString()
    } else {
        val dateFormat: DateFormat =
            DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
        val currentDate = Date()
        dateFormat.format(currentDate)
    }

    @JvmField var monthDialog: AlertDialog? = null
    @JvmField var confirmDialog: AlertDialog? = null
    /**
     * Each entry must be either a String header or a MediaItem; any other type makes
     * getItemViewType throw.
     */
    @JvmField var items: List<Any> = emptyList()
    /**
     * Membership checks use MediaItem's own equality. The set outlives rebinds, so recycled
     * holders can restore their checkbox state.
     */
    @JvmField val selected = mutableSetOf<MediaItem>()

    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is String -> 0    // Month-Year header
            is MediaItem -> 1 // Image item
            else -> throw IllegalArgumentException("Invalid data type")
        }.also { viewType ->
            Log.d("ImageAdapter", "getItemViewType at position $position: $viewType")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> ImageMonthHeaderViewHolder(
                this, inflater.inflate(
                    R.layout.item_month_year,
                    parent,
                    false
                )
            )

            1 -> ImageViewHolder(
                this,
                inflater.inflate(R.layout.item_image, parent, false)
            )

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ImageMonthHeaderViewHolder -> {
                val monthYear = items[position] as String
                // Rescans all items on every header bind. It keeps those whose timestamp,
                // formatted as the full month name, a space and the year in the default locale,
                // equals the header string. A header built in another format or locale matches
                // nothing.
                val imagesForMonth = items.filterIsInstance<MediaItem>().filter {
                    val calendar = Calendar.getInstance().apply { timeInMillis = it.timestamp }
                    "${calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())} ${
                        calendar.get(
                            Calendar.YEAR
                        )
                    }" == monthYear
                }

                Log.d("ImageAdapter", "Binding MonthYearViewHolder at position $position with $monthYear")
                holder.monthYearView.text = monthYear

                // all() on an empty list is true, so a header with no matching items shows as
                // checked.
                val allSelected = imagesForMonth.all { it in holder.adapter.selected }
                holder.selectBox.isChecked = allSelected

                // The listener gets a copy of the month's items and the bind-time allSelected
                // value, so it acts on the state as of the last bind.
                holder.selectBox.setOnClickListener(
                    SelectAllClickListener(1, holder.adapter, holder, ArrayList(imagesForMonth), allSelected)
                )
            }

            is ImageViewHolder -> {
                val item = items[position] as MediaItem
                Log.d("ImageAdapter", "Binding ImageViewHolder at position $position with $item")
                Log.d("ImageViewHolder", "Binding position: $position")

                // 200x200 thumbnail of the file at item.path
                val requestBuilder = com.bumptech.glide.Glide.with(holder.adapter.context)
                    .load(item.path).centerCrop().override(200, 200)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                requestBuilder.into(holder.imageView)

                // Set on every bind because holders are recycled and may still show a previous
                // item's check state.
                val isSelected = holder.adapter.selected.contains(item)
                holder.selectBox.isChecked = isSelected

                holder.selectBox.setOnClickListener(
                    DispatchClickListener(
                        holder.adapter,
                        item,
                        holder,
                        3
                    )
                )

                // The action captures the bind-time position together with the item.
                ClickHelper.setOnSafeClick(holder.imageView,
                    ClickAction(position, holder.adapter, item)
                )
            }
        }
    }

    override fun getItemCount(): Int {
        val count = items.size
        Log.d("ImageAdapter", "getItemCount: $count")
        return count
    }

    companion object {
        @JvmStatic
        fun clearSelection(imageAdapter: ImageAdapter) {
            imageAdapter.selected.clear()
            app.util.AppHelpers.hide(imageAdapter.binding.bottomLayout)
            imageAdapter.notifyDataSetChanged()
        }

        @JvmStatic
        fun updateSelectionSummary(imageAdapter: ImageAdapter, selectedImages: List<MediaItem>) {
            val selectedCount = selectedImages.size
            imageAdapter.binding.selectedCount.text = "($selectedCount)"


            // Divides by 1024 while the value is above 1024, stopping at TB. For example,
            // 1,572,864 bytes becomes 1536 KB and then 1.50 MB. Exactly 1024 bytes stays 1024.00 B
            // because the test is strict.
            val totalSize = selectedImages.sumOf { it.size }.let { sizeInBytes ->
                val units = arrayOf("B", "KB", "MB", "GB", "TB")
                var size = sizeInBytes.toDouble()
                var unitIndex = 0
                while (size > 1024 && unitIndex < units.size - 1) {
                    size /= 1024
                    unitIndex++
                }
                // Uses the default locale, so the decimal separator may be a comma.
                String.format("%.2f %s", size, units[unitIndex])
            }
            imageAdapter.binding.totalSize.text = "($totalSize)"


            val selectAllTextView = imageAdapter.binding.selectAll
            val currentText = selectAllTextView.text
            // Listeners are replaced on every call, so they act on the latest selectedImages list
            // and the current select-all label.
            ClickHelper.setOnSafeClick(selectAllTextView,
                InsetsListener(currentText, imageAdapter, selectedImages, 1)
            )

            val deleteBtnTextView = imageAdapter.binding.btnDelete
            ClickHelper.setOnSafeClick(deleteBtnTextView,
                DeleteDialogAction(imageAdapter, selectedImages, 1)
            )
        }

        /**
         * Lives in the companion, so one value is shared by every ImageAdapter instance.
         */
        @JvmField
        var sharedFlag = false
    }

    /**
     * Builds the dialog but doesn't show it, and context must be an Activity for the inflater
     * cast. Both buttons go to DismissImageDialogAction, told apart by 1 and 2, and back or
     * outside taps can't cancel the dialog.
     */
    fun createProDialog(): AlertDialog {
        val builder = AlertDialog.Builder(context, R.style.CustomProgressDialog)
        val inflater = (context as Activity).layoutInflater.inflate(
            R.layout.dialog_confirm_pro,
            null
        )
        val btnDelete = inflater.findViewById<Button>(R.id.btnUpgradePro)
        val btnNo = inflater.findViewById<TextView>(R.id.tvUpgradeLater)

        ClickHelper.setOnSafeClick(btnDelete, DismissImageDialogAction(this, 1))
        ClickHelper.setOnSafeClick(btnNo, DismissImageDialogAction(this, 2))

        builder.setView(inflater)
        builder.setCancelable(false)

        return builder.create()
    }

    @JvmField var proDialog: AlertDialog? = null
    /**
     * Throws ClassCastException if prefsLazy yields anything other than a AppState.
     */
    fun getPrefs() = prefsLazy.value as AppState

    // Names the selection, preview and lock helpers use.
    val selectedItems get() = selected
    val listener get() = imageClickListener
    fun getViewModel() = getPrefs()
}
