/*
 * Coroutine body that passes its stored adapter, fragment and list to showAudioList. The grouping
 * therefore runs on whatever thread this coroutine was dispatched to, and only the presenter step
 * moves to Main inside that call. create builds a fresh instance for each continuation, and invoke
 * runs its body at once and returns Unit.
 */
package app.recovery.ui;

import java.util.List;

import app.recovery.AudioAdapter;

import com.example.mediarecoveryapp.fragments.RecoverAudioFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Body of RecoverAudioFragment.recoverFiles (AudioListPresenter): month grouping here, the list and the scanned dialog on Main. */
public final class RecoverFilesTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AudioAdapter adapter;
    public final List list;
    public final RecoverAudioFragment fragment;

    public RecoverFilesTask(AudioAdapter adapter, RecoverAudioFragment fragment, List list, Continuation completion) {
        // Arity 2 matches the (scope, completion) pair given to invoke.
        super(2, completion);
        this.adapter = adapter;
        this.list = list;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RecoverFilesTask(adapter, fragment, list, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((RecoverFilesTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        // The body never suspends, so Unit is returned directly rather than a suspension marker.
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any grouping starts.
        kotlin.ResultKt.throwOnFailure(result);
        ListLaunchersKt.showAudioList(adapter, fragment, list);
        return kotlin.Unit.INSTANCE;
    }
}
