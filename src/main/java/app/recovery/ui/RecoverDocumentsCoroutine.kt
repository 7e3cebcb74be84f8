/*
 * Runs on the main thread, gives items to the adapter and refreshes it; on Android S and later it
 * calls checkPermissions(), otherwise it hides the top layout. A null adapter skips only the
 * refresh.
 */
package app.recovery.ui

import android.os.Build
import android.view.View
import app.recovery.adapters.DocumentsAdapter
import com.example.mediarecoveryapp.model.MediaItem
import com.example.mediarecoveryapp.fragments.RecoverDocumentsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RecoverDocumentsFragment.recoverDocumentsCoroutine(
    adapter: DocumentsAdapter?,
    items: List<MediaItem>,
    fragment: RecoverDocumentsFragment,
) = withContext(Dispatchers.Main) {
    adapter?.setItems(items)
    adapter?.notifyDataSetChanged()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        checkPermissions()
    } else{
        fragment.binding.topLayout.visibility = View.GONE
    }
}
