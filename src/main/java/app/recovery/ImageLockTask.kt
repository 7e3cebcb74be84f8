package app.recovery

import android.util.Log
import app.recovery.ProgressDialog
import com.example.mediarecoveryapp.model.MediaItem
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 /**
  * Moves each existing selected image into destinationDir and records new path → original path,
  * which the restore step reads back. The count is reported on the main thread.
  */
 suspend fun ImageLockTask(
    selectedDocuments:
    List<MediaItem>,

    destinationDir: File,

    parentFragment:
    ImageAdapter,

    specialSheet:
    ProgressDialog
)
{


    var lockedCount = 0

    try {
            selectedDocuments.forEach {
                val imageFile = File(it.path)
                if (imageFile.exists()) {
                    // Keeps only the file name. A file with that name already in destinationDir is
                    // kept and this one is skipped.
                    val lockedFile = File(destinationDir, imageFile.name)

                    try {
                        // Copy+delete instead of move (works across storage)
                        imageFile.copyRecursively(lockedFile, overwrite = false)

                        // Written before the source is deleted, so the copy stays traceable to its
                        // original location.
                        parentFragment.previewLoader.putString(lockedFile.path, it.path)

                        // If the original cannot be deleted, the copy and its record are undone and
                        // the image is not counted.
                        if (!imageFile.delete()) {
                            lockedFile.delete()
                            parentFragment.previewLoader.prefsEditor.remove(lockedFile.path).commit()
                            return@forEach
                        }
                        lockedCount++
                        Log.d(
                            "ImageAdapter",
                            "Locked ${imageFile.path} to ${lockedFile.path}"
                        )
                    } catch (e: IOException) {
                        Log.e(
                            "ImageAdapter",
                            "Error locking file ${imageFile.path}: ${e.message}"
                        )
                    }
                }
            }
    } catch (e: Exception) {
        Log.e("ImageAdapter", "Error during locking: ${e.message}")
    }

    // Back to main thread
    withContext(Dispatchers.Main) {
        LockImagesCoroutine(
            specialSheet,
            kotlin.jvm.internal.Ref.IntRef().apply { element = lockedCount },
            parentFragment,
            null
        ).invoke(null, null)
    }
}
