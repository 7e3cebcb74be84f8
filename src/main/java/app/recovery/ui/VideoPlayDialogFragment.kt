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
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R
import database.MediaDatabase
import databinding.DocumentSelectionBinding
import utils.setOnSafeClickListener

/**
 * Playback only starts when "video_path" is present; the "btn_text", "media_position" and
 * "is_multiple" arguments change the buttons and which source is loaded.
 */
class VideoPlayDialogFragment() : DialogFragment() {

    private lateinit var simpleExoPlayer: j5.e1_2
    private lateinit var mediaDataSourceFactory: w6.t_2
    private var videoPath: String? = null
    private var sourcePath: String? = null
    private var binding: DocumentSelectionBinding? = null
    private var buttonText: String? = null
    private var progressDialog: AlertDialog? = null
    private var confirmDialog: AlertDialog? = null
    private var infoDialog: AlertDialog? = null
    private var errorDialog: AlertDialog? = null
    private var callback: WindowInsetsImpl? = null
    private val viewModel by lazy {
        MediaDatabase(requireContext())
    }

    private var mediaPosition: Int = -1

    private val lazyHolder = lazy {
        ViewModelHolder()
    }
    /**
     * Every use of this handler removes or reposts progressUpdater, and the player is read from
     * those posts.
     */
    private val handler = Handler()

    // Refreshes the seek bar while the video is playing
    private val progressUpdater = object : Runnable {
        override fun run() {
            updateSeekBar()
            // Reposts itself every 1000 ms until removeCallbacks stops it in onStop, onDestroyView
            // or updatePlayPauseButton.
            handler.postDelayed(this, 1000L)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_video_play, container, false)

        // A missing view fails at once with its resource name, not later at first use.
        fun <T : View> findRequiredView(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(id))
            )

