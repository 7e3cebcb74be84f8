package app.recovery.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import app.coroutines.SwitchLambda;
import database.AppState;
import com.example.mediarecoveryapp.fragments.LockerAudioFragment;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that observes the locker media state items for the audio locker fragment.
 */
public final class LockerAudioCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LockerAudioFragment fragment_;

    public LockerAudioCollector(LockerAudioFragment fragment, Continuation completion) {
        super(2, completion);
        fragment_ = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Builds a fresh instance for each completion; only the fragment reference is shared
        // between copies.
        return new LockerAudioCollector(fragment_, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LockerAudioCollector lc = (LockerAudioCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit ret = Unit.INSTANCE;
        lc.invokeSuspend(ret);
        return ret;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LockerAudioFragment fragment = this.fragment_;
        CoroutineSingletons aVar = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LiveData liveData =
                ((AppState) fragment.viewModelLazy.getValue())
                        .getMediaState().items;
        LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
        SwitchLambda switchLambda =
                new SwitchLambda(5, fragment);
        // The observer is bound to lifecycleOwner, so the block registers it and returns at once
        // without suspending.
        liveData.observe(
                lifecycleOwner,
                switchLambda::invoke);

        return Unit.INSTANCE;
    }
}
