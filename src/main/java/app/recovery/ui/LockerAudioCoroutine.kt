package app.recovery.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.recovery.MediaGalleryAdapter
import com.example.mediarecoveryapp.fragments.LockerAudioFragment
import kotlinx.coroutines.delay

suspend fun LockerAudioFragment.lockerAudioCoroutine(adapter: MediaGalleryAdapter, fragment: LockerAudioFragment, mediaList: List<Any>) {

    adapter.items = mediaList
    adapter.notifyDataSetChanged()
    fragment.binding.recyclerView.layoutManager =
        LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false)
    fragment.binding.recyclerView.adapter = adapter
    fragment.binding.recyclerView.isNestedScrollingEnabled = false
    fragment.binding.recyclerView.setHasFixedSize(false)
    // Replaces the linear manager set above with a one-column grid: headers and rows each take
    // the full row.
    val gridLayoutManager = GridLayoutManager(fragment.requireContext(), 1)
    fragment.binding.recyclerView.layoutManager = gridLayoutManager

    // Waits three seconds before returning.
    delay(3000)

}
