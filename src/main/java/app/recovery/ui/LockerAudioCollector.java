/*
 * Coroutine body that subscribes the locker audio fragment's view to the audio list held by the
 * AppState from the fragment's lazy view model. Each emitted list goes to a SwitchLambda of kind
 * 5. It never suspends: it registers the observer and returns Unit at once.
 */
package app.recovery.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import app.coroutines.SwitchLambda;
import database.AppState;
import com.example.mediarecoveryapp.fragments.LockerAudioFragment;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LockerAudioCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LockerAudioFragment audioFragment;

    public LockerAudioCollector(LockerAudioFragment fragment, Continuation completion) {
        super(2, completion);
        audioFragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LockerAudioCollector(audioFragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh copy bound to the same fragment and runs its body directly,
        // so calling it twice registers two observers.
        LockerAudioCollector collector = (LockerAudioCollector) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        LockerAudioFragment fragment = this.audioFragment;
        ResultKt.throwOnFailure(result);
        LiveData liveData =
                ((AppState) fragment.viewModelLazy.getValue())
                        .audios().items;
        // Tying the observer to the view lifecycle stops delivery when the view is destroyed. This
        // throws if the fragment has no view yet.
        LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
        SwitchLambda switchLambda =
                new SwitchLambda(5, fragment);
        liveData.observe(
                lifecycleOwner,
                switchLambda::invoke);

        return Unit.INSTANCE;
    }
}
