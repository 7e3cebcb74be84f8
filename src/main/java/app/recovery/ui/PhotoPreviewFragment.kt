/*
 * A full-screen dialog fragment that pages through a list of MediaItem and shows the size, pixel
 * dimensions and date of the page in view. newInstance packs the button label, the starting item
 * and the list into arguments. onCreateView builds the binding by hand, and onViewCreated reads
 * the arguments, finds the starting index, wires the pager and sets the three button listeners.
 * The dialog fields are public so that other code, such as the backup coroutine, can dismiss them
 * from outside.
 */
package app.recovery.ui

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import app.recovery.PhotoPagerAdapter
import com.example.mediarecoveryapp.model.MediaItem
import app.recovery.databinding.PhotoPreviewBinding
import database.AppState
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow

class PhotoPreviewFragment : DialogFragment() {
    var binding: PhotoPreviewBinding? = null

    // Initialized lazily on first use
    private val preferences by lazy(ScreenFactory.SCREEN_1)
    /**
     * storage delegates to this same Lazy, so code holding storageLazy and the storage property
     * both see one instance.
     */
    @JvmField
    val storageLazy = lazy(ScreenFactory.SCREEN_0)
    private val storage by storageLazy
    var buttonText: String? = null
    var imageList: ArrayList<MediaItem>? = null

    /**
     * Stays -1 until onViewCreated sets it, and position falls back to it once the binding is
     * cleared.
     */
    private var currentIndex: Int = -1
    @JvmField
    var listener: PreviewListener? = null
    @JvmField
    var confirmDialog: AlertDialog? = null
    @JvmField
    var recoverDialog: AlertDialog? = null
    @JvmField
    var deleteDialog: AlertDialog? = null
    @JvmField
    var errorDialog: AlertDialog? = null


    /**
     * Set only in onViewCreated from the arguments, so reading it earlier, or with no arguments at
     * all, throws UninitializedPropertyAccessException.
     */
    private lateinit var mediaItem: MediaItem


    companion object {
        const val defaultIndex = 0

        @JvmStatic
        fun newInstance(btnText: String, item: MediaItem, list: List<*>) = PhotoPreviewFragment().apply {
            arguments = Bundle().apply {
                putString("btn_text", btnText)
                putParcelable("media_item", item)
                // filterIsInstance drops non-MediaItem entries, so indexes can shift. For example,
                // [header, a, b] is stored as [a, b], with b at index 1 instead of 2.
                putParcelableArrayList("image_list", ArrayList(list.filterIsInstance<MediaItem>()))
            }
        }
    }

    /**
     * Both flags are ignored, and the call is always a plain dismiss().
     */
    fun dismissDialogs(allowStateLoss: Boolean, fromOnDismiss: Boolean) = dismiss()

