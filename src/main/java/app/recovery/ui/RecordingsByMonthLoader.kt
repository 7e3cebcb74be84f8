/*
 * Builds a flat list for a recyclerview adapter: each month-and-year header string is followed by
 * that month's items. Items are bucketed into a LinkedHashMap in input order, then the buckets are
 * ordered and flattened. The result goes to RecoveredListSetup on the main thread, along with the
 * adapter and owner. invoke lets the object run as a launch block.
 */
package app.recovery.ui

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext
import app.recovery.LockerImageAdapter
import com.example.mediarecoveryapp.model.MediaItem
import java.util.Calendar
import java.util.Locale

/** Groups the recordings by month and year, then hands the list with month headers to [RecordingsListUpdater] on the main thread. */
class RecordingsByMonthLoader(
    private val adapter: LockerImageAdapter,
    private val owner: LockerGalleryFragment,
    private val list: List<MediaItem>,
) : (Any?, Any?) -> Any? {
    constructor(adapter: LockerImageAdapter, owner: LockerGalleryFragment, list: List<MediaItem>, completion: Any?) : this(adapter, owner, list)

    /** Runs as a launch block: (scope, continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = ::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        val monthWiseList = ArrayList<Any>()
        val map = LinkedHashMap<String, ArrayList<MediaItem>>()

        for (item in list) {
            val calendar = Calendar.getInstance().apply { timeInMillis = item.timestamp }
            // The key uses the default locale and includes the year, so the same month in two
            // years gives two headers.
            val monthYear = "${calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())} ${calendar.get(Calendar.YEAR)}"
            if (!map.containsKey(monthYear)) map[monthYear] = ArrayList()
            map[monthYear]?.add(item)
        }

        // Groups are ordered by their first item's timestamp, not their newest. With timestamps
        // 100 and 50 under one key and 300 under another, the 300 group comes first.
        val listForAdapter = map.entries
            .map { (month, items) -> month to items }
            .sortedByDescending { it.second[0].timestamp }

        for ((month, audios) in listForAdapter) {
            monthWiseList.add(month)
            monthWiseList.addAll(audios)
        }

        withContext(Dispatchers.Main) {
            RecoveredListSetup(adapter, owner, monthWiseList, null).invokeSuspend(Unit)
        }
    }
}
