package app.recovery;

import android.widget.Toast;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block whose only effect is a short "Failed to restore audio" toast on the adapter's
 * context. invoke() creates a copy through create() and runs invokeSuspend() directly.
 */
public final class AudioRestoreFailedToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaGalleryAdapter host;

    public AudioRestoreFailedToast(MediaGalleryAdapter mediaGalleryAdapter, Continuation $completion) {
        super(2, $completion);
        this.host = mediaGalleryAdapter;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new AudioRestoreFailedToast(host, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object $completion) {
        AudioRestoreFailedToast task = (AudioRestoreFailedToast) create((CoroutineScope) scope, (Continuation) $completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        Toast.makeText(this.host.context, "Failed to restore audio", 0).show();
        return kotlin.Unit.INSTANCE;
    }
}
