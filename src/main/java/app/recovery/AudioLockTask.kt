package app.recovery

import android.util.Log
import app.recovery.ProgressDialog
import com.example.mediarecoveryapp.model.MediaItem
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 /**
  * Moves each existing selected audio file into destinationDir and stores new path → original path
  * in storage for later restore. The count is reported on the main thread.
  */
 suspend fun AudioLockTask(
    selectedDocuments:
    List<MediaItem>,

    destinationDir: File,

    parentFragment:
    AudioAdapter,

    specialSheet:
    ProgressDialog
)
{


    var lockedCount = 0

    try {
        selectedDocuments.forEach {
            val audioFile = File(it.path)
            if (audioFile.exists()) {
                // Keeps only the file name; an existing file of that name is kept and this one is skipped.
                val lockedFile = File(destinationDir, audioFile.name)

                try {
                    // Copy+delete instead of move (works across storage)
                    audioFile.copyTo(lockedFile)

                    // Keyed by the new path, because restore looks up a document's current path to
                    // find where it came from.
                    parentFragment.mediaRepository.putString(lockedFile.path, it.path)

                    // If the original cannot be deleted, the copy and its record are undone and
                    // the file is not counted.
                    if (!audioFile.delete()) {
                        lockedFile.delete()
                        parentFragment.mediaRepository.prefsEditor.remove(lockedFile.path).commit()
                        return@forEach
                    }
                    lockedCount++
                    Log.d(
                        "AudioAdapter",
                        "Locked ${audioFile.path} to ${lockedFile.path}"
                    )
                } catch (e: IOException) {
                    Log.e(
                        "AudioAdapter",
                        "Error locking file ${audioFile.path}: ${e.message}"
                    )
                }
            }
        }
    } catch (e: Exception) {
        Log.e("AudioAdapter", "Error during locking: ${e.message}")
    }

    // Back to main thread
    withContext(Dispatchers.Main) {
        LockAudiosCoroutine(
            specialSheet,
            kotlin.jvm.internal.Ref.IntRef().also { it.element = lockedCount },
            parentFragment,
            null
        ).invokeSuspend(Unit)
    }
}
