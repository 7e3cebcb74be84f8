package app.recovery;

import java.io.File;

/** Other names of the WhatsAppPaths folders. */
public final class AppFolders {
    public static final File recovered = WhatsAppPaths.mediaRecoveryDir;
    public static final File locked = WhatsAppPaths.hiddenDir;
    public static final File unlocked = WhatsAppPaths.restoredFilesDir;

    private AppFolders() {
    }
}
