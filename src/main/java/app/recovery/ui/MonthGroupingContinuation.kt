/*
 * Builds a month-sectioned list for the locker video grid and installs it on the main thread.
 * groupItemsByMonth puts items into month-year buckets and flattens them into header strings, each
 * followed by its items. It then sets the adapter and a three-column GridLayoutManager.
 * MonthGroupingContinuation wraps that call as a two-argument block that starts it directly on the
 * continuation passed in.
 */
package app.recovery.ui

import android.app.Dialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.recovery.LockerVideoAdapter
import com.example.mediarecoveryapp.model.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

suspend fun groupItemsByMonth(
    fragment: LockerVideoFragment,
    items: List<MediaItem>,
    adapter: LockerVideoAdapter
) {
    val groupedList = mutableListOf<Any>()

    // Group items by month-year
    val groupedItems = items.groupBy { item ->
        val calendar = java.util.Calendar.getInstance()
        calendar.timeInMillis = item.dateTaken
        "${calendar.getDisplayName(java.util.Calendar.MONTH, java.util.Calendar.LONG, java.util.Locale.getDefault())} ${calendar.get(java.util.Calendar.YEAR)}"
    }

    // Create grouped list with headers and items
    groupedItems.toList()
        .sortedWith(compareByDescending<Pair<String, List<MediaItem>>> { (_, groupItems) -> groupItems.first().dateTaken })
        .forEach { (header, groupItems) ->
            groupedList.add(header)
            groupedList.addAll(groupItems)
        }

    withContext(Dispatchers.Main) {
        adapter.items = groupedList
        adapter.notifyDataSetChanged()

        with(fragment.binding) {
            // This linear manager is replaced by the grid manager below; only the last assignment
            // remains.
            recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
            recyclerView.adapter = adapter
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.setHasFixedSize(true)
            recyclerView.setItemViewCacheSize(10)

            val layoutManager = GridLayoutManager(fragment.requireContext(), 3)
            layoutManager.spanSizeLookup = GridSpanSizeLookup(adapter, 2)
            recyclerView.layoutManager = layoutManager
        }

        if (fragment.isFromScanFragment) {
            delay(3000)
            // No dialog is ever set up for this screen, so nothing is shown
            val scannedDialog: Dialog? = null
            scannedDialog?.show()
        }
    }
}

/** The launch block SwitchLambda starts for this step: (scope, continuation). */
class MonthGroupingContinuation(private val adapter: LockerVideoAdapter, private val fragment: LockerVideoFragment, private val list: List<MediaItem>, completion: Any?) : (Any?, Any?) -> Any? {
    /**
     * scope is unused, and completion must be a Continuation<Unit>. The call returns
     * COROUTINE_SUSPENDED if the body suspends, otherwise its result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = suspend { groupItemsByMonth(fragment, list, adapter) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
