/*
 * Runs one of four click actions, fixed when the object is built. Each constructor stores an
 * action type plus an owner, an item and a position, and the types of owner and item depend on the
 * action type. performAction casts them back according to that type. Types 0 to 2 open a preview
 * or player dialog for the clicked media, unless the item is already selected. Every other type
 * turns the fragment's pager to the position and renames the matching tab.
 */
package app.recovery

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.recovery.ui.PhotoPreviewFragment
import app.recovery.ui.VideoPlayDialogFragment
import com.example.mediarecoveryapp.fragments.RecoveredMediaFragment
import com.google.android.material.tabs.TabLayout
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R
import com.example.mediarecoveryapp.model.MediaItem

/**
 * Implements () -> Unit, so an instance can be handed over as a plain click callback; invoke just
 * calls performAction.
 */
public class ClickAction : () -> Unit {

    /**
     * Position of the clicked row or page. It is passed to the video dialog, the pager and the tab
     * lookup.
     */
    private val position: Int
    /**
     * For types 0 to 2 this holds the clicked MediaItem. For type 3 it holds the TabLayoutAdapter
     * that supplies tab titles.
     */
    private val item: Any

    /**
     * For types 0 to 2 this holds the adapter that owns the row. For type 3 it holds the
     * RecoveredMediaFragment whose pager and tabs are changed.
     */
    private val owner: Any
    private val actionType: Int

    /**
     * Type 0: opens an image preview from an ImageAdapter.
     */
    constructor(
        position: Int,
        imagePreviewAdapter: ImageAdapter,
        mediaItem: MediaItem
    ) {
        this.actionType = 0
        this.position = position
        this.owner = imagePreviewAdapter
        this.item = mediaItem
    }

    /**
     * The caller picks the type. Type 1 needs a LockerVideoAdapter and type 2 a VideoAdapter. Any
     * other value reaches the else branch, whose cast to RecoveredMediaFragment throws for an
     * adapter.
     */
    constructor(
        adapter: RecyclerView.Adapter<*>,
        mediaItem: MediaItem,
        position: Int,
        actionType: Int
    ) {
        this.actionType = actionType
        this.owner = adapter
        this.item = mediaItem
        this.position = position
    }

    /**
     * Type 3. The fragment becomes the owner and the tab adapter is stored as the item.
     */
    constructor(
        recoveredMediaFragment: RecoveredMediaFragment,
        position: Int,
        tabLayoutAdapter: TabLayoutAdapter
    ) {
        this.actionType = 3
        this.owner = recoveredMediaFragment
        this.position = position
        this.item = tabLayoutAdapter
    }

    public fun performAction() {
        when (actionType) {
            0 -> {
                Log.d("ImageViewHolder", "Clicked position: $position")
                val imagePreviewAdapter = owner as ImageAdapter
                val selectedItems = imagePreviewAdapter.selectedItems
                val mediaItem = item as MediaItem
                // A click on an item that is already in the adapter's selection opens nothing.
                if (!selectedItems.contains(mediaItem)) {
                    val context = imagePreviewAdapter.context
                    val fragmentManager = (context as FragmentActivity).supportFragmentManager
                    // The preview gets the header title, the clicked item and the adapter's whole
                    // item list.
                    val fragment = PhotoPreviewFragment.newInstance(
                        imagePreviewAdapter.binding.title.text.toString(),
                        mediaItem,
                        imagePreviewAdapter.items
                    )
                    // The preview reports back through the same listener the adapter uses.
                    fragment.listener = imagePreviewAdapter.listener
                    fragment.show(fragmentManager, "image_preview")
                }
            }
            1 -> {
                val lockerImageAdapter = owner as LockerVideoAdapter
                val selectedItems = lockerImageAdapter.selectedItems
                val mediaItem = item as MediaItem
                if (!selectedItems.contains(mediaItem)) {
                    val path = mediaItem.path
                    val context = lockerImageAdapter.context
                    val fragmentManager = (context as FragmentActivity).supportFragmentManager
                    val string = context.getString(R.string.unlock)
                    // The !! on name and path throw a NullPointerException if either is null, and
                    // then no dialog opens.
                    VideoPlayDialogFragment.newInstance(position, string, mediaItem.name!!, path!!)
                        .show(fragmentManager, "video_play")
                }
            }
            2 -> {
                // Type 2 requires the owner to be a MediaListAdapter, or this cast throws.
                val videoAdapter = owner as MediaListAdapter
                val selectedItems = videoAdapter.selectedItems
                val mediaItem = item as MediaItem
                if (!selectedItems.contains(mediaItem)) {
                    val path = mediaItem.path
                    val context = videoAdapter.context
                    val fragmentManager = (context as FragmentActivity).supportFragmentManager
                    val title = videoAdapter.binding.title.text.toString()
                    val fragment = VideoPlayDialogFragment.newInstance(position, title, mediaItem.name!!, path!!)
                    // The callback is set only when the adapter's listener is a
                    // recovery.WindowInsetsImpl. Otherwise the safe cast leaves it null.
                    fragment.callback = videoAdapter.listener as? recovery.WindowInsetsImpl
                    fragment.show(fragmentManager, "video_play")
                }
            }
            else -> {
                // Here every action type other than 0, 1 and 2 expects the fragment constructor.
                // An adapter owner makes this cast throw ClassCastException.
                val fragment = owner as RecoveredMediaFragment
                (fragment.binding!!.viewPager as ViewPager2).setCurrentItem(position, true)
                // getTabAt returns null for a position outside the tab range, and then the title
                // is left as it is.
                val tab = (fragment.binding!!.tabLayout as TabLayout).getTabAt(position)
                if (tab != null) {
                    tab.text = (item as TabLayoutAdapter).getPageTitle(fragment.requireContext(), position)
                }
            }
        }
    }

    override fun invoke() {
        performAction()
    }

}
