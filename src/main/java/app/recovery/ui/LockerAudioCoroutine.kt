package app.recovery.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.recovery.adapters.LockerAudioAdapter
import com.example.mediarecoveryapp.model.MediaItem
import com.example.mediarecoveryapp.fragments.LockerAudioFragment
import kotlinx.coroutines.delay

suspend fun LockerAudioFragment.lockerAudioCoroutine(adapter: LockerAudioAdapter, fragment: LockerAudioFragment, mediaList: List<MediaItem>) {

    adapter.items = mediaList
    adapter.notifyDataSetChanged()
    fragment.binding.recyclerView.layoutManager =
        LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false)
    fragment.binding.recyclerView.adapter = adapter
    fragment.binding.recyclerView.isNestedScrollingEnabled = false
    fragment.binding.recyclerView.setHasFixedSize(false)
    // Replaces the linear manager set above with a one-column grid, so AudioSpanSizeLookup can
    // control each item's span.
    val gridLayoutManager = GridLayoutManager(fragment.requireContext(), 1)
    gridLayoutManager.spanSizeLookup = AudioSpanSizeLookup(adapter, 0)
    fragment.binding.recyclerView.layoutManager = gridLayoutManager

    // Waits three seconds before returning. When opened from the scan screen, it waits a further
    // three seconds.
    delay(3000)

    if (fragment.isFromScanFragment) {
        delay(3000)
        // the value needed at this point is never set
        throw NullPointerException()
    }

}
