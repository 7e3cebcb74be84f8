/*
 * Coroutine body that passes its stored adapter, list and fragment to showDocumentList. That call
 * launches the layout setup on Main in the fragment's view lifecycle scope, so this body does no
 * view work on its own thread. create makes a fresh instance for each continuation, and invoke
 * runs its body at once and returns Unit.
 */
package app.recovery.ui;

import java.util.List;

import app.recovery.MediaAdapter;

import com.example.mediarecoveryapp.fragments.RecoverDocumentsFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Body of RecoverDocumentsFragment.recoverFiles: setupDocumentsLayout (DocumentsLayoutContinuation.kt), run on Main. */
public final class ShowDocumentListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MediaAdapter adapter;
    public final List list;
    public final RecoverDocumentsFragment fragment;

    public ShowDocumentListCoroutine(MediaAdapter adapter, List list, RecoverDocumentsFragment fragment, Continuation completion) {
        // Arity 2 matches the (scope, completion) pair given to invoke.
        super(2, completion);
        this.adapter = adapter;
        this.list = list;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowDocumentListCoroutine(adapter, list, fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((ShowDocumentListCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before the launch.
        kotlin.ResultKt.throwOnFailure(result);
        // This returns as soon as the Main launch is scheduled, not when the layout is done.
        ListLaunchersKt.showDocumentList(adapter, list, fragment);
        return kotlin.Unit.INSTANCE;
    }
}
