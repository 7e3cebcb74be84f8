package vault;

import app.recovery.FileTypes;

/** The locker's four lists, one per file type, shared by every screen. */
public final class Vault {
    public static final VaultDao images = new VaultDao(FileTypes.imageExtensions);
    public static final VaultDao videos = new VaultDao(FileTypes.videoExtensions);
    public static final VaultDao audios = new VaultDao(FileTypes.audioExtensions);
    public static final VaultDao documents = new VaultDao(FileTypes.documentExtensions);

    private Vault() {
    }

    /** Rescans all four lists, e.g. after files were added to the vault folder. */
    public static void reloadAll() {
        images.reload();
        videos.reload();
        audios.reload();
        documents.reload();
    }
}
