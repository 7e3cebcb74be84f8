/*
 * Runs as a coroutine block that shows its toast at once: invoke() makes a copy through create()
 * and calls invokeSuspend() with Unit, and nothing in it suspends. Toast.show() needs a thread
 * with a Looper, so the block has to run on one, such as the main thread.
 */
package app.recovery;

import android.widget.Toast;

import com.example.mediarecoveryapp.model.MediaItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shows a short toast naming the video that failed to restore. The item is captured at
 * construction and passed on by create(), so every copy names the same item.
 */
public final class VideoRestoreFailedToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LockerVideoAdapter host;
    public final MediaItem item;

    public VideoRestoreFailedToast(LockerVideoAdapter lockerVideoAdapter, MediaItem mediaItem, Continuation completion) {
        super(2, completion);
        this.host = lockerVideoAdapter;
        this.item = mediaItem;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new VideoRestoreFailedToast(host, item, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        VideoRestoreFailedToast task = (VideoRestoreFailedToast) create((CoroutineScope) scope, (Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the block was resumed with a failed Result; the Unit passed by invoke() goes
        // through.
        kotlin.ResultKt.throwOnFailure(result);
        // Example: an item named clip.mp4 gives "Failed to restore video: clip.mp4", and a null
        // name appends "null". Duration 0 is Toast.LENGTH_SHORT.
        StringBuilder message = new StringBuilder("Failed to restore video: ").append(this.item.name);
        Toast.makeText(this.host.context, message.toString(), 0).show();
        return kotlin.Unit.INSTANCE;
    }
}
