/*
 * Exposes a content payload's clip, flags and source, and converts it to a platform ContentInfo.
 */
package app.insets;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoCompatImpl {
    ClipData getClip();
    int getFlags();
    int getSource();
    ContentInfo toContentInfo();
}
