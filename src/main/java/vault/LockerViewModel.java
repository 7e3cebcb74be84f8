package vault;

/**
 * The locker's lists as its screens ask for them (documents, video store, audio state, per-type
 * DAOs and tab counts). All are views of the vault folder (see VaultDao).
 */
public class LockerViewModel {
    public VaultDao getDocumentState() { return Vault.documents; }
    public VaultDao store() { return Vault.videos; }
    public VaultDao getMediaState() { return Vault.audios; }
    public VaultDao imageDao() { return Vault.images; }
    public VaultDao videoDao() { return Vault.videos; }
    public VaultDao audioDao() { return Vault.audios; }
    public VaultDao documentDao() { return Vault.documents; }
    public VaultDao photos() { return Vault.images; }
    public VaultDao videos() { return Vault.videos; }
    public VaultDao audios() { return Vault.audios; }
    public VaultDao documents() { return Vault.documents; }
    public VaultDao mediaItemDao() { return Vault.images; }
    public VaultDao mediaDao() { return Vault.videos; }
    public VaultDao videoItemDao() { return Vault.videos; }
    public VaultDao lockedMediaDao() { return Vault.images; }
    public VaultDao getImageLoader() { return Vault.images; }
    public VaultDao getVideoLoader() { return Vault.videos; }
}
