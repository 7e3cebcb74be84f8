/*
 * Opens the audio player for one MediaItem on a RecoverAudioFragment when it is invoked as a
 * no-argument Kotlin function. Every actionId value, including any value outside 0 to 4, leads to
 * the same RecoverAudioFragment.showAudioPlayer call with the stored fragment and item, so the id
 * does not change what happens.
 */
package app.recovery.ui;

import com.example.mediarecoveryapp.fragments.RecoverAudioFragment;
import com.example.mediarecoveryapp.model.MediaItem;

public final class AudioItemClickAction extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {

    public final int actionId;
    public final RecoverAudioFragment fragment;
    /**
     * Passed to showAudioPlayer exactly as stored, and nothing here checks it for null.
     */
    public final MediaItem item;

    public AudioItemClickAction(RecoverAudioFragment recoverAudioFragment, MediaItem mediaItem, int actionId) {
        super(0);
        this.actionId = actionId;
        this.fragment = recoverAudioFragment;
        this.item = mediaItem;
    }

    public final void runAction() {
        MediaItem mediaItem = this.item;
        RecoverAudioFragment recoverAudioFragment = this.fragment;

        switch (this.actionId) {
            case 0:
                RecoverAudioFragment.showAudioPlayer(recoverAudioFragment, mediaItem);
                return;
            case 1:
                RecoverAudioFragment.showAudioPlayer(recoverAudioFragment, mediaItem);
                return;
            case 2:
                RecoverAudioFragment.showAudioPlayer(recoverAudioFragment, mediaItem);
                return;
            case 3:
                RecoverAudioFragment.showAudioPlayer(recoverAudioFragment, mediaItem);
                return;
            case 4:
                RecoverAudioFragment.showAudioPlayer(recoverAudioFragment, mediaItem);
                return;
            default:
                RecoverAudioFragment.showAudioPlayer(recoverAudioFragment, mediaItem);
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Returns Unit after the player call so the object meets Function0 wherever it is
        // registered as a callback.
        runAction();
        return kotlin.Unit.INSTANCE;
    }
}
