package app.recovery.databinding

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

/** View binding of fragment_photo_preview. */
class PhotoPreviewBinding(
    val root: ConstraintLayout,
    val btnClose: ImageView,
    val btnDelete: Button,
    val btnRecover: Button,
    val linearBottom: LinearLayout,
    val linearTop: LinearLayout,
    val toolbar: ConstraintLayout,
    val tvImageDate: TextView,
    val tvImageDimensions: TextView,
    val tvImageSize: TextView,
    val viewPager: ViewPager
)
