package app.recovery;

import android.widget.Toast;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Same toast as SourceAudioMissingToast: a short "Source audio file not found" on the adapter's
 * context. invoke() builds a copy through create() and runs invokeSuspend() at once with the unit value.
 */
public final class SourceAudioMissingToastTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaGalleryAdapter host;

    public SourceAudioMissingToastTask(MediaGalleryAdapter mediaGalleryAdapter, Continuation $completion) {
        super(2, $completion);
        this.host = mediaGalleryAdapter;
    }

    @Override
    public final Continuation create(Object scope, Continuation $completion) {
        return new SourceAudioMissingToastTask(host, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object $completion) {
        SourceAudioMissingToastTask task = (SourceAudioMissingToastTask) create((CoroutineScope) scope, (Continuation) $completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        Toast.makeText(this.host.context, "Source audio file not found", 0).show();
        return kotlin.Unit.INSTANCE;
    }
}
