package app.recovery.ui

import android.net.Uri
import com.example.mediarecoveryapp.fragments.LockerFragment
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

/**
 * Runs [CopyUriToVault] for a locker [uri] on the IO dispatcher: the file is copied to the
 * hidden directory, its path is stored in the preference manager, the source is deleted and the
 * UI is updated after all selected items are done.
 */
class LockerRestoreStarter(
    private val fragment: LockerFragment,
    private val uri: Uri,
) : (Any?, Any?) -> Any? {
    constructor(fragment: LockerFragment, uri: Uri, completion: Any?) : this(fragment, uri)

    /** Runs as a launch block: (scope, continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = ::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        // The copy and delete block, so they run on IO. CopyUriToVault switches to Main itself
        // for UI updates.
        withContext(Dispatchers.IO) {
            CopyUriToVault(fragment, uri).run()
        }
    }
}
