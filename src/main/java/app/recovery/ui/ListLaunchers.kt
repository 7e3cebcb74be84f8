/*
 * Prepares the two recover lists for display and hands the view work to the main thread through
 * the fragment's view lifecycle scope, so that work is dropped if the view is destroyed first.
 * Audio is first turned into one flat list in which each month header string is followed by that
 * month's items, while documents are passed on unchanged.
 */
package app.recovery.ui

import androidx.lifecycle.lifecycleScope
import app.recovery.AudioAdapter
import app.recovery.MediaAdapter
import com.example.mediarecoveryapp.fragments.RecoverAudioFragment
import com.example.mediarecoveryapp.fragments.RecoverDocumentsFragment
import com.example.mediarecoveryapp.model.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Locale

/** Groups the audio by "Month yyyy", newest month first, on the calling thread, then shows them on Main. */
fun showAudioList(adapter: AudioAdapter, fragment: RecoverAudioFragment, list: List<MediaItem>) {
    val map = LinkedHashMap<String, ArrayList<MediaItem>>()
    for (item in list) {
        val calendar = Calendar.getInstance().apply { timeInMillis = item.timestamp }
        // The key is the full month name in the default locale, a space, and the year, so the same
        // month in two different years gives two different keys.
        val monthYear = "${calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())} ${calendar.get(Calendar.YEAR)}"
        map.getOrPut(monthYear) { ArrayList() }.add(item)
    }
    // The flat list mixes String headers and MediaItem rows, and each header comes directly before
    // its own items.
    val monthWiseList = ArrayList<Any>()
    // Groups are ordered by the timestamp of the item first inserted into each group, not by the
    // newest item in it. A group is never empty, so index 0 always exists.
    for ((month, audios) in map.entries.sortedByDescending { it.value[0].timestamp }) {
        monthWiseList.add(month)
        monthWiseList.addAll(audios)
    }
    // viewLifecycleOwner throws if the fragment has no view at this moment.
    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
        AudioListPresenter(adapter, fragment, monthWiseList).run()
    }
}

/** Binds the document list on Main (setupDocumentsLayout touches views). */
fun showDocumentList(adapter: MediaAdapter, list: List<MediaItem>, fragment: RecoverDocumentsFragment) {
    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
        setupDocumentsLayout(adapter, list, fragment)
    }
}
