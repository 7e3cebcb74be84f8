/*
 * Runs listUpdateCoroutine on the main dispatcher, and wraps that call in a two-argument function
 * object that can be started directly with a continuation.
 */
package app.recovery.ui

import app.recovery.DocumentAdapter
import com.example.mediarecoveryapp.model.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

internal suspend fun listUpdateLauncher(
    adapter: DocumentAdapter, newDataList: List<MediaItem>, fragment: LockerDocumentsFragment
) {

    withContext(Dispatchers.Main) {
        listUpdateCoroutine(adapter, newDataList, fragment)
    }
}

/** The launch block SwitchLambda starts for this step: (scope, continuation). */
class ListUpdateLauncher(private val adapter: DocumentAdapter, private val list: List<MediaItem>, private val fragment: LockerDocumentsFragment, completion: Any?) : (Any?, Any?) -> Any? {
    /**
     * The scope argument is ignored. The call returns COROUTINE_SUSPENDED while the body is
     * suspended, otherwise the body's result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = suspend { listUpdateLauncher(adapter, list, fragment) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
