/*
 * LruCache that weighs each Bitmap by its byte count divided by 1024, so maxSizeKb is a kilobyte
 * budget; a 4,000-byte bitmap counts as 3.
 */
package app.recovery;

import android.graphics.Bitmap;
import android.util.LruCache;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapMemoryCache extends LruCache {

    @Override // android.util.LruCache
    public final int sizeOf(Object key, Object value) {
        Bitmap bitmap = (Bitmap) value;
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        return bitmap.getByteCount() / 1024;
    }

    public BitmapMemoryCache(int maxSizeKb) {
        super(maxSizeKb);
    }
}
