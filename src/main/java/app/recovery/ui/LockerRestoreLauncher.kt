package app.recovery.ui

import android.net.Uri
import com.example.mediarecoveryapp.fragments.LockerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [CopyUriToVault] for a locker [uri] on the IO dispatcher: the file is copied to the
 * hidden directory, its path is stored in the preference manager, the source is deleted and the
 * tabs are refreshed when all selected items are done.
 */
class LockerRestoreLauncher(
    private val fragment: LockerFragment,
    private val uri: Uri,
) {
    suspend fun run() {
        // The copy and delete block, so they run on IO. CopyUriToVault switches to Main itself
        // for UI updates.
        withContext(Dispatchers.IO) {
            CopyUriToVault(fragment, uri).run()
        }
    }
}
