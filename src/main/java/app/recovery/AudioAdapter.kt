/*
 * Binds one flat list that mixes month-label strings (view type 0) and MediaItem audio rows (view
 * type 1), so getItemViewType, onCreateViewHolder and onBindViewHolder must agree on that mapping.
 * Holders read and change the shared selectedItems set, and the companion functions clear it or
 * fill the bottom bar with the selected count and total size. The dialog fields are only declared
 * here and are filled and dismissed by the click actions.
 */
package app.recovery

import activity.LazyInitializer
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
import app.recovery.ActionTask
import app.util.LockStore
import app.util.AppHelpers
import com.example.mediarecoveryapp.model.MediaItem
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R
import database.AppState
import databinding.FragmentBinding
import click.ClickHelper
import androidx.navigation.NavController
import java.io.File
import java.text.DateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AudioAdapter(
    activity: FragmentActivity,
    @JvmField val binding: FragmentBinding,
    @JvmField val navController: NavController
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField val context: Context = activity
    @JvmField val mediaRepository = LockStore(context)
    private val database = lazy(LazyInitializer.KIND_6)
    val prefs = lazy(LazyInitializer.KIND_5)
    @JvmField var items = listOf<Any>()
    @JvmField val selectedItems = mutableSetOf<MediaItem>()
    /**
     * On API 26 and up this is ISO yyyy-MM-dd, while older devices get the locale's short date, so
     * the same day yields different strings on the two branches.
     */
    val todayDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        LocalDate.now().toString()
    } else {
        DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(Date())
    }

    companion object {
        @JvmField var sAdsEnabled: Boolean = false
        /**
         * Notifies the whole data set so every bound checkbox is redrawn unchecked, not only the
         * rows that were selected.
         */
        @JvmStatic fun clearSelection(adapter: AudioAdapter) {
            adapter.selectedItems.clear()
            AppHelpers.hide(adapter.binding.bottomLayout)
            adapter.notifyDataSetChanged()
        }

        /**
         * Example: sizes summing to 1,572,864 bytes divide to 1536 and then 1.5, giving "(1.50
         * MB)". Exactly 1024 bytes stays "1024.00 B" because the test is strict. An empty list
         * shows "(0)" and "(0.00 B)".
         */
        @JvmStatic fun bindSelectionSummary(adapter: AudioAdapter, selected: List<MediaItem>) {
            val count = selected.size
            adapter.binding.countText.text = "($count)"
            var totalSize = 0L
            for (mediaItem in selected) {
                totalSize += mediaItem.size
            }
            val sb = StringBuilder().append("(")
            var size = totalSize.toDouble()
            val units = arrayOf("B", "KB", "MB", "GB", "TB")
            var unitIndex = 0
            // The cap at index 4 keeps units[unitIndex] in range, so very large totals stay in TB.
            while (size > 1024.0 && unitIndex < 4) {
                size /= 1024.0
                unitIndex++
            }
            // String.format uses the default locale, so the decimal separator may be a comma.
            val formattedSize = String.format("%.2f %s", size, units[unitIndex])
            adapter.binding.sizeText.text = sb.append(formattedSize).append(')').toString()
            // Both click actions are rebound on every call and capture the list passed in, so they
            // act on the selection as it was at that moment.
            ClickHelper.setOnSafeClick(adapter.binding.selectAllText,
                InsetsListener(
                    adapter.binding.selectAllText.text,
                    adapter,
                    selected,
                    0
                )
            )
            ClickHelper.setOnSafeClick(adapter.binding.btnDelete, ConfirmDeleteAction(adapter, selected, 1))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any element that is neither String nor MediaItem fails here, before any holder is
        // created.
        return when (items[position]) {
            is String -> 0
            is MediaItem -> 1
            else -> throw IllegalArgumentException("Invalid data type")
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AudioMonthHolder -> {
                val monthYear = items[position] as String
                // Scans the whole list on every header bind and keeps items whose "<long month
                // name> <year>" in the default locale equals the header text exactly, so headers
                // must be built with the same format and locale.
                val monthItems = items.filterIsInstance<MediaItem>().filter {
                    val calendar = Calendar.getInstance().apply { timeInMillis = it.timestamp }
                    "${
                        calendar.getDisplayName(
                            Calendar.MONTH,
                            Calendar.LONG,
                            Locale.getDefault()
                        )
                    } ${calendar.get(Calendar.YEAR)}" == monthYear
                }
                holder.monthYearText.text = monthYear
                // Checked only when every item of the month is selected
                val allSelected = monthItems.all { holder.fragment.selectedItems.contains(it) }
                // For a month with no matching items, all() returns true, so the box shows as
                // checked.
                holder.selectAllBox.isChecked = allSelected
                // Passes a copy of the month's items and the state before the click, so later
                // changes to items do not alter what this listener toggles.
                holder.selectAllBox.setOnClickListener(
                    SelectAllClickListener(0, holder.fragment, holder, ArrayList(monthItems), allSelected)
                )
            }

            is AudioViewHolder -> {
                val item = items[position] as MediaItem
                holder.fileNameView.text = File(item.path).name
                val isSelected = holder.adapter.selectedItems.contains(item)
                holder.selectBox.isChecked = isSelected
                // Listeners are set again on every bind because recycled holders would otherwise
                // keep the previous row's item.
                holder.selectBox.setOnClickListener(
                    DispatchClickListener(holder.adapter, item, holder, 0)
                )
                ClickHelper.setOnSafeClick(holder.itemView, ActionTask(holder, 2, item))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_month_year, parent, false)
                AudioMonthHolder(this, view)
            }

            1 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_audio, parent, false)
                AudioViewHolder(this, view)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * The lazy value is cast here, so anything other than an AppState fails with
     * ClassCastException on first use.
     */
    fun getDatabase(): AppState = database.value as AppState

    @JvmField var recoverDialog: AlertDialog? = null
    @JvmField var deleteConfirmDialog: AlertDialog? = null
    @JvmField var upgradeDialog: AlertDialog? = null
    @JvmField var deleteDialog: AlertDialog? = null

    /**
     * The dialog is not cancelable, so only the two bound actions close it. The result is not
     * stored here; callers must keep it, for example in upgradeDialog.
     */
    fun createUpgradeDialog(): AlertDialog {
        val view = (context as Activity).layoutInflater.inflate(R.layout.dialog_confirm_pro, null)
        val upgradeButton = view.findViewById<Button>(R.id.btnUpgradePro)
        val cancelText = view.findViewById<TextView>(R.id.tvUpgradeLater)

        ClickHelper.setOnSafeClick(upgradeButton, DismissAudioDialogAction(this, 1))

        ClickHelper.setOnSafeClick(cancelText, DismissAudioDialogAction(this, 2))

        return AlertDialog.Builder(context, R.style.CustomProgressDialog).apply {
            setView(view)
            setCancelable(false)
        }.create()
    }
}
