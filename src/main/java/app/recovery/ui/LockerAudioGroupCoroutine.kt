/*
 * Groups audio items into calendar months and hands the result to the fragment on the main thread.
 * groupLockerAudio builds a flat list in which each "Month Year" string is followed by that
 * month's items, with months ordered newest first. LockerAudioGroupCoroutine wraps the same call
 * as a two-argument function. It ignores the scope and runs the suspend call against the
 * continuation it is given.
 */
package app.recovery.ui

import app.recovery.MediaGalleryAdapter
import com.example.mediarecoveryapp.fragments.LockerAudioFragment
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext
import com.example.mediarecoveryapp.model.MediaItem
import java.util.Calendar
import java.util.Locale

suspend fun groupLockerAudio(
    ourRefereceViewModel: MediaGalleryAdapter,
    ourRefereceFragment: LockerAudioFragment,
    audios: List<MediaItem>
) {
    val flattenedList = ArrayList<Any>()

    // Groups the audios under "Month Year" headers
    val groupedByMonth = LinkedHashMap<String, MutableList<MediaItem>>()
    for (audio in audios) {
        // A fresh Calendar per item uses the default time zone, so the month label follows local
        // time.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = audio.timestamp
        val monthYear = "${
            calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
        } ${calendar.get(Calendar.YEAR)}"
        // Each label gets its list once; later items with the same label append to it, keeping
        // input order within the month.
        if (!groupedByMonth.containsKey(monthYear)) {
            groupedByMonth[monthYear] = ArrayList()
        }
        groupedByMonth[monthYear]?.add(audio)
    }

    val sortedGroups = groupedByMonth.toList()
        .sortedByDescending { group -> group.second.maxOf { it.timestamp } }
    for ((monthYear, items) in sortedGroups) {
        flattenedList.add(monthYear)
        flattenedList.addAll(items)
    }

    // Sorting runs on the caller's dispatcher; only the hand-off to lockerAudioCoroutine is
    // switched to the main thread.
    withContext(Dispatchers.Main) {
        ourRefereceFragment.lockerAudioCoroutine(ourRefereceViewModel, ourRefereceFragment, flattenedList)
    }
}

/** The launch block SwitchLambda starts for this step: (scope, continuation). */
class LockerAudioGroupCoroutine(private val adapter: MediaGalleryAdapter, private val fragment: LockerAudioFragment, private val list: List<MediaItem>, completion: Any?) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = suspend { groupLockerAudio(adapter, fragment, list) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
