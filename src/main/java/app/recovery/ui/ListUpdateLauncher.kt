package app.recovery.ui

import app.recovery.DocumentAdapter
import com.example.mediarecoveryapp.model.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun listUpdateLauncher(
    adapter: DocumentAdapter, newDataList: List<MediaItem>, fragment: LockerDocumentsFragment
) {

    // The update touches the adapter and RecyclerView, which must happen on the main thread.
    withContext(Dispatchers.Main) {
        listUpdateCoroutine(adapter, newDataList, fragment)
    }
}
