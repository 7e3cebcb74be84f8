/*
 * Shows a full-screen dialog that plays one video with ExoPlayer and offers close, recover-style
 * and delete buttons. The path, button label, file name and position arrive as arguments written
 * by newInstance and read in onViewCreated. The player, its controls and all click handlers are
 * set up there, and only when a path is present. Purchased users, and users whose button does not
 * read the recover string, get the whole video; everyone else gets a clip of at most five seconds.
 * A main-thread Handler re-runs progressUpdater once a second while playback runs.
 * updatePlayPauseButton starts and stops it, onStart and onStop also manage it, and onDestroyView
 * frees the binding and the player.
 */
package app.recovery.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.example.mediarecoveryapp.model.MediaItem
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ClippingMediaSource
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Clock
import java.io.File
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R
import database.AppState
import databinding.DocumentSelectionBinding
import click.ClickHelper
import recovery.WindowInsetsImpl
import activity.LazyInitializer
import app.recovery.ActionTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VideoPlayDialogFragment() : DialogFragment() {

    /**
     * Assigned only inside onViewCreated when "video_path" is set; the update methods and control
     * handlers read it without checking.
     */
    lateinit var simpleExoPlayer: SimpleExoPlayer
    private lateinit var mediaDataSourceFactory: DefaultDataSourceFactory
    /**
     * Both this and sourcePath are filled from the same "video_path" argument.
     */
    var videoPath: String? = null
    private var sourcePath: String? = null
    private var binding: DocumentSelectionBinding? = null
    var buttonText: String? = null
    var progressDialog: AlertDialog? = null
    var confirmDialog: AlertDialog? = null
    var infoDialog: AlertDialog? = null
    var errorDialog: AlertDialog? = null
    @JvmField
    var callback: WindowInsetsImpl? = null
    @get:JvmName("mediaDatabase")
    val viewModel by lazy {
        AppState(requireContext())
    }

    /**
     * Stays -1 until onViewCreated reads "media_position".
     */
    var mediaPosition: Int = -1
    var fileName: String? = null

    @JvmField
    val lazyHolder = lazy(LazyInitializer.YEAR)

    // Names the recover/lock/delete actions (ActionTask kind 8, DialogActionHandler) use.
    val action: String? get() = buttonText
    val videoPosition: Int get() = mediaPosition
    /**
     * These three properties delegate to the named dialog fields, so reading or assigning
     * upgradeDialog reads or assigns infoDialog, and likewise for the other two.
     */
    var upgradeDialog: AlertDialog? by ::infoDialog
    var recoveringDialog: AlertDialog? by ::confirmDialog
    var recoveredDialog: AlertDialog? by ::progressDialog
    val mediaFile: MediaItem
        get() = File(videoPath!!).let { MediaItem(it.length(), it.lastModified(), it.name, it.path) }
    val handler = Handler(Looper.getMainLooper())

    // Refreshes the seek bar while the video is playing
    val progressUpdater = object : Runnable {
        override fun run() {
            updateSeekBar()
            // The runnable re-posts itself, so it keeps running every second until removeCallbacks
            // is called with it.
            handler.postDelayed(this, 1000L)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_video_play, container, false)

        // Fails fast with the resource name of the first id absent from the inflated layout.
        fun <T : View> findRequiredView(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(id))
            )

        // The layout root must be a ConstraintLayout; any other root type throws here.
        val rootView = view as ConstraintLayout

        val binding = DocumentSelectionBinding(
            rootView = rootView,
            btnClose = findRequiredView(R.id.btnClose),
            btnDelete = findRequiredView(R.id.btnDelete),
            btnRecover = findRequiredView(R.id.btnRecover),
            currentTime = findRequiredView(R.id.currentTime),
            linearBottom = findRequiredView(R.id.linearBottom),
            llPlayPause = findRequiredView(R.id.llPlayPause),
            playPauseButton = findRequiredView(R.id.playPauseButton),
            playerView = findRequiredView(R.id.playerView),
            progressBar = findRequiredView(R.id.progressBar),
            seekBar = findRequiredView(R.id.seekBar),
            toolbar = findRequiredView(R.id.toolbar),
            totalTime = findRequiredView(R.id.totalTime),
        )

        this.binding = binding
        return rootView
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        // After this, the methods that use binding!! throw if called; onPlayerStateChanged and
        // onPlayerRendered check for null instead.
        binding = null
        handler.removeCallbacks(progressUpdater)
        // Without "video_path" no player was built, so there is none to release.
        if (::simpleExoPlayer.isInitialized) simpleExoPlayer.release()
    }

    override fun onResume() {
        super.onResume()

        val window = dialog?.window
        val attributes = window?.attributes
        // Stretches the dialog window to fill the screen each time the fragment resumes.
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.setAttributes(attributes as WindowManager.LayoutParams)
    }

    override fun onStart() {
        super.onStart()
        // Restarts the once-a-second refresh only when a player exists and is playing, matching
        // the removal in onStop.
        if (::simpleExoPlayer.isInitialized && simpleExoPlayer.isPlaying) {
            handler.post(progressUpdater)
        }
    }

    override fun onStop() {
        super.onStop()
        handler.removeCallbacks(progressUpdater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        buttonText = arguments?.getString("btn_text")

        videoPath = arguments?.getString("video_path")
        sourcePath = arguments?.getString("video_path")
        fileName = arguments?.getString("fileName")
        // Bundle.getInt gives 0 for a missing key; the !! only requires that some arguments bundle
        // is set.
        mediaPosition = arguments?.getInt("media_position")!!
        // onCreateView has already run by this point, so the binding is set here.
        val binding = binding!!
        // When "video_path" is missing, none of the player setup or click handlers below are
        // installed.
        videoPath?.let { videoPath ->
            val context = requireContext()
            val renderersFactory = DefaultTrackSelector(context)
            val emojiFactory = DefaultRenderersFactory(context)
            val selector = DefaultLoadControl()
            val looper = Looper.myLooper()
            // The player is bound to the calling thread's looper, or to the main looper if this
            // thread has none.
            val looper1 = looper ?: Looper.getMainLooper()
            val analyticsCollector = AnalyticsCollector(Clock.DEFAULT)
            val bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(context)
            val bandwidthSource = DefaultDataSourceFactory(context)
            val listenerSet = DefaultExtractorsFactory()
            val mediaSourceFactory = DefaultMediaSourceFactory(bandwidthSource, listenerSet)
            simpleExoPlayer = SimpleExoPlayer.Builder(
                context,
                emojiFactory,
                renderersFactory,
                mediaSourceFactory,
                selector,
                bandwidthMeter,
                analyticsCollector
            ).setLooper(looper1).build()


            val context2 = requireContext()
            // Produces "ExoPlayerDemo/<app versionName> (Linux;Android <release>) ExoPlayerLib/…";
            // if the package lookup fails, the app version becomes "?".
            val userAgent = "ExoPlayerDemo/" + try {
                val packageName = context2.packageName
                val info = context2.packageManager.getPackageInfo(packageName, 0)
                info.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                "?"
            } + " (Linux;Android ${Build.VERSION.RELEASE})" +
                    " ${"ExoPlayerLib/2.12.2"}"

            mediaDataSourceFactory = DefaultDataSourceFactory(
                requireContext(),
                userAgent
            )

            val btnText = buttonText
            val btnRecover = binding.btnRecover
            btnRecover.text = btnText
            // Picks one of three setups: purchased users play the full file, other users get a
            // clipped preview when the button reads the recover string, and in every remaining
            // case the full file plays.
            if (getViewModel().getPreferences().isPurchased()) {
                val mediaSourceUri = Uri.parse(videoPath)
                val progressiveMediaSource =
                    ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(mediaSourceUri)
                simpleExoPlayer.setMediaSource(progressiveMediaSource)
                simpleExoPlayer.prepare()
                simpleExoPlayer.playWhenReady = true
                val playerView = binding.playerView
                playerView.setPlayer(simpleExoPlayer)

                updateTotalTime()
                updateSeekBar()
            } else {
                if (buttonText == getString(R.string.recover)) {

                    val mediaSourceUri = Uri.parse(videoPath)
                    val progressiveMediaSource =
                        ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(mediaSourceUri)

                    val retriever = MediaMetadataRetriever()
                    // Duration in milliseconds from the file's metadata; it is 0 if the key is
                    // missing or reading fails, and the retriever is released on both paths.
                    val videoDuration: Long = try {
                        retriever.setDataSource(videoPath)
                        val durationStr =
                            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        retriever.release()
                        durationStr?.toLong() ?: 0L
                    } catch (e: Exception) {
                        Log.e("VideoDuration", "Failed to get video duration: ${e.message}")
                        retriever.release()
                        0L
                    }

                    // The preview is clipped to at most five seconds (value in microseconds)
                    val clipEndPosition = if (videoDuration >= 5000) {
                        5_000_000L
                    } else if (videoDuration >= 2000) {
                        2_000_000L
                    } else {
                        // Traced: 12000 ms gives 5,000,000 µs, 3500 ms gives 2,000,000 µs, 1500 ms
                        // gives 1,500,000 µs, and an unknown duration of 0 gives an end of 0.
                        videoDuration * 1000
                    }

                    // This two-argument form clips from the start of the source up to
                    // clipEndPosition microseconds.
                    val clippedSource = ClippingMediaSource(
                        progressiveMediaSource,
                        clipEndPosition
                    )

                    simpleExoPlayer.setMediaSource(clippedSource)
                    simpleExoPlayer.prepare()
                    simpleExoPlayer.playWhenReady = true

                    val playerView = binding.playerView
                    playerView.setPlayer(simpleExoPlayer)

                    updateTotalTime()
                    updateSeekBar()
                } else {
                    val mediaSourceUri = Uri.parse(videoPath)
                    val progressiveMediaSource =
                        ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(mediaSourceUri)
                    simpleExoPlayer.setMediaSource(progressiveMediaSource)
                simpleExoPlayer.prepare()
                    simpleExoPlayer.playWhenReady = true

                    val playerView = binding.playerView
                    playerView.setPlayer(simpleExoPlayer)

                    updateTotalTime()
                    updateSeekBar()

                }
            }

            val btnClose = binding.btnClose
            ClickHelper.setOnSafeClick(btnClose) {
                dismiss()
            }

            ClickHelper.setOnSafeClick(btnRecover) {
                // The "is_multiple" flag is never written by newInstance and then reads as false,
                // so such dialogs take the ActionTask path. When the flag is true, the dialog
                // closes and the path is passed to updateSelectedItems.
                if (requireArguments().getBoolean("is_multiple")) {
                    dismiss()
                    viewModel.updateSelectedItems(videoPath)
                } else {
                    ActionTask(this, 8, videoPath).invoke()
                }
            }

            val btnDelete = binding.btnDelete
            ClickHelper.setOnSafeClick(btnDelete, DialogActionHandler(this, 7))

            val llPlayPause = binding.llPlayPause
            ClickHelper.setOnSafeClick(llPlayPause) {
                // Flipping playWhenReady pauses or resumes the player. updatePlayPauseButton then
                // swaps the icon and starts or stops progressUpdater to match.
                if (simpleExoPlayer.isPlaying) {
                    simpleExoPlayer.playWhenReady = false
                } else {
                    simpleExoPlayer.playWhenReady = true
                }
                updatePlayPauseButton()
            }

            // Both listeners receive this fragment, which gives them access to its public
            // callbacks.
            val forwarding = ForwardingCallback(this)
            simpleExoPlayer.addListener(forwarding)
            val analyticsListener = PlaybackAnalyticsListener(this)
            simpleExoPlayer.addAnalyticsListener(analyticsListener)

            binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // updateSeekBar sets progress with fromUser false, so only a drag seeks the
                    // player, and the periodic refresh does not loop back into seekTo.
                    if (fromUser) {
                        // The bar's max is the duration in milliseconds, so progress maps directly
                        // to a seek position.
                        simpleExoPlayer.seekTo(progress.toLong())
                        updateCurrentTime()
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs before any content view is attached, which requestFeature requires; the transparent
        // background lets the layout draw its own edges.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    fun getViewModel(): AppState = viewModel

    /**
     * Both flags are ignored; this and dismissDialogs only dismiss the dialog.
     */
    fun closeDialog(allowStateLoss: Boolean, fromOnDismiss: Boolean) = dismiss()

    fun dismissDialogs(allowStateLoss: Boolean, fromOnDismiss: Boolean) = dismiss()

    /**
     * Delegates to copyAndDeleteCoroutine and passes this fragment so that step can reach the
     * dialog.
     */
    suspend fun moveUnlockedFile(file: File, destination: File) = copyAndDeleteCoroutine(file, destination, this)

    suspend fun recoverVideo(dateKey: String) = moveFile(this, dateKey)

    // After the copy: the rewarded ad (its callback swaps the recovering dialog for the recovered one).
    fun updateMovedFileUi() {
        // The RewardedAdLoader object is cast to a suspend block so the fragment's lifecycle scope
        // can run it.
        lifecycleScope.launch(block = RewardedAdLoader(this, null) as suspend CoroutineScope.() -> Unit)
    }

    // First frame shown: the loading indicator goes.
    fun onPlayerRendered() {
        binding?.progressBar?.visibility = View.GONE
    }

    fun onPlayerStateChanged() {
        // Player callbacks can arrive after onDestroyView has cleared the binding; the early
        // return skips the UI work then.
        if (binding == null) return
        updatePlayPauseButton()
        updateSeekBar()
    }

    fun updateCurrentTime() {
        binding!!.currentTime.text = formatTime(simpleExoPlayer.currentPosition)
    }

    fun updatePlayPauseButton() {
        val handler = handler
        val runnable = progressUpdater

        // The icon and the once-a-second refresh both follow isPlaying: playing shows pause and
        // schedules updates, anything else shows play and cancels them.
        if (simpleExoPlayer.isPlaying) {
            binding!!.playPauseButton.setImageResource(R.drawable.ic_pause_audio)
            handler.post(runnable)
        } else {
            binding!!.playPauseButton.setImageResource(R.drawable.ic_play_audio_dialog)
            handler.removeCallbacks(runnable)
        }
    }

    fun updateSeekBar() {
        val duration = simpleExoPlayer.duration
        val position = simpleExoPlayer.currentPosition
        // Bar range and progress are both milliseconds from the player.
        binding!!.seekBar.max = duration.toInt()
        binding!!.seekBar.progress = position.toInt()
        updateCurrentTime()
        updateTotalTime()
    }

    fun updateTotalTime() {
        val duration = simpleExoPlayer.duration
        binding!!.totalTime.text = formatTime(duration)
    }

    companion object {
        const val ZERO_VALUE = 0

        @JvmStatic
        fun newInstance(position: Int, btnText: String?, name: String?, path: String?) = VideoPlayDialogFragment().apply {
            arguments = Bundle().apply {
                putInt("media_position", position)
                putString("btn_text", btnText)
                putString("fileName", name)
                putString("video_path", path)
            }
        }

        /**
         * Traced: 3,725,000 ms gives 1 hour, 2 minutes and 5 seconds, formatted "1:02:05"; 65,000
         * ms has no hours and gives "01:05".
         */
        fun formatTime(milliseconds: Long): String {
            val seconds = milliseconds / 1000 % 60
            val minutes = milliseconds / (1000 * 60) % 60
            val hours = milliseconds / (1000 * 60 * 60)
            return if (hours > 0) {
                String.format("%d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format("%02d:%02d", minutes, seconds)
            }
        }
    }
}
