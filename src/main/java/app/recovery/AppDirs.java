package app.recovery;

import java.io.File;

/** Other names of the WhatsAppPaths folders. */
public final class AppDirs {
    public static final File recoveredDir = WhatsAppPaths.mediaRecoveryDir;
    public static final File lockedDir = WhatsAppPaths.hiddenDir;

    private AppDirs() {
    }
}
