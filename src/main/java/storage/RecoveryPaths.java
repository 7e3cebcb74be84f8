/*
 * Fixes two things when the class loads: the folder that copies go to, which is the first WhatsApp
 * secondary dir, and the absolute paths of every WhatsApp media dir to watch, in list order.
 */
package storage;

import app.recovery.WhatsAppPaths;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** WhatsApp media backup: the folders watched and the folder the copies go to. */
public final class RecoveryPaths {
    /**
     * Class initialization fails if whatsAppSecondaryDirs is empty.
     */
    public static final File recoveryDir = WhatsAppPaths.whatsAppSecondaryDirs.get(0);
    public static final List<String> watchedDirs = new ArrayList<>();

    static {
        for (File dir : WhatsAppPaths.whatsAppMediaDirs) {
            watchedDirs.add(dir.getAbsolutePath());
        }
    }

    private RecoveryPaths() {
    }
}
