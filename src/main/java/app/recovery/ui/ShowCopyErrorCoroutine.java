/*
 * Reports a failed file copy in the locker screen. It logs the captured exception under the tag
 * "LockerFragment" and shows a short "Failed to copy file" toast. The exception and fragment are
 * captured at construction and copied into each instance made by create. The toast needs an
 * attached fragment and a thread with a Looper.
 */
package app.recovery.ui;

import android.util.Log;
import android.widget.Toast;

import com.example.mediarecoveryapp.fragments.LockerFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowCopyErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Exception error;
    public final LockerFragment fragment;

    public ShowCopyErrorCoroutine(final Exception error, final LockerFragment fragment, final Continuation $completion) {
        super(2, $completion);
        this.error = error;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(final Object value, final Continuation $completion) {
        // Both the exception and the fragment are passed to the new instance; the value argument
        // is unused.
        return new ShowCopyErrorCoroutine(this.error, this.fragment, $completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final ShowCopyErrorCoroutine coroutine = (ShowCopyErrorCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body runs immediately with Unit and does not suspend.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        // String concatenation uses the exception's toString, which is its class name followed by
        // its message.
        Log.e("LockerFragment", "Error copying file: " + this.error);
        // requireContext throws IllegalStateException if the fragment has been detached by the
        // time this runs.
        Toast.makeText(this.fragment.requireContext(), "Failed to copy file", Toast.LENGTH_SHORT).show();
        return kotlin.Unit.INSTANCE;
    }
}
