package app.recovery;

import android.os.Environment;
import java.io.File;
import java.util.Arrays;
import java.util.List;

/** The app's folders, all under the external storage directory. */
public final class WhatsAppPaths {
    public static final File root = Environment.getExternalStorageDirectory();
    /** Where recovered files are copied. */
    public static final File mediaRecoveryDir = new File(root, "MediaRecovery");
    /** The locker (vault); hidden from galleries by the leading dot. */
    public static final File hiddenDir = new File(root, ".MediaRecoveryLocker");
    /** Where unlocked files go when their original path is not known. */
    public static final File restoredFilesDir = new File(mediaRecoveryDir, "Restored");
    /** WhatsApp's own media folders (old and scoped-storage locations). */
    public static final List<File> whatsAppMediaDirs = Arrays.asList(new File(root, "WhatsApp/Media"), new File(root, "Android/media/com.whatsapp/WhatsApp/Media"));
    /** The WhatsApp backup copies inside the recovered folder. */
    public static final List<File> whatsAppSecondaryDirs = Arrays.asList(new File(mediaRecoveryDir, "WhatsApp"));

    public static File getMediaRecoveryDir() { return mediaRecoveryDir; }
    public static File getHiddenDir() { return hiddenDir; }
    public static File getRestoredFilesDir() { return restoredFilesDir; }

    private WhatsAppPaths() {
    }
}
