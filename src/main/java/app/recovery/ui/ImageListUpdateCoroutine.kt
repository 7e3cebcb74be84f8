/*
 * Fills the fragment's recycler view with a new ImageAdapter over the given list, laid out as a
 * four-column grid. Only when the fragment was opened from a scan does it then wait three seconds
 * and swap the progress dialog for the scanned-files dialog. The dialog-mode preference decides
 * which pair is used: the regular dialogs or the bottom ones. It touches views, so it must run on
 * the main thread.
 */
package app.recovery.ui

import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.recovery.ImageAdapter
import com.example.mediarecoveryapp.model.MediaItem
import androidx.navigation.fragment.findNavController
import com.example.mediarecoveryapp.fragments.RecoverImageFragment
import kotlinx.coroutines.delay

internal suspend fun imageListUpdateCoroutine(

    fragment: RecoverImageFragment, dataList: List<Any>

) {


    // Each call builds a new adapter rather than reusing one, and binding!! throws if the
    // fragment's view is already gone.
    val adapter = ImageAdapter(
        fragment.requireActivity(),
        fragment.binding!!,
        fragment.findNavController(),
        fragment
    ).apply {
        items = dataList
    }

    Log.d("ImageAdapter", "Data list updated, size: ${adapter.items.size}")

    dataList.forEach { item ->
        Log.d("ImageAdapter", "Item: $item")
    }
    adapter.notifyDataSetChanged()

    fragment.binding!!.recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
    fragment.binding!!.recyclerView.adapter = adapter
    fragment.binding!!.recyclerView.isNestedScrollingEnabled = false
    fragment.binding!!.recyclerView.setHasFixedSize(true)
    fragment.binding!!.recyclerView.setItemViewCacheSize(30)

    val gridLayoutManager = GridLayoutManager(fragment.requireContext(), 4)
    gridLayoutManager.spanSizeLookup = GridSpanSizeLookup(adapter, 4)
    fragment.binding!!.recyclerView.layoutManager = gridLayoutManager

    if (fragment.isFromScanFragment) {
        // delay is cancellable, so if the calling scope is cancelled during the wait, no dialog is
        // touched.
        delay(3000L)

        if (fragment.viewModel.appPreferences().isDialogMode()) {
            if (fragment.scanProgressDialog?.isShowing == true) {
                fragment.scanProgressDialog?.dismiss()
            }

            // A null dialog makes ?.isShowing == false evaluate to false, so nothing is shown.
            if (fragment.scannedFilesDialog?.isShowing == false && !fragment.isDialogShown) { // Only show if dialog is not shown
                fragment.scannedFilesDialog?.show()
            }
        } else {
            if (fragment.bottomProgressDialog?.isShowing == true) {
                fragment.bottomProgressDialog?.dismiss()
            }

            if (fragment.bottomScannedDialog?.isShowing == false && !fragment.isDialogShown) { // Only show if dialog is not shown
                fragment.bottomScannedDialog?.show()
            }
        }
    }
}
