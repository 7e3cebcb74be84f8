package app.recovery.ui

import com.example.mediarecoveryapp.model.MediaItem
import com.example.mediarecoveryapp.fragments.RecoverImageFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Locale

/** Groups the images by month and year, then hands the list with month headers to [imageListUpdateCoroutine] on the main thread. */
class ImagesByMonthLoader(
    private val fragment: RecoverImageFragment,
    private val list: List<MediaItem>,
) {
    suspend fun run() {
        val monthWiseList = ArrayList<Any>()
        // LinkedHashMap keeps the groups in the order their first item appears. Input in months A,
        // B, A gives group A with two items, then group B with one.
        val map = LinkedHashMap<String, ArrayList<MediaItem>>()

        for (item in list) {
            val calendar = Calendar.getInstance().apply { timeInMillis = item.timestamp }
            // The key is the localized month name plus the year, so the same month in different
            // years forms separate groups.
            val monthYear = "${calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())} ${calendar.get(Calendar.YEAR)}"
            if (!map.containsKey(monthYear)) map[monthYear] = ArrayList()
            map[monthYear]?.add(item)
        }

        val listForAdapter = map.entries
            .map { (month, items) -> month to items }
            .sortedByDescending { it.second[0].timestamp }

        for ((month, items) in listForAdapter) {
            monthWiseList.add(month)
            monthWiseList.addAll(items)  // Add all images under this month header
        }

        // Adapter and view changes must happen on the main thread.
        withContext(Dispatchers.Main) { imageListUpdateCoroutine(fragment, monthWiseList) }
    }
}
