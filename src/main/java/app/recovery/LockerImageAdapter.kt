/*
 * Drives a RecyclerView of locker images grouped under month-year headers, with multi-selection.
 * The caller fills items with header strings and MediaItems. getItemViewType, onCreateViewHolder
 * and onBindViewHolder turn each entry into a MonthHeaderHolder or a LockerImageViewHolder.
 * Selection state lives in the shared selected set: bind reads it, and the click actions
 * (SelectionAction, InsetsListener, ActionTask) receive this adapter. bindSummary shows the count
 * and size of a given selection and hands that same list to the unlock and delete DeleteActionTask
 * handlers.
 */
package app.recovery

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R
import activity.LazyInitializer
import app.recovery.ProgressDialog
import database.AppState
import databinding.GalleryBinding
import com.example.mediarecoveryapp.model.MediaItem
import click.ClickHelper
import java.util.Calendar
import java.util.Locale
import app.recovery.ActionTask

/**
 * Only the activity's Context is kept. binding is exposed so the static bindSummary can reach the
 * summary views and buttons through the adapter. navController is taken as a parameter but never
 * stored.
 */
class LockerImageAdapter(
    context: FragmentActivity,
    @JvmField val binding: GalleryBinding,
    navController: NavController
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts null and nothing in this class assigns it, so any reader must handle null.
     */
    @JvmField var dialog: androidx.appcompat.app.AppCompatDialog? = null
    @JvmField val context: Context = context
    /**
     * Built on first access by invoking LazyInitializer.KIND_14 and casting the result; the cast
     * throws if that result is not an AppState.
     */
    val lazyDatabase = lazy { LazyInitializer.KIND_14.invoke() as AppState }
    var items: List<Any> = emptyList()
    /**
     * Keeps the selection across rebinds and recycling. Membership uses MediaItem equality, so the
     * same item is held at most once.
     */
    @JvmField val selected = mutableSetOf<MediaItem>()
    /**
     * Created on first access through DialogActionLambda kind 1 and cast to ProgressDialog; later
     * reads reuse that one instance.
     */
    val lazyProgressDialog = lazy { DialogActionLambda(this, 1).invoke() as ProgressDialog }

    /**
     * Strings are month headers (type 0) and MediaItems are images (type 1); any other element
     * throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is String -> 0
            is MediaItem -> 1
            else -> throw IllegalArgumentException("Invalid data type")
        }
    }

    /**
     * View type 0 inflates item_month_year into a MonthHeaderHolder and type 1 inflates item_image
     * into a LockerImageViewHolder. attachToRoot is false because RecyclerView attaches the row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_month_year, parent, false)
                MonthHeaderHolder(this, view)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false)
                LockerImageViewHolder(this, view)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Both branches rebuild the checked state from selected and attach click handlers again on
     * every bind. This is needed because recycled holders still carry the state of their previous
     * row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MonthHeaderHolder -> {
                val monthYear = items[position] as String
                // Group members are found by formatting each item's date the same way as the
                // header, so headers must use the default locale. Every header bind scans the
                // whole list.
                val groupItems = items.filterIsInstance<MediaItem>().filter {
                    // Calendar.getInstance uses the default time zone, so an item's month depends
                    // on the device zone. For example, a time just after midnight UTC on the first
                    // of a month falls in the previous month's header west of UTC.
                    Calendar.getInstance().apply { timeInMillis = it.date }.let { cal ->
                        "${cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())} ${cal.get(Calendar.YEAR)}" == monthYear
                    }
                }
                holder.monthYearText.text = monthYear
                // For a header with no matching items, all() is true, so its box shows checked.
                val isGroupSelected = groupItems.all { selected.contains(it) }
                holder.selectAllRadio.isChecked = isGroupSelected
                // The listener gets the state read at bind time, not read again on click.
                ClickHelper.setOnSafeClick(holder.selectAllRadio, SelectionAction(1, this, holder, ArrayList(groupItems), isGroupSelected))
            }
            is LockerImageViewHolder -> {
                val data = items[position] as MediaItem
                // Thumbnails are decoded at 200x200 and centre-cropped. DiskCacheStrategy.ALL
                // keeps both the source and the resized result in Glide's disk cache.
                com.bumptech.glide.Glide.with(context).load(data.path).centerCrop().override(200, 200).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(holder.thumbnail)
                val isSelected = selected.contains(data)
                holder.selectImageRadio.isChecked = isSelected
                // The radio and the thumbnail each get their own handler, bound to this row's
                // item.
                ClickHelper.setOnSafeClick(holder.selectImageRadio, InsetsListener(this, data, holder, 3))
                ClickHelper.setOnSafeClick(holder.thumbnail, ActionTask(this, 6, data))
            }
        }
    }

    override fun getItemCount(): Int = items.size

    companion object {
        // Shows the count and total size of the selection and wires the unlock and delete buttons.
        @JvmStatic
        @SuppressLint("SetTextI18n")
        fun bindSummary(adapter: LockerImageAdapter, selectedItems: List<MediaItem>) {
            val count = selectedItems.size
            val binding = adapter.binding
            // The count is shown in brackets, for example "(3)".
            binding.countText.text = "($count)"
            // An empty selection sums to 0 and is shown as "0.00 B".
            val totalSize = selectedItems.sumOf { it.size }
            // format with no Locale uses the default locale, so the decimal separator may be a
            // comma.
            val sizeFormatted: String = run {
                val units = arrayOf("B", "KB", "MB", "GB", "TB")
                var size = totalSize.toDouble()
                var unitIndex = 0
                // Divides by 1024 only while strictly above it, stopping at TB. 1,572,864 bytes
                // gives 1536 KB, then "1.50 MB"; exactly 1024 bytes stays "1024.00 B".
                while (size > 1024 && unitIndex < units.size - 1) {
                    size /= 1024
                    unitIndex++
                }
                "%.2f %s".format(size, units[unitIndex])
            }

            binding.sizeText.text = "($sizeFormatted)"
            // Both buttons receive the same list passed in here; only the mode argument differs.
            ClickHelper.setOnSafeClick(binding.btnUnlock, DeleteActionTask(adapter, 1, selectedItems))
            ClickHelper.setOnSafeClick(binding.btnDelete, DeleteActionTask(adapter, 2, selectedItems))
        }
    }
}
