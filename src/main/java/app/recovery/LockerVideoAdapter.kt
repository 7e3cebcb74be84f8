/*
 * Shows locker videos in a RecyclerView as month headers followed by their items. getItemViewType
 * maps each entry to 0 or 1, onCreateViewHolder builds a SelectAllViewHolder or a VideoViewHolder,
 * and onBindViewHolder restores the checked state from selectedItems and attaches click handlers
 * that receive this adapter. updateSummary, also reachable statically through the companion,
 * prints the count and size of a given list and hands that list to the unlock and delete handlers.
 * The database and the unlocking dialog are created lazily on first use.
 */
package app.recovery

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.mediarecoveryapp.model.MediaItem
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R
import databinding.GalleryBinding
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AlertDialog
import app.recovery.ProgressDialog
import database.AppState
import java.util.Calendar
import java.util.Locale
import click.ClickHelper

/**
 * Rows are a mixed list. String entries are month-year headers and MediaItem entries are media
 * rows; any other type throws. Selection lives in selectedItems, not in the rows, so it survives
 * rebinding.
 */
class LockerVideoAdapter(
    activity: FragmentActivity, @JvmField val binding : GalleryBinding
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The activity is kept only as a Context, which Glide and the lazily built ProgressDialog use.
     */
    @JvmField val context: Context = activity

    /**
     * Shows the count and total byte size of data, and points the two buttons at this data set.
     */
    fun updateSummary(
        data: List<MediaItem>
    ) {
        val fileCount = data.size

        // The total is accumulated in a Long, so large totals stay exact. An empty list gives 0,
        // which prints as "0.00 B".
        var totalSize = 0L
        for (item in data) {
            totalSize += item.size
        }

        // Format size dynamically
        val units = arrayOf(
            "B",
            "KB",
            "MB",
            "GB",
            "TB"
        )

        var index = 0

        var formattedSize =
            totalSize.toDouble()

        // Divides by 1024 while the value is above 1024, stopping at TB. Example: 5,242,880 bytes
        // becomes 5120 KB, then 5.00 MB. Exactly 1024 bytes stays "1024.00 B" because the test is
        // strict.
        while (formattedSize > 1024 && index < units.size - 1) {
            formattedSize /= 1024
            index++
        }

        // Formats with the default locale, so the decimal separator may be a comma.
        val sizeText =
            String
                .format(
                    "%.2f %s",
                    formattedSize,
                    units[index]
                )

        // Update UI
        binding.tvItemCount.text =
            "($fileCount)"

        binding.tvTotalSize.text =
            "($sizeText)"

        // Unlock restores the selection; delete asks before deleting it.
        ClickHelper.setOnSafeClick(binding.btnUnLock, DeleteActionRunnable(this, data, 1))
        // Both handlers get this adapter and the same data list; only the last argument differs
        // between them.
        ClickHelper.setOnSafeClick(binding.btnDelete, DeleteActionRunnable(this, data, 2))
    }

    companion object {
        /** SelectionAction calls the summary as a static helper. */
        @JvmStatic
        fun updateSummary(adapter: LockerVideoAdapter, data: List<MediaItem>) = adapter.updateSummary(data)
    }


    /**
     * AppState is constructed directly, and only when mediaDatabase, which delegates to this Lazy,
     * is first read.
     */
    val lazyDatabase = lazy { AppState() }
    val mediaDatabase by lazyDatabase
    /**
     * The ProgressDialog is built only when unlockingDialog is first read. Because both share this
     * Lazy, every later read returns the same dialog.
     */
    val loadingDialog = lazy { ProgressDialog(context, "Unlocking\nPlease wait") }
    var deleteDialog: AlertDialog? = null


    /**
     * Nothing in this class sets it. LockerVideoDialogTask kind 0 dismisses it and requires it to
     * be non-null at that moment.
     */
    @JvmField var dialog: AppCompatDialog? = null

    // List to store the videos and selected items
    var items = listOf<Any>() // Can contain either video items or month-year headers

    /**
     * Membership depends on MediaItem equality; the same item appears at most once.
     */
    @JvmField val selectedItems = mutableSetOf<MediaItem>()

    /**
     * These type numbers must match the cases in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is String -> 0 // Month-year header
            is MediaItem -> 1 // MediaItem
            else -> throw IllegalArgumentException("Invalid data type")
        }
    }

    /**
     * The numbers returned by getItemViewType pick the layout: 0 inflates item_month_year and 1
     * inflates item_video. The parent's context is used so the row follows the list's theme.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.item_month_year,
                            parent,
                            false
                        )
                SelectAllViewHolder(
                    this,
                    view
                )
            }

            1 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.item_video,
                            parent,
                            false
                        )
                VideoViewHolder(
                    this,
                    view
                )
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Reading this forces loadingDialog and creates the dialog if it does not exist yet.
     */
    val unlockingDialog by loadingDialog

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        // A header collects every MediaItem in items whose dateModified falls in its month and
        // year. The whole list is scanned on each bind.
        if (holder is SelectAllViewHolder) {
            // Get the month-year header for the current position
            val monthYear =
                items[position] as String
            // Filter media items based on the selected month and year
            val mediaItemsForMonth =
                items.filterIsInstance<MediaItem>()
                    .filter { mediaItem ->
                        val calendar =
                            Calendar.getInstance()

                        // dateModified is used as epoch milliseconds, and the default time zone
                        // decides which month an item falls in.
                        calendar.timeInMillis =
                            mediaItem.dateModified

                        // A match needs the header string in this exact shape: the full month name
                        // in the default locale, a space, then the year.
                        val monthName =
                            calendar.getDisplayName(
                                Calendar.MONTH,
                                Calendar.LONG,
                                Locale.getDefault()
                            )

                        val year =
                            calendar.get(
                                Calendar.YEAR
                            )

                        "$monthName $year" == monthYear
                    }

            // Bind the month-year text
            holder.monthYearText.text =
                monthYear
            // Check if all items for this month are selected
            val isAllSelected =
                mediaItemsForMonth.all { mediaItem ->
                    selectedItems.contains(
                        mediaItem
                    )
                }
            // Set the select all radio button state
            holder.selectAllRadio.apply {
                // isAllSelected is captured at bind time. The click handler uses that snapshot,
                // which stays current only because each click triggers a full refresh and rebind.
                // A month with no items counts as all selected.
                isChecked = isAllSelected
                // A copy of the month's items is passed, so the handler keeps exactly this bind's
                // group even if items is later replaced.
                ClickHelper.setOnSafeClick(this, SelectionAction(2, this@LockerVideoAdapter, holder, ArrayList(mediaItemsForMonth), isAllSelected))
            }
        } else if (holder is VideoViewHolder) {
            // Glide loads the path at the target view's size, with no crop, override or cache
            // option, unlike the image adapter's 200x200 thumbnails.
            val mediaItem =
                items[position] as MediaItem

            // Load the thumbnail image using Glide
            Glide.with(context)
                .load(mediaItem.path)
                .into(holder.imageView)

            // Check if the current item is selected
            val isSelected =
                selectedItems.contains(mediaItem)
            // The handlers below re-check membership when clicked instead of trusting isSelected,
            // so repeated clicks keep toggling.
            holder.selectBox.isChecked =
                isSelected // Update the checkbox state
            // The checkbox uses InsetsListener kind 4. The thumbnail's ClickAction also receives
            // the adapter position as it was at bind time.
            ClickHelper.setOnSafeClick(holder.selectBox, InsetsListener(this, mediaItem, holder, 4))

            // Handle item selection by clicking on the thumbnail
            ClickHelper.setOnSafeClick(holder.imageView, ClickAction(this, mediaItem, position, 1))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
