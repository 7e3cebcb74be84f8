/*
 * Maps a URI to a file system path based on its scheme and, for document URIs, the provider
 * authority. File URIs give their path directly, and external storage documents are rebuilt from
 * the volume and the relative path. Download documents, media documents and plain content URIs are
 * looked up through the _data column of a content query. Anything unrecognised, unparsable or
 * failing yields null.
 */
package app.recovery.util

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import java.io.File

/** Turns a picked file's URI (file, document or media content URI) into the file's path on storage, or null. */
object UriPathResolver {
    @JvmStatic
    fun resolvePath(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") return uri.path
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            // limit 2 keeps later colons in the path, so "primary:A/b:c.txt" gives "primary" and
            // "A/b:c.txt".
            val parts = docId.split(":", limit = 2)
            when (uri.authority) {
                "com.android.externalstorage.documents" -> {
                    // An ID with no colon resolves to the root of its volume.
                    val rel = parts.getOrElse(1) { "" }
                    // "primary" in any letter case maps under the external storage directory. Any
                    // other volume ID, such as "SDCARD", becomes /storage/SDCARD followed by the
                    // relative path.
                    return if (parts[0].equals("primary", true)) File(Environment.getExternalStorageDirectory(), rel).path
                    else File("/storage/" + parts[0], rel).path
                }
                "com.android.providers.downloads.documents" -> {
                    // A "raw" ID already carries the path after its colon, or gives null when
                    // there is none.
                    if (parts[0] == "raw") return parts.getOrNull(1)
                    // The last part must parse as a long, so "42" and "x:42" both give 42, and
                    // anything else returns null.
                    val id = parts.last().toLongOrNull() ?: return null
                    return dataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), id), null, null)
                }
                "com.android.providers.media.documents" -> {
                    val base = when (parts[0]) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> MediaStore.Files.getContentUri("external")
                    }
                    // The part after the colon is matched against _id in the chosen table, and any
                    // other type prefix searches the whole external files table.
                    return dataColumn(context, base, "_id=?", arrayOf(parts.getOrElse(1) { "" }))
                }
            }
            // Document URIs from any other provider give null.
            return null
        }
        // Other content URIs are queried as they are, and any other scheme gives null.
        return if (uri.scheme == "content") dataColumn(context, uri, null, null) else null
    }

    /**
     * Any exception from the query, such as a missing permission, is turned into null.
     */
    private fun dataColumn(context: Context, uri: Uri, selection: String?, args: Array<String>?): String? = try {
        context.contentResolver.query(uri, arrayOf("_data"), selection, args, null)?.use { c ->
            val i = c.getColumnIndex("_data")
            // Only the first row is read. A missing column or an empty cursor gives null, and use
            // closes the cursor in every case.
            if (i >= 0 && c.moveToFirst()) c.getString(i) else null
        }
    } catch (e: Exception) {
        null
    }
}
