/*
 * Shows the scanned documents in a vertical list. When the screen was opened from a scan, it waits
 * 3 s and then swaps the progress UI for the result UI: the dialog pair when the purchase flag is
 * set, the bottom-sheet pair otherwise.
 */
package app.recovery.ui

import androidx.recyclerview.widget.LinearLayoutManager
import app.recovery.MediaAdapter
import com.example.mediarecoveryapp.fragments.RecoverDocumentsFragment
import kotlinx.coroutines.delay
import com.example.mediarecoveryapp.model.MediaItem

suspend fun setupDocumentsLayout(
    adapter: MediaAdapter,
    items: List<MediaItem>,
    fragment: RecoverDocumentsFragment
) {
    adapter.items = items
    adapter.notifyDataSetChanged()

    fragment.binding.recyclerView.run {
        layoutManager = LinearLayoutManager(fragment.requireContext())
        this.adapter = adapter
        isNestedScrollingEnabled = false
        setHasFixedSize(false)
    }

    if (fragment.isFromScanFragment) {
        delay(3000)
        if (fragment.viewModel.preferencesStore.isPurchased()) {
            fragment.progressDialog?.dismiss()
            // scannedDialog is asserted non-null on the purchased path.
            fragment.scannedDialog!!.show()
        } else {
            fragment.progressSheet?.dismiss()
            fragment.scannedSheet?.show()
        }
    }
}
