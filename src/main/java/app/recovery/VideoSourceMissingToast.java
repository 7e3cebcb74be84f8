package app.recovery;

import android.widget.Toast;

import com.example.mediarecoveryapp.model.MediaItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Toast block for a video whose source file is gone. It shows "Source video file not found: " plus
 * the item name, short, on the adapter's context. create() copies the host and item, so a new run
 * reports the same file.
 */
public final class VideoSourceMissingToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LockerVideoAdapter host;
    public final MediaItem item;

    public VideoSourceMissingToast(LockerVideoAdapter lockerVideoAdapter, MediaItem mediaItem, Continuation completion) {
        super(2, completion);
        this.host = lockerVideoAdapter;
        this.item = mediaItem;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new VideoSourceMissingToast(host, item, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        VideoSourceMissingToast task = (VideoSourceMissingToast) create((CoroutineScope) scope, (Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        StringBuilder message = new StringBuilder("Source video file not found: ").append(this.item.name);
        Toast.makeText(this.host.context, message.toString(), 0).show();
        return kotlin.Unit.INSTANCE;
    }
}
