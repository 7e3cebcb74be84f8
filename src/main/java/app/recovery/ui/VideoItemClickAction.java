/*
 * Opens a video preview on a RecoverVideoFragment for one MediaItem when it is invoked as a
 * no-argument Kotlin function. runAction reads the item's name and path, replaces a null in either
 * with an empty string, and calls RecoverVideoFragment.showPreview with a position index taken
 * from actionId. ThumbnailBinder creates these objects with ids 0 to 11, one for each thumbnail
 * slot, so the position index matches the slot that was clicked.
 */
package app.recovery.ui;

import com.example.mediarecoveryapp.fragments.RecoverVideoFragment;
import com.example.mediarecoveryapp.model.MediaItem;

public final class VideoItemClickAction extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {

    public final RecoverVideoFragment fragment;
    /**
     * Must not be null, because every branch reads its name first and would throw a
     * NullPointerException otherwise.
     */
    public final MediaItem item;
    /**
     * Maps to the preview position: ids 0, 3, 5, 6, 9 and any value not listed give 0, ids 1, 4, 7
     * and 10 give 1, and ids 2 and 8 give 2.
     */
    public final int actionId;

    public VideoItemClickAction(RecoverVideoFragment recoverVideoFragment, MediaItem mediaItem, int actionId) {
        super(0);
        this.actionId = actionId;
        this.fragment = recoverVideoFragment;
        this.item = mediaItem;
    }

    public final void runAction() {
        // Has two roles: it is the fallback for a null name, and after reassignment it is the path
        // passed on. A null path leaves it as the empty string.
        String path = "";
        switch (this.actionId) {
            case 0: {
                RecoverVideoFragment recoverVideoFragment = this.fragment;
                MediaItem mediaItem = this.item;
                String itemName = mediaItem.name;
                // The name is read before path is reassigned, so a null name falls back to the
                // empty string and never to the item's path.
                String name = itemName == null ? path : itemName;
                String itemPath = mediaItem.path;
                if (itemPath != null) {
                    path = itemPath;
                }
                // Example: with kind 0, ThumbnailBinder's first slot creates id 0, which reaches
                // this call with position 0.
                RecoverVideoFragment.showPreview(recoverVideoFragment, name, path, 0);
                return;
            }
            case 1: {
                RecoverVideoFragment recoverVideoFragment = this.fragment;
                MediaItem mediaItem = this.item;
                String itemName = mediaItem.name;
                String name = itemName == null ? path : itemName;
                String itemPath = mediaItem.path;
                if (itemPath != null) {
                    path = itemPath;
                }
                RecoverVideoFragment.showPreview(recoverVideoFragment, name, path, 1);
                return;
            }
            case 2: {
                RecoverVideoFragment recoverVideoFragment = this.fragment;
                MediaItem mediaItem = this.item;
                String itemName = mediaItem.name;
                String name = itemName == null ? path : itemName;
                String itemPath = mediaItem.path;
                if (itemPath != null) {
                    path = itemPath;
                }
                // Position 2 is reached only from ids 2 and 8, which are the third slot in each
                // kind block.
                RecoverVideoFragment.showPreview(recoverVideoFragment, name, path, 2);
                return;
            }
            case 3: {
                RecoverVideoFragment recoverVideoFragment = this.fragment;
                MediaItem mediaItem = this.item;
                String itemName = mediaItem.name;
                String name = itemName == null ? path : itemName;
                String itemPath = mediaItem.path;
                if (itemPath != null) {
                    path = itemPath;
                }
                // Id 3 comes from the first slot when the list has exactly two items, so it shares
                // position 0 with id 0.
                RecoverVideoFragment.showPreview(recoverVideoFragment, name, path, 0);
                return;
            }
            case 4: {
                RecoverVideoFragment recoverVideoFragment = this.fragment;
                MediaItem mediaItem = this.item;
                String itemName = mediaItem.name;
                String name = itemName == null ? path : itemName;
                String itemPath = mediaItem.path;
                if (itemPath != null) {
                    path = itemPath;
                }
                RecoverVideoFragment.showPreview(recoverVideoFragment, name, path, 1);
                return;
            }
            case 5: {
                RecoverVideoFragment recoverVideoFragment = this.fragment;
                MediaItem mediaItem = this.item;
                String itemName = mediaItem.name;
                String name = itemName == null ? path : itemName;
                String itemPath = mediaItem.path;
                if (itemPath != null) {
                    path = itemPath;
                }
                // Id 5 is the case of a single item, which is again the first slot.
                RecoverVideoFragment.showPreview(recoverVideoFragment, name, path, 0);
                return;
            }
            case 6: {
                RecoverVideoFragment recoverVideoFragment = this.fragment;
                MediaItem mediaItem = this.item;
                String itemName = mediaItem.name;
                String name = itemName == null ? path : itemName;
                String itemPath = mediaItem.path;
                if (itemPath != null) {
                    path = itemPath;
                }
                // Ids 6 to 11 repeat the pattern of ids 0 to 5 for ThumbnailBinder's non-zero
                // kind.
                RecoverVideoFragment.showPreview(recoverVideoFragment, name, path, 0);
                return;
            }
            case 7: {
                RecoverVideoFragment recoverVideoFragment = this.fragment;
                MediaItem mediaItem = this.item;
                String itemName = mediaItem.name;
                String name = itemName == null ? path : itemName;
                String itemPath = mediaItem.path;
                if (itemPath != null) {
                    path = itemPath;
                }
                RecoverVideoFragment.showPreview(recoverVideoFragment, name, path, 1);
                return;
            }
            case 8: {
                RecoverVideoFragment recoverVideoFragment = this.fragment;
                MediaItem mediaItem = this.item;
                String itemName = mediaItem.name;
                String name = itemName == null ? path : itemName;
                String itemPath = mediaItem.path;
                if (itemPath != null) {
                    path = itemPath;
                }
                RecoverVideoFragment.showPreview(recoverVideoFragment, name, path, 2);
                return;
            }
            case 9: {
                RecoverVideoFragment recoverVideoFragment = this.fragment;
                MediaItem mediaItem = this.item;
                String itemName = mediaItem.name;
                String name = itemName == null ? path : itemName;
                String itemPath = mediaItem.path;
                if (itemPath != null) {
                    path = itemPath;
                }
                RecoverVideoFragment.showPreview(recoverVideoFragment, name, path, 0);
                return;
            }
            case 10: {
                RecoverVideoFragment recoverVideoFragment = this.fragment;
                MediaItem mediaItem = this.item;
                String itemName = mediaItem.name;
                String name = itemName == null ? path : itemName;
                String itemPath = mediaItem.path;
                if (itemPath != null) {
                    path = itemPath;
                }
                RecoverVideoFragment.showPreview(recoverVideoFragment, name, path, 1);
                return;
            }
            default: {
                RecoverVideoFragment recoverVideoFragment = this.fragment;
                MediaItem mediaItem = this.item;
                String itemName = mediaItem.name;
                String name = itemName == null ? path : itemName;
                String itemPath = mediaItem.path;
                if (itemPath != null) {
                    path = itemPath;
                }
                // Handles id 11 and any value above it or below 0, and all of them open position
                // 0.
                RecoverVideoFragment.showPreview(recoverVideoFragment, name, path, 0);
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        // Returns Unit so the object fits Function0 handlers such as the click hook that
        // ThumbnailBinder installs.
        runAction();
        return kotlin.Unit.INSTANCE;
    }
}
