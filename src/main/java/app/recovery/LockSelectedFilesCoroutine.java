/*
 * Runs after a batch lock or unlock of media items on MediaListAdapter and updates the list only
 * when every item succeeded. It dismisses the progress dialog and compares the shared counter with
 * the size of the item list; on a full match it clears the selection. If the button text equals
 * the localized lock string, the locked files are then reloaded from the repository. Any other
 * text removes the processed items from the adapter's list and redraws it.
 */
package app.recovery;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Completion step after locking or unlocking a list of items. buttonText tells which of the two
 * actions ran.
 */
public final class LockSelectedFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CharSequence buttonText;
    public final app.recovery.ProgressDialog progressDialog;
    public final kotlin.jvm.internal.Ref.IntRef deletedCount;
    public final List<com.example.mediarecoveryapp.model.MediaItem> items;
    public final MediaListAdapter adapter;

    public LockSelectedFilesCoroutine(app.recovery.ProgressDialog loadingDialog, kotlin.jvm.internal.Ref.IntRef intHolder, List<com.example.mediarecoveryapp.model.MediaItem> list, MediaListAdapter mediaListAdapter, CharSequence charSequence, Continuation continuation) {
        super(2, continuation);
        this.progressDialog = loadingDialog;
        this.deletedCount = intHolder;
        this.items = list;
        this.adapter = mediaListAdapter;
        this.buttonText = charSequence;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LockSelectedFilesCoroutine(this.progressDialog, this.deletedCount, this.items, this.adapter, this.buttonText, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LockSelectedFilesCoroutine) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Runs first so the dialog closes even when the counts differ.
        this.progressDialog.dismiss();
        // Partial results change nothing else: with 5 items and 4 counted, the selection and list
        // stay as they were. An empty item list matches a count of 0 and still takes this branch.
        if (this.deletedCount.element == this.items.size()) {
            MediaListAdapter.clearSelection(this.adapter);
            Context context = this.adapter.context;
            // Compared with equals against the string resource from the adapter's context, so the
            // text must match it exactly.
            if (Intrinsics.areEqual(this.buttonText, context.getString(R.string.lock))) {
                this.adapter.getMediaRepository().getLockedFiles().reload();
            } else {
                for (com.example.mediarecoveryapp.model.MediaItem item : this.items) {
                    // minus builds a new list without the first occurrence of the item, so each
                    // pass replaces adapter.items; an item listed twice there loses only one copy
                    // per pass.
                    this.adapter.items = kotlin.collections.CollectionsKt.minus((Iterable) this.adapter.items, item);
                }
                // Called once after all removals, refreshing every row rather than each removed
                // position.
                this.adapter.notifyDataSetChanged();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
