/*
 * Wraps image grouping as a function of (scope, completion) so it can be launched as a coroutine
 * block. Each call starts ImagesByMonthLoader for the stored fragment and list.
 */
package app.recovery.ui

import com.example.mediarecoveryapp.fragments.RecoverImageFragment
import com.example.mediarecoveryapp.model.MediaItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Launch block (scope, continuation) that groups the scanned images by month: [ImagesByMonthLoader]. */
class MediaListCoroutine(
    private val fragment: RecoverImageFragment,
    private val list: List<MediaItem>,
    completion: Any?
) : (Any?, Any?) -> Any? {
    /**
     * The block starts on the caller's thread with no dispatcher in between, and the scope
     * argument is ignored. completion must be a Continuation, or the cast throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { ImagesByMonthLoader(fragment, list).run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
