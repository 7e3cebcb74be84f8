package app.recovery;

import android.content.Context;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatDialog;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

/** A non-cancelable dialog with a spinner and a message, shown while files are copied, locked or deleted. */
public class ProgressDialog extends AppCompatDialog {

    public ProgressDialog(Context context, String message) {
        super(context, R.style.CustomProgressDialog);
        setContentView(R.layout.dialog_progress_message);
        ((TextView) findViewById(R.id.tvProgressMessage)).setText(message);
        setCancelable(false);
    }
}
