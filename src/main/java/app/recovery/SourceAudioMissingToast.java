package app.recovery;

import android.widget.Toast;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block whose only effect is a short toast saying the source audio file is missing,
 * shown on the adapter's context. It keeps only the adapter, so create() just builds a fresh copy.
 */
public final class SourceAudioMissingToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaGalleryAdapter host;

    public SourceAudioMissingToast(MediaGalleryAdapter mediaGalleryAdapter, Continuation $completion) {
        super(2, $completion);
        this.host = mediaGalleryAdapter;
    }

    @Override
    public final Continuation create(Object scope, Continuation $completion) {
        return new SourceAudioMissingToast(host, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object $completion) {
        SourceAudioMissingToast task = (SourceAudioMissingToast) create((CoroutineScope) scope, (Continuation) $completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        // Duration 0 is Toast.LENGTH_SHORT. A Toast needs a thread with a Looper.
        Toast.makeText(this.host.context, "Source audio file not found", 0).show();
        return kotlin.Unit.INSTANCE;
    }
}
