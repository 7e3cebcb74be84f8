package app.recovery.utils;

import app.recovery.WhatsAppPaths;
import java.io.File;

/** Other names of the WhatsAppPaths folders. */
public final class StorageDirs {
    public static final File recoveredDir = WhatsAppPaths.mediaRecoveryDir;
    public static final File lockerDir = WhatsAppPaths.hiddenDir;
    public static final File unlockedDir = WhatsAppPaths.restoredFilesDir;

    private StorageDirs() {
    }
}