        // The layout's root must be a ConstraintLayout, or this cast throws.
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
        binding = null
        // The pending refresh is removed before release() so no queued run reads the released
        // player.
        handler.removeCallbacks(progressUpdater)
        simpleExoPlayer.release()
    }

    override fun onResume() {
        super.onResume()

        // Each time the fragment resumes, the dialog window is stretched to fill the screen.
        val window = dialog?.window
        val attributes = window?.attributes
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.setAttributes(attributes as WindowManager.LayoutParams)
    }

    override fun onStart() {
        super.onStart()
        // Restarts the refresh that onStop cancelled, but only when d() is true, the same check
        // the play/pause toggle uses.
        if (simpleExoPlayer.d()) {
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
        // A missing argument bundle throws here; a bundle without the key gives 0.
        mediaPosition = arguments?.getInt("media_position")!!
        val binding = binding!!
        videoPath?.let { videoPath ->
            val context = requireContext()
            val renderersFactory = t6.k_2(context)
            val emojiFactory = androidx.emoji2.text.q_2(context)
            val selector = j5.l_2()
            val looper = Looper.myLooper()
            val looper1 = looper ?: Looper.getMainLooper()
            val analyticsCollector = k5.b_2()
            val bandwidthMeter = w6.r.c(context)
            val bandwidthSource = w6.t_2(context)
            val listenerSet = p5.i_2()
            h6.j_2(bandwidthSource, listenerSet)
            simpleExoPlayer = j5.e1_2(
                context,
                emojiFactory,
                renderersFactory,
                selector,
                bandwidthMeter,
                analyticsCollector,
                looper1
            )


            val context2 = requireContext()
            // If the package lookup fails, "?" stands in for the version name.
            val userAgent = "ExoPlayerDemo/" + try {
                val packageName = context2.packageName
                val info = context2.packageManager.getPackageInfo(packageName, 0)
                info.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                "?"
            } + " (Linux;Android ${Build.VERSION.RELEASE})" +
                    " ${"ExoPlayerLib/2.12.2"}"

            mediaDataSourceFactory = w6.t_2(
                requireContext(),
                userAgent
            )

            val btnText = buttonText
            val btnRecover = binding.btnRecover
            btnRecover.text = btnText
            // Purchased users get the full source; others get a clipped preview only when the
            // button reads the recover string.
            if (getViewModel().getPreferences().isPurchased()) {
                val mediaSourceUri = Uri.parse(videoPath)
                val progressiveMediaSource =
                    h6.i0_2(mediaDataSourceFactory).a(mediaSourceUri)
                simpleExoPlayer.L(progressiveMediaSource)
                simpleExoPlayer.g(true)
                val playerView = binding.playerView
                playerView.setPlayer(simpleExoPlayer)

                updateTotalTime()
                updateSeekBar()
            } else {
                if (buttonText == getString(R.string.recover)) {

                    val mediaSourceUri = Uri.parse(videoPath)
                    val progressiveMediaSource =
                        h6.i0_2(mediaDataSourceFactory).a(mediaSourceUri)

                    // The metadata duration is in milliseconds; any failure, or a missing value,
                    // gives 0.
                    val videoDuration: Long = try {
                        val retriever = MediaMetadataRetriever()
                        retriever.setDataSource(videoPath)
                        val durationStr =
                            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        retriever.release()
                        durationStr?.toLong() ?: 0L
                    } catch (e: Exception) {
                        Log.e("VideoDuration", "Failed to get video duration: ${e.message}")
                        0L
                    }

                    // The preview is clipped to at most five seconds (value in microseconds)
                    val clipEndPosition = if (videoDuration >= 5000) {
                        5_000_000L
                    } else if (videoDuration >= 2000) {
                        2_000_000L
                    } else {
                        videoDuration * 1000
                    }

                    val clippedSource = h6.f_2(
                        progressiveMediaSource,
                        clipEndPosition
                    )

                    simpleExoPlayer.L(clippedSource)
                    simpleExoPlayer.g(true)

                    val playerView = binding.playerView
                    playerView.setPlayer(simpleExoPlayer)

                    updateTotalTime()
                    updateSeekBar()
                } else {
                    val mediaSourceUri = Uri.parse(videoPath)
                    val progressiveMediaSource =
                        h6.i0_2(mediaDataSourceFactory).a(mediaSourceUri)
                    simpleExoPlayer.L(progressiveMediaSource)
                    simpleExoPlayer.g(true)

                    val playerView = binding.playerView
                    playerView.setPlayer(simpleExoPlayer)

                    updateTotalTime()
                    updateSeekBar()

                }
            }

            val btnClose = binding.btnClose
            btnClose.setOnSafeClickListener {
                dismiss()
            }

            btnRecover.setOnSafeClickListener {
                dismiss()
                // Without "is_multiple", getBoolean returns false and no selection changes.
                if (requireArguments().getBoolean("is_multiple")) {
                    viewModel.updateSelectedItems(videoPath)
                }
            }

            val btnDelete = binding.btnDelete
            btnDelete.setOnSafeClickListener {
                dismiss()
            }

            val llPlayPause = binding.llPlayPause
            llPlayPause.setOnSafeClickListener {
                if (simpleExoPlayer.d()) {
                    simpleExoPlayer.g(false)
                } else {
                    simpleExoPlayer.g(true)
                }
                updatePlayPauseButton()
            }

            val forwarding = ForwardingCallback(this)
            simpleExoPlayer.c.F(forwarding)
            val analyticsListener = PlaybackAnalyticsListener(this)
            simpleExoPlayer.l.y.add(analyticsListener)

            binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Only drags seek; updateSeekBar sets progress with fromUser false, so its own
                    // updates never seek back.
                    if (fromUser) {
                        simpleExoPlayer.e(progress.toLong())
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
        // requestFeature must run before any content is set, so it comes right after the dialog is
        // built.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    fun getViewModel(): MediaDatabase = viewModel

    fun updateCurrentTime() {
        binding!!.currentTime.text = formatTime(simpleExoPlayer.G())
    }

    fun updatePlayPauseButton() {
        val handler = handler
        val runnable = progressUpdater

        // The refresh runs only while d() is true, so the seek bar stops moving when paused.
        if (simpleExoPlayer.d()) {
            binding!!.playPauseButton.setImageResource(R.drawable.ic_pause_audio)
            handler.post(runnable)
        } else {
            binding!!.playPauseButton.setImageResource(R.drawable.ic_play_audio_dialog)
            handler.removeCallbacks(runnable)
        }
    }

    fun updateSeekBar() {
        val duration = simpleExoPlayer.x()
        val position = simpleExoPlayer.G()
        // max and progress use the units of x() and G(), so a dragged progress value goes straight
        // back to e().
        binding!!.seekBar.max = duration.toInt()
        binding!!.seekBar.progress = position.toInt()
        updateCurrentTime()
        updateTotalTime()
    }

    fun updateTotalTime() {
        val duration = simpleExoPlayer.x()
        binding!!.totalTime.text = formatTime(duration)
    }

    companion object {
        const val ZERO_VALUE = 0
        /**
         * Example: 3,725,000 ms gives "1:02:05"; 65,000 ms gives "01:05". Hours are shown only
         * when at least one full hour.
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
