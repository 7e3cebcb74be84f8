/*
 * Binds a header-and-item list to the fragment's recyclerview. When the fragment came from a scan,
 * it then swaps the progress UI for the scanned UI after a pause. The adapter's items are set
 * first, then the view gets the adapter and a one-span grid manager. The view model's UI settings
 * choose between the dialog pair and the bottom-sheet pair.
 */
package app.recovery.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.recovery.MediaListAdapter
import com.example.mediarecoveryapp.fragments.RecoverVideoFragment
import kotlinx.coroutines.delay

/** Shows the grouped video list and, after a scan, replaces the progress dialog with the result dialog. */
class VideoListUpdater(
    private val adapter: MediaListAdapter,
    private val fragment: RecoverVideoFragment,
    private val list: List<Any>,
) {
    suspend fun run() {
        adapter.items = list
        adapter.notifyDataSetChanged()

        // binding!! throws if the view binding is null, so this must run while the fragment's view
        // exists.
        fragment.binding!!.apply {
            val layoutManager = LinearLayoutManager(fragment.requireContext())
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.setHasFixedSize(true)
            recyclerView.setItemViewCacheSize(10)

            // This grid manager replaces the linear one set above, and GridSpanSizeLookup decides
            // each position's span.
            val gridLayoutManager = GridLayoutManager(fragment.requireContext(), 1)
            gridLayoutManager.spanSizeLookup = GridSpanSizeLookup(adapter, 5)
            recyclerView.layoutManager = gridLayoutManager
        }

        if (fragment.isFromScan) {
            delay(3000L)
            if (fragment.viewModel.uiSettings().useDialogs()) {
                if (fragment.progressDialog?.isShowing == true) {
                    fragment.progressDialog?.dismiss()
                }
                // If scannedDialog is null, the comparison is false, so the !! below is never
                // reached.
                if (fragment.scannedDialog?.isShowing == false) {
                    fragment.scannedDialog!!.show()
                }
            } else {
                fragment.progressSheet?.let {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }
                fragment.scannedSheet?.let {
                    if (!it.isShowing && !fragment.isDialogShown) {
                        it.show()
                    }
                }
            }
        }
    }
}
