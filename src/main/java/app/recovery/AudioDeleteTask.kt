/*
 * Deletes each selected audio file that still exists on disk and counts how many deletions
 * succeeded. It then switches to the main dispatcher and passes that count, the selection, the
 * progress dialog, the fragment and whatsappAudio to ConfirmAudioLockCoroutine.
 */
package app.recovery

import android.util.Log
import com.example.mediarecoveryapp.model.MediaItem
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 suspend fun AudioDeleteTask(
    selectedDocuments:
    List<MediaItem>,

    specialSheet:
    ProgressDialog,

    parentFragment:
    AudioRecoveryFragment,

    whatsappAudio: CharSequence
)
{


    // With three selected items, one already gone and one whose delete() returns false, the count
    // passed on is 1.
    var deletedCount = 0

    try {
        selectedDocuments.forEach {

                val audioFile =
                    File(it.path)

                if (audioFile.exists()) {

                    try {
                        // Only a file that delete() removed is counted.
                        if (audioFile.delete())
                        deletedCount++

                    } catch (e: Exception)
                    {
                        // A failure on one file is printed and the loop goes on to the next item.
                        e.printStackTrace()
                    }
                }
            }
    } catch (e: Exception) {
        Log.e("AudioAdapter", "Error during deleting: ${e.message}")
    }

    // Back to main thread
    withContext(Dispatchers.Main) {
        ConfirmAudioLockCoroutine(
            specialSheet,
            deletedCount,
            selectedDocuments,
            parentFragment,
            whatsappAudio
        )
    }
}
