package app.recovery.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.recovery.AudioAdapter
import com.example.mediarecoveryapp.fragments.RecoverAudioFragment
import kotlinx.coroutines.delay

/** Shows the grouped audio list and, after a scan, replaces the progress dialog with the result dialog. */
class AudioListPresenter(
    private val adapter: AudioAdapter,
    private val fragment: RecoverAudioFragment,
    private val list: List<Any>,
) {
    suspend fun run() {
        adapter.items = list
        adapter.notifyDataSetChanged()

        fragment.binding!!.apply {
            val layoutManager = LinearLayoutManager(fragment.requireContext())
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            recyclerView.isNestedScrollingEnabled = false
            // Item sizes may vary here, unlike the fixed-size video list.
            recyclerView.setHasFixedSize(false)

            // This grid manager replaces the linear one set above. A span count of 1 gives one
            // cell per row, headers included.
            val gridLayoutManager = GridLayoutManager(fragment.requireContext(), 1)
            recyclerView.layoutManager = gridLayoutManager
        }

        if (fragment.isFromScanFragment) {
            // delay suspends without blocking the main thread, keeping the list visible for three
            // seconds.
            delay(3000L)
            if (fragment.viewModel.uiSettings().useDialogs()) {
                // Unlike the video screen, there are no isShowing checks before dismissing or
                // showing.
                fragment.progressDialog?.dismiss()
                fragment.scannedDialog!!.show()
            } else {
                fragment.progressBottomSheet?.dismiss()
                fragment.scannedBottomSheet?.show()
            }
        }
    }
}