    // Names the delete action (ActionTask kind 7) reads.
    val action: String? get() = buttonText
    val viewModel: AppState get() = getPreferences()
    /**
     * Uses the pager's current page while the view exists, otherwise the last index known.
     */
    val position: Int get() = binding?.viewPager?.currentItem ?: currentIndex


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_photo_preview, container, false)

        // Finds a required child view or fails with the missing view's resource name
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById(rootView, id) as T?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(id)
                )

        val btnClose = findRequiredView<ImageView>(R.id.btnClose)
        val btnDelete = findRequiredView<Button>(R.id.btnDelete)
        val btnRecover = findRequiredView<Button>(R.id.btnRecover)
        val linearBottom = findRequiredView<LinearLayout>(R.id.linearBottom)
        val linearTop = findRequiredView<LinearLayout>(R.id.linearTop)
        val toolbar = findRequiredView<ConstraintLayout>(R.id.toolbar)
        val tvImageDate = findRequiredView<TextView>(R.id.tvImageDate)
        val tvImageDimensions = findRequiredView<TextView>(R.id.tvImageDimensions)
        val tvImageSize = findRequiredView<TextView>(R.id.tvImageSize)
        val viewPager = findRequiredView<ViewPager>(R.id.viewPager)
        // The cast assumes the inflated layout's root is a ConstraintLayout and throws
        // ClassCastException otherwise.
        val root = rootView as ConstraintLayout

        binding = PhotoPreviewBinding(
            root, btnClose, btnDelete, btnRecover, linearBottom, linearTop,
            toolbar, tvImageDate, tvImageDimensions, tvImageSize, viewPager
        )


        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view tree from being held. Any later binding!!
        // access throws.
        binding = null
    }


    override fun onResume() {
        super.onResume()

        // Runs on every resume, stretching the dialog window to fill the screen in both
        // directions.
        dialog?.window?.let { window ->
            val params = dialog?.window?.attributes
            params!!.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = params
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let { bundle ->

            buttonText = bundle.getString("btn_text")
            imageList = bundle.getParcelableArrayList("image_list")
            // The !! throws if the arguments lack media_item, which newInstance always supplies.
            mediaItem = bundle.getParcelable<MediaItem>("media_item")!!
        }

        // indexOf compares with equals and gives -1 when the item is not found. showMediaInfo(-1)
        // then shows nothing, because getOrNull returns null.
        currentIndex = imageList?.indexOf(mediaItem)!!

        val safeList = imageList ?: emptyList()

        // A missing label becomes an empty string for the adapter.
        val adapter = PhotoPagerAdapter(safeList, requireContext(), buttonText ?: "")

        binding!!.let { b ->
            b.viewPager.adapter = adapter

            // false jumps straight to the start page without animating.
            b.viewPager.setCurrentItem(currentIndex, false)
            // The listener is added after the jump, so the initial placement does not reach it.
            // For that reason, the info for the first page is shown explicitly below.
            b.viewPager.addOnPageChangeListener(PagerPageListener(this))

            // Set click listeners
            b.btnClose.setOnClickListener(PhotoPreviewClickListener(this, 0)) //Close Button
            b.btnRecover.text = buttonText
            b.btnRecover.setOnClickListener(PhotoPreviewClickListener(this, 1)) //Recover Button
            b.btnDelete.setOnClickListener(PhotoPreviewClickListener(this, 2)) //Delete Button
        }

        // Show initial media info
        showMediaInfo(currentIndex)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestFeature must come before the dialog's content is set, which is why it happens
        // here, before the view is attached.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // A transparent background lets the layout's own background show instead of the default
        // dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    fun getPreferences(): AppState {
        // Throws ClassCastException unless the lazy value is a AppState.
        return preferences as AppState
    }


    /**
     * An out-of-range position returns early and leaves the previously shown text in place.
     */
    fun showMediaInfo(position: Int) {
        val media = imageList?.getOrNull(position) ?: return

        binding!!.apply {
            // Set file size
            val size = media.size
            tvImageSize.text = if (size <= 0L) {
                "0 B"
            } else {
                val units = arrayOf("B", "KB", "MB", "GB", "TB")
                // The log ratio picks the 1024-based unit. For 1536 bytes, log10(1536)/log10(1024)
                // ≈ 1.06, which truncates to 1, so the text is 1536/1024 = "1.50 KB".
                // String.format uses the default locale, so the decimal separator may be a comma.
                val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
                String.format("%.2f %s", size / 1024.0.pow(digitGroups), units[digitGroups])
            }

            // Get and set image dimensions
            media.path?.let { path ->
                val options = BitmapFactory.Options()
                // Only the header is read, so no pixels are allocated. decodeFile returns null,
                // and outWidth/outHeight stay -1 when the file cannot be decoded.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(path, options)
                val dimensions = if (options.outWidth != -1 && options.outHeight != -1) {
                    Pair(options.outWidth, options.outHeight)
                } else {
                    null
                }
                dimensions?.let { (width, height) ->
                    tvImageDimensions.text = "Dimensions: ${width} x ${height}"
                }
            }

            // Format and set date
            val date = Date(media.date)
            // Date takes milliseconds since the epoch, so media.date is read as such and shown in
            // the device's default locale.
            val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
            tvImageDate.text = dateFormat.format(date)
        }
    }


}
