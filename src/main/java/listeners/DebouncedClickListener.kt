/*
 * Wraps a click action so that taps closer together than interval ms run it only once.
 */
package listeners

import android.os.SystemClock
import android.view.View

/** A click listener that ignores taps within [interval] ms of the last one it ran. */
class DebouncedClickListener(private val interval: Long, private val action: () -> Any?) : View.OnClickListener {
    private var last: Long? = null

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        val previous = last
        // Ignored taps don't move last. For example, with an interval of 500, taps at 1000, 1300
        // and 1500 ms run, skip, then run. elapsedRealtime isn't moved by changes to the wall
        // clock.
        if (previous == null || now - previous >= interval) {
            last = now
            action()
        }
    }
}
