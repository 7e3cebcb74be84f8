/*
 * Lists media items under month-year header strings and tracks a selection that is acted on from a
 * bottom bar. items mixes String headers and MediaItem rows, and each element's runtime type picks
 * its view type and holder. Header rows carry a select-all control for their month and item rows
 * toggle single entries. updateBottomBar shows the selected count and total size and wires the
 * unlock and delete buttons.
 */
package app.recovery

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.recovery.ProgressDialog
import database.AppState
import databinding.GalleryBinding
import click.ClickHelper
import app.util.AppHelpers
import com.example.mediarecoveryapp.model.MediaItem
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R
import java.io.File
import java.util.Calendar
import java.util.Locale

class MediaGalleryAdapter(
    activity: FragmentActivity,
    val binding: GalleryBinding,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField val context: Context = activity
    val loadingDialog = lazy { ProgressDialog(context, "") }
    val lazyDatabase = lazy { AppState() }
    /**
     * Any element that is neither a String nor a MediaItem makes getItemViewType throw
     * IllegalArgumentException.
     */
    var items: List<Any> = emptyList()
    @JvmField val selectedItems = mutableSetOf<MediaItem>()
    @JvmField var deleteDialog: AlertDialog? = null

    companion object {
        @JvmStatic
        fun updateBottomBar(adapter: MediaGalleryAdapter) = adapter.updateBottomBar()
    }

    fun updateBottomBar() {
        if (selectedItems.isEmpty()) {
            AppHelpers.hide(binding.bottomLayout)
            return
        }

        binding.bottomLayout.visibility = View.VISIBLE
        val bottomSelected = selectedItems.toList()
        binding.selectedCountText.text = "(${bottomSelected.size})"

        val totalSize = bottomSelected.sumOf { it.size }
        val formattedSize = run {
            val units = arrayOf("B", "KB", "MB", "GB", "TB")
            var size = totalSize.toDouble()
            var unitIndex = 0

            // Divides by 1024 while the value is above 1024, stopping at TB. For example,
            // 1,572,864 bytes becomes 1536 KB, then 1.50 MB, while exactly 1024 stays 1024.00 B.
            while (size > 1024 && unitIndex < units.size - 1) {
                size /= 1024
                unitIndex++
            }
            "%.2f %s".format(size, units[unitIndex])
        }
        binding.selectedSizeText.text = "($formattedSize)"

        // Rebound on each update so both handlers capture the current selection snapshot rather
        // than the live set.
        ClickHelper.setOnSafeClick(binding.btnUnLock, MediaActionRunnable(this, bottomSelected, 1))
        ClickHelper.setOnSafeClick(binding.btnDelete, MediaActionRunnable(this, bottomSelected, 2))
    }


    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is String -> 0
        is MediaItem -> 1
        else -> throw IllegalArgumentException("Invalid data type")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is MonthHeaderViewHolder) {
            val monthYear = items[position] as String
            val imageItems = items.filterIsInstance<MediaItem>()

            // Rebuilt on every bind: each item's date is formatted as the long month name plus the
            // year in the default locale and compared with the header text. Headers must therefore
            // use that same format to match.
            val group = imageItems.filter {
                val cal = Calendar.getInstance().apply { timeInMillis = it.date }
                "${cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())} ${cal.get(Calendar.YEAR)}" == monthYear
            }

            holder.monthYearText.text = monthYear

            // all() on an empty group is true, so a header with no matching items shows as
            // checked.
            val allSelected = group.all { selectedItems.contains(it) }

            holder.selectAllRadio.isChecked = allSelected
            // The handler gets a copy of the group and the selection state as they were at bind
            // time.
            ClickHelper.setOnSafeClick(
                holder.selectAllRadio,
                SelectionAction(0, this, holder, ArrayList(group), allSelected)
            )


        } else if (holder is MediaItemHolder) {
            val item = items[position] as MediaItem
            holder.nameView.text = File(item.path).name

            // Selection is read from the owning adapter's set, so rebinding restores the checkbox
            // state of recycled rows.
            val isSelected = holder.owner.selectedItems.contains(item)
            holder.checkBox.isChecked = isSelected

            ClickHelper.setOnSafeClick(
                holder.checkBox,
                ItemActionLambda(holder, item, 0)
            )
            ClickHelper.setOnSafeClick(
                holder.thumbnailView,
                ItemActionLambda(holder, item, 1)
            )


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Types 0 and 1 match getItemViewType: headers use item_month_year and media rows use
            // item_audio.
            0 -> MonthHeaderViewHolder(
                this,
                LayoutInflater.from(parent.context).inflate(R.layout.item_month_year, parent, false)
            )

            1 -> MediaItemHolder(
                this,
                LayoutInflater.from(parent.context).inflate(R.layout.item_audio, parent, false)
            )

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }
}
