/*
 * Coroutine body that tells the user a document's source file could not be found, showing its path
 * in a short toast. create copies the captured adapter and document into a fresh instance bound to
 * the given continuation. invoke then runs that instance at once with Unit as its starting result.
 */
package app.recovery;

import android.widget.Toast;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DocumentNotFoundToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentAdapter adapter;
    public final com.example.mediarecoveryapp.model.MediaItem document;

    public DocumentNotFoundToastCoroutine(DocumentAdapter documentAdapter, com.example.mediarecoveryapp.model.MediaItem mediaItem, Continuation continuation) {
        super(2, continuation);
        this.adapter = documentAdapter;
        this.document = mediaItem;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DocumentNotFoundToastCoroutine(this.adapter, this.document, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DocumentNotFoundToastCoroutine) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so no toast appears in that case.
        kotlin.ResultKt.throwOnFailure(result);
        // Length 0 is Toast.LENGTH_SHORT; the adapter's context is used to build the toast.
        Toast.makeText(this.adapter.context, "Source document file not found: " + this.document.path, 0).show();
        return kotlin.Unit.INSTANCE;
    }
}
