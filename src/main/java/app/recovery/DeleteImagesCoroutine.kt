package app.recovery

import android.util.Log
import app.recovery2.ProgressDialog
import com.example.mediarecoveryapp.model.MediaItem
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The photo list's delete (DeleteDialogAction): same steps, finished by ConfirmImageLockCoroutine.
suspend fun deleteFilesCoroutine(
    selectedImages: List<MediaItem>,
    progressDialog: ProgressDialog,
    requireOwner: ImageAdapter,
    filesCount: CharSequence?
) {
    val deletedCount = selectedImages.count { item -> File(item.path ?: "").let { it.exists() && (it.delete() || true) } }
    withContext(Dispatchers.Main) {
        ConfirmImageLockCoroutine(progressDialog, app.lambda.IntCounter().also { it.count = deletedCount }, selectedImages, requireOwner, filesCount, null).invoke(null, null)
    }
}
