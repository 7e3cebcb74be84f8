package app.recovery.ui;

import android.util.Log;
import android.widget.Toast;

import com.example.mediarecoveryapp.fragments.LockerFragment;

/**
 * Coroutine body that reports a failed file copy: it logs the exception and shows a short toast
 * through the fragment.
 */
public final class ShowCopyErrorCoroutine extends ad.f_2 implements gd.p_2 {

    public final Exception error;
    public final LockerFragment fragment;

    public ShowCopyErrorCoroutine(final Exception $error, final LockerFragment $receiver, final yc.d_2 $completion) {
        super(2, $completion);
        this.error = $error;
        this.fragment = $receiver;
    }

    @Override
    public final yc.d_2 a(final Object value, final yc.d_2 $completion) {
        return new ShowCopyErrorCoroutine(this.error, this.fragment, $completion);
    }

    @Override
    public final Object f(final Object p1, final Object p2) {
        final ShowCopyErrorCoroutine coroutine = (ShowCopyErrorCoroutine) this.a((qd.a0_2) p1, (yc.d_2) p2);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.p(unit);
        return unit;
    }

    @Override
    public final Object p(final Object $result) {
        final zc.a_2 suspended = zc.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        // Only the exception's string form is logged, so no stack trace is recorded.
        Log.e("LockerFragment", "Error copying file: " + this.error);
        Toast.makeText(this.fragment.Q(), "Failed to copy file", Toast.LENGTH_SHORT).show();
        return kotlin.Unit.INSTANCE;
    }
}
