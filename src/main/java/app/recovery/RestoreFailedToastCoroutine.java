/*
 * Coroutine body that reports a failed document restore, naming the document's path in a short
 * toast on the adapter's context. create rebuilds the lambda with the same adapter and document
 * for a new continuation. invoke runs that new instance immediately with Unit.
 */
package app.recovery;

import android.widget.Toast;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RestoreFailedToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentAdapter adapter;
    public final com.example.mediarecoveryapp.model.MediaItem document;

    public RestoreFailedToastCoroutine(DocumentAdapter documentAdapter, com.example.mediarecoveryapp.model.MediaItem mediaItem, Continuation continuation) {
        super(2, continuation);
        this.adapter = documentAdapter;
        this.document = mediaItem;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RestoreFailedToastCoroutine(this.adapter, this.document, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RestoreFailedToastCoroutine) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume is rethrown here, before any toast is shown.
        kotlin.ResultKt.throwOnFailure(result);
        // Duration 0 is Toast.LENGTH_SHORT; the path is appended as is, so a null path prints as
        // "null".
        Toast.makeText(this.adapter.context, "Failed to restore document: " + this.document.path, 0).show();
        return kotlin.Unit.INSTANCE;
    }
}
