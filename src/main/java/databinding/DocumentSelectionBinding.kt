package databinding

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.ui.PlayerView

/** View binding of fragment_video_play (the video play dialog). */
class DocumentSelectionBinding(
    val rootView: ConstraintLayout,
    val btnClose: ImageView,
    val btnDelete: Button,
    val btnRecover: Button,
    val currentTime: TextView,
    val linearBottom: LinearLayout,
    val llPlayPause: LinearLayout,
    val playPauseButton: ImageView,
    val playerView: PlayerView,
    val progressBar: ProgressBar,
    val seekBar: SeekBar,
    val toolbar: ConstraintLayout,
    val totalTime: TextView,
)
