/*
 * Wraps a click action with a timer that belongs to each call, measured on elapsedRealtime. A tap
 * runs the action only when 600 ms have passed since the last run: taps at 1000 and 1400 ms run
 * once, and a third tap at 1650 ms runs again.
 */
package click

import android.os.SystemClock
import android.view.View

/** The app's debounced click: a second tap on the same view within [INTERVAL] ms is ignored. */
object ClickHelper {
    const val INTERVAL = 600L

    @JvmStatic
    fun setOnSafeClick(view: View, action: () -> Any?) {
        var last: Long? = null
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            val previous = last
            if (previous == null || now - previous >= INTERVAL) {
                last = now
                action()
            }
        }
    }
}
