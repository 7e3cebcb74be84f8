/*
 * Turns video items into a flat list of month-and-year header strings, each followed by its items,
 * and shows it through VideoListUpdater on the main thread. Items are bucketed into a
 * LinkedHashMap in input order, then the buckets are sorted and flattened. invoke lets the object
 * serve as a coroutine launch block.
 */
package app.recovery.ui

import app.recovery.MediaListAdapter
import com.example.mediarecoveryapp.model.MediaItem
import com.example.mediarecoveryapp.fragments.RecoverVideoFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.util.Calendar
import java.util.Locale

/** Groups the videos by month and year, then hands the list with month headers to [VideoListUpdater] on the main thread. */
class VideosByMonthLoader(
    private val adapter: MediaListAdapter,
    private val fragment: RecoverVideoFragment,
    private val list: List<MediaItem>,
) : (Any?, Any?) -> Any? {
    // As a launch block (scope, continuation): runs [run].
    constructor(adapter: MediaListAdapter, fragment: RecoverVideoFragment, list: List<MediaItem>, completion: Any?) : this(adapter, fragment, list)

    /**
     * invoke casts its second argument to Continuation<Unit> and starts run with it. It returns
     * either COROUTINE_SUSPENDED or run's result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = ::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        val monthWiseList = ArrayList<Any>()
        val map = LinkedHashMap<String, ArrayList<MediaItem>>()

        for (item in list) {
            val calendar = Calendar.getInstance().apply { timeInMillis = item.timestamp }
            val monthYear = "${calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())} ${calendar.get(Calendar.YEAR)}"
            if (!map.containsKey(monthYear)) map[monthYear] = ArrayList()
            map[monthYear]?.add(item)
        }

        // Sorting uses each group's first-seen item, so group order depends on input order within
        // a month. Equal timestamps keep map order because the sort is stable.
        val listForAdapter = map.entries
            .map { (month, items) -> month to items }
            .sortedByDescending { it.second[0].timestamp }

        for ((month, videos) in listForAdapter) {
            monthWiseList.add(month)
            monthWiseList.addAll(videos)
        }

        withContext(Dispatchers.Main) { VideoListUpdater(adapter, fragment, monthWiseList).run() }
    }
}
