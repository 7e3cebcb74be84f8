/*
 * Supplies, when asked, the progress dialog the locker screen shows while files move into the
 * locker. invoke builds a new dialog on every call, so a caller that wants one dialog must keep
 * the result.
 */
package factory;

import com.example.mediarecoveryapp.fragments.LockerFragment;

import app.recovery.ProgressDialog;
import kotlin.jvm.internal.Lambda;

/** Lazy builders keyed by kind; kind 6 is the locker's "moving files" progress dialog. */
public final class ProgressDialogCreator extends Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Object target;

    public ProgressDialogCreator(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // target must be a LockerFragment that is attached: the cast fails otherwise, and
        // requireContext throws once the fragment is detached. The newline puts the message on two
        // lines.
        return new ProgressDialog(((LockerFragment) target).requireContext(), "Moving files to the locker\nPlease wait");
    }
}
