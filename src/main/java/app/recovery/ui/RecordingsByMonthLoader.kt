package app.recovery.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.recovery.MediaGroupAdapter
import com.example.mediarecoveryapp.model.MediaItem
import java.util.Calendar
import java.util.Locale

/** Groups the recordings by month and year, then hands the list with month headers to [RecordingsListUpdater] on the main thread. */
class RecordingsByMonthLoader(
    private val adapter: MediaGroupAdapter,
    private val owner: RecordingsFragment,
    private val list: List<MediaItem>,
) {
    suspend fun run() {
        val monthWiseList = ArrayList<Any>()
        // LinkedHashMap keeps the groups in the order their first recording appears. Months A, B,
        // A give group A with two, then B.
        val map = LinkedHashMap<String, ArrayList<MediaItem>>()

        for (item in list) {
            val calendar = Calendar.getInstance().apply { timeInMillis = item.timestamp }
            // The key is the localized month name plus the year, so the same month in different
            // years is kept apart.
            val monthYear = "${calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())} ${calendar.get(Calendar.YEAR)}"
            if (!map.containsKey(monthYear)) map[monthYear] = ArrayList()
            map[monthYear]?.add(item)
        }

        val listForAdapter = map.entries
            .map { (month, items) -> month to items }
            .sortedByDescending { it.second[0].timestamp }

        for ((month, audios) in listForAdapter) {
            monthWiseList.add(month)
            monthWiseList.addAll(audios)
        }

        // Adapter updates must run on the main thread.
        withContext(Dispatchers.Main) {
            RecordingsListUpdater(adapter, owner, monthWiseList).run()
        }
    }
}
