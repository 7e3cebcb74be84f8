/*
 * Closes the progress dialog on a coroutine after a batch of audio items has been locked or
 * unlocked, then refreshes the list if every item was counted. On a match the selection is
 * cleared. If the action was a lock, the view model's source is observed again; otherwise each
 * batch item is dropped from the adapter's list before the list is redrawn.
 */
package app.recovery;

import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import app.recovery.ProgressDialog;
import kotlin.jvm.internal.Ref;
import com.example.mediarecoveryapp.model.MediaItem;
import app.playlist.viewmodel.RecoveredAudioViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConfirmAudioLockCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shared count of handled batch items, updated outside this class; only equality with
     * items.size() triggers the refresh.
     */
    public final Ref.IntRef counter;

    public final List items;
    public final CharSequence label;
    public final AudioAdapter owner;
    public final ProgressDialog progressDialog;

    public ConfirmAudioLockCoroutine(ProgressDialog progressDialog, Ref.IntRef counter, List items, AudioAdapter owner, CharSequence label, Continuation continuation) {
        super(2, continuation);
        this.progressDialog = progressDialog;
        this.counter = counter;
        this.items = items;
        this.owner = owner;
        this.label = label;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {

        // Builds a fresh copy bound to the given completion through create and runs its body at
        // once with Unit.
        return ((ConfirmAudioLockCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure.
        ResultKt.throwOnFailure(result);
        this.progressDialog.dismiss();
        // Example: 3 items with a count of 2 only dismiss the dialog and leave the selection
        // untouched.
        if (this.counter.element == this.items.size()) {
            AudioAdapter.clearSelection(this.owner);
            if (Intrinsics.areEqual(this.label, this.owner.context.getString(R.string.lock))) {
                ((RecoveredAudioViewModel) this.owner.getDatabase().statusViewModel.getValue()).observeSource();
            } else {
                Iterator<MediaItem> it = this.items.iterator();
                while (it.hasNext()) {
                    // minus returns a new list without the first occurrence of the item, so the
                    // field is reassigned on every pass.
                    this.owner.items = CollectionsKt.minus((Iterable) this.owner.items, it.next());
                }
                this.owner.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {

        // The first argument is ignored; every captured value is passed on to the new instance.
        return new ConfirmAudioLockCoroutine(this.progressDialog, this.counter, this.items, this.owner, this.label, continuation);
    }
}
