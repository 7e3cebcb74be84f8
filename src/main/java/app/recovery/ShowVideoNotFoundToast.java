/*
 * Tells the user in a short toast, from a coroutine, that the source file of a video was missing,
 * using the list controller's context.
 */
package app.recovery;

import android.widget.Toast;

import kotlin.coroutines.Continuation;
import com.example.mediarecoveryapp.model.MediaItem;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class ShowVideoNotFoundToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaItem item;
    /**
     * Supplies the context the toast is shown with.
     */
    public final MediaListController viewModel;

    public ShowVideoNotFoundToast(MediaListController controller, MediaItem item, Continuation continuation) {
        super(2, continuation);
        this.viewModel = controller;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {

        // Delegates to create for a new instance and runs its body immediately with Unit.
        return ((ShowVideoNotFoundToast) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any failure carried by the result is rethrown first.
        ResultKt.throwOnFailure(result);
        // Duration 0 means Toast.LENGTH_SHORT.
        Toast.makeText(this.viewModel.context, "Source video file not found: " + this.item.name, 0).show();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {

        // Ignores its first argument and copies the controller and item.
        return new ShowVideoNotFoundToast(this.viewModel, this.item, continuation);
    }
}
