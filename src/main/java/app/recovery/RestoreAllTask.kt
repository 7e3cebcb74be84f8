/*
 * Restores every selected document at once. The suspend function starts one async RestoreItemTask
 * per selected item, waits for all of them, then clears the selection, hides the bottom bar,
 * refreshes the adapter and dismisses the progress dialog. The class of the same name runs this
 * inside coroutineScope, started with the given continuation.
 */
package app.recovery

import app.recovery.ProgressDialog
import app.util.LockStore
import app.util.AppHelpers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.async

 suspend fun RestoreAllTask(
    viewModelScope:
    CoroutineScope,

    parentFragment:
    DocumentAdapter,

    properties:
    LockStore
)
{




        val restoreJobs =
            parentFragment
                .selectedDocuments
                .map {

                    video ->

                viewModelScope
                    .async {

                            RestoreItemTask(
                                properties,
                                video,
                                parentFragment
                            )
                        }
            }


        // awaitAll fails as soon as any job throws, so the clean-up below runs only when every
        // restore completed without an exception.
        restoreJobs
            .awaitAll()

        // This is safe only after awaiting, because each job already holds its own item.
        parentFragment.selectedDocuments.clear()

        AppHelpers.hide(
            parentFragment.binding.bottomLayout
        )

        parentFragment.notifyDataSetChanged()

        (parentFragment.lazyDateFormatter.value as ProgressDialog).dismiss()



}

/** The launch block SelectionActionAction starts: (scope, continuation). */
class RestoreAllTask(private val adapter: DocumentAdapter, private val holder: LockStore, completion: Any?) : (Any?, Any?) -> Any? {
    /**
     * The scope argument is ignored; coroutineScope supplies the scope the jobs run in.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = suspend { coroutineScope { RestoreAllTask(this, adapter, holder) } }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
