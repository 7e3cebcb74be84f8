package vault;

/**
 * The locker's lists as its screens ask for them, one per file type. All are views of the vault
 * folder (see VaultDao).
 */
public class LockerViewModel {
    public VaultDao images() { return Vault.images; }
    public VaultDao videos() { return Vault.videos; }
    public VaultDao audios() { return Vault.audios; }
    public VaultDao documents() { return Vault.documents; }
}
