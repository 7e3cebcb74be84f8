package vault;

/** The images tab's model: its state is the vault's image list. */
public final class LockerImagesModel {
    public VaultDao getScanState() { return Vault.images; }
}
