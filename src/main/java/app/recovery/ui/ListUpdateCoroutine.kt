package app.recovery.ui

import androidx.recyclerview.widget.LinearLayoutManager
import app.recovery.DocumentAdapter
import com.example.mediarecoveryapp.model.MediaItem
import kotlinx.coroutines.delay

internal suspend fun listUpdateCoroutine(
    adapter: DocumentAdapter, newDataList: List<MediaItem>, fragment: LockerDocumentsFragment
) {
    // Selection is cleared before the list is swapped, so no selected entry outlives the data it
    // pointed to.
    adapter.selectedDocuments.clear()
    adapter.documents = newDataList // Update the underlying list
    adapter.notifyDataSetChanged() // Notify adapter of data changes


    fragment.binding!!.recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
    fragment.binding!!.recyclerView.adapter = adapter
    fragment.binding!!.recyclerView.isNestedScrollingEnabled = false
    fragment.binding!!.recyclerView.setHasFixedSize(false)

    // Holds the caller for three seconds after the list is shown.
    delay(3000L)

    if (fragment.isFromScanFragment) {
        delay(3000L)
        // No dialog is set up for this screen, so none is shown.
    }

}
