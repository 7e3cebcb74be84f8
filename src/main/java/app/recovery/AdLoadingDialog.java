/*
 * Shows a progress dialog whose message is the loading_ad string, built from the given context by
 * the ProgressDialog parent.
 */
package app.recovery;

import android.content.Context;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

/** The "loading ad" dialog shown while an interstitial is requested. */
public class AdLoadingDialog extends ProgressDialog {

    public AdLoadingDialog(Context context) {
        super(context, context.getString(R.string.loading_ad));
    }
}
