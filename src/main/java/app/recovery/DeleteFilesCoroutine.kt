package app.recovery

import android.util.Log
import app.recovery.ProgressDialog
import com.example.mediarecoveryapp.model.MediaItem
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteFilesCoroutine(
    selectedImages: List<MediaItem>,
    progressDialog: ProgressDialog,
    requireOwner: AudioAdapter,
    filesCount: CharSequence?
) {

    var deletedCount = 0

    try {
        // Paths that no longer exist, and files that delete() did not remove, are not counted. An
        // exception on one file does not stop the loop.
        for (image in selectedImages) {
            val file = File(image.path)
            if (file.exists()) {
                try {
                    if (file.delete()) deletedCount++
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    } catch (e: Exception) {
        Log.e("ImageAdapter", "Error during deleting: ${e.message}")
    }

    // The count and the full selected list are handed to the finish step on the main thread.
    withContext(Dispatchers.Main) {
        ConfirmAudioLockCoroutine(progressDialog, kotlin.jvm.internal.Ref.IntRef().also { it.element = deletedCount }, selectedImages, requireOwner, filesCount, null).invokeSuspend(Unit)
    }
}

// The photo list's delete (DeleteDialogAction): same steps, finished by ConfirmImageLockCoroutine.
suspend fun deleteFilesCoroutine(
    selectedImages: List<MediaItem>,
    progressDialog: ProgressDialog,
    requireOwner: ImageAdapter,
    filesCount: CharSequence?
) {
    val deletedCount = selectedImages.count { item -> File(item.path ?: "").let { it.exists() && it.delete() } }
    withContext(Dispatchers.Main) {
        ConfirmImageLockCoroutine(progressDialog, kotlin.jvm.internal.Ref.IntRef().also { it.element = deletedCount }, selectedImages, requireOwner, filesCount, null).invoke(null, null)
    }
}
