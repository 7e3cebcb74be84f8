/*
 * Finishes a copy-to-vault operation on a LockerFragment inside a Kotlin coroutine. It closes the
 * progress dialog, shows the user a short toast, resets the fragment's counters and empties the
 * image, video, audio and document tables. The body never suspends, so invoke runs it from start
 * to end and returns Unit.
 */
package app.recovery.ui;

import android.widget.Toast;

import app.recovery.ProgressDialog;
import com.example.mediarecoveryapp.fragments.LockerFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import database.AppState;

public final class VaultCopyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LockerFragment fragment;

    public VaultCopyCoroutine(LockerFragment lockerFragment, Continuation continuation) {
        // Arity 2 matches Function2, which takes the scope and the completion continuation.
        super(2, continuation);
        this.fragment = lockerFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LockerFragment lockerFragment = this.fragment;
        return new VaultCopyCoroutine(lockerFragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        VaultCopyCoroutine vaultCopyCoroutine = (VaultCopyCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        vaultCopyCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure carried in the resumed result before any UI or database work
        // starts.
        kotlin.ResultKt.throwOnFailure(result);
        int defaultTabIndex = LockerFragment.DEFAULT_TAB_INDEX;
        LockerFragment lockerFragment = this.fragment;
        ((ProgressDialog) lockerFragment.lazyProgressDialog.getValue()).dismiss();
        Toast.makeText(lockerFragment.requireContext(), "Files copied to vault", 0).show();
        // Both counters are set to 0 before the tables are cleared, so if a deleteAll call throws,
        // the counters are already 0.
        lockerFragment.copiedCount = 0;
        lockerFragment.selectedCount = 0;
        kotlin.Lazy lazyDatabase = lockerFragment.lazyDatabase;
        ((AppState) lazyDatabase.getValue()).images().deleteAll();
        ((AppState) lazyDatabase.getValue()).videos().deleteAll();
        ((AppState) lazyDatabase.getValue()).audios().deleteAll();
        ((AppState) lazyDatabase.getValue()).documents().clearAll();
        return kotlin.Unit.INSTANCE;
    }
}
