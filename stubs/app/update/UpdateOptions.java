// Stand-in for Play Core in-app updates (AppUpdateManager.getAppUpdateInfo): no update is ever available.
package app.update;

/** AppUpdateOptions: update type (1 = IMMEDIATE) and whether asset packs may be deleted. */
public final class UpdateOptions {
    public final int type;
    public final boolean allowAssetPackDeletion;

    public UpdateOptions(int type, boolean allowAssetPackDeletion) {
        this.type = type;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }
}
