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
 * Completion step after locking or unlocking a list of items. $buttonText tells which of the two
 * actions ran.
 */
public final class LockSelectedFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CharSequence $buttonText;
    public final app.recovery.ProgressDialog $dialog;
    public final kotlin.jvm.internal.Ref.IntRef $state;
    public final List<com.example.mediarecoveryapp.model.MediaItem> $items;
    public final MediaListAdapter this$0;

    public LockSelectedFilesCoroutine(app.recovery.ProgressDialog loadingDialog, kotlin.jvm.internal.Ref.IntRef intHolder, List<com.example.mediarecoveryapp.model.MediaItem> list, MediaListAdapter mediaListAdapter, CharSequence charSequence, Continuation continuation) {
        super(2, continuation);
        this.$dialog = loadingDialog;
        this.$state = intHolder;
        this.$items = list;
        this.this$0 = mediaListAdapter;
        this.$buttonText = charSequence;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LockSelectedFilesCoroutine(this.$dialog, this.$state, this.$items, this.this$0, this.$buttonText, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LockSelectedFilesCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.$dialog.dismiss();
        // Only a full success changes the list. A partial count leaves the selection and items
        // untouched, although the dialog is still dismissed.
        if (this.$state.element == this.$items.size()) {
            MediaListAdapter.clearSelection(this.this$0);
            Context context = this.this$0.context;
            // Compared against the localized lock string, so the button text must come from that
            // same resource.
            if (Intrinsics.areEqual(this.$buttonText, context.getString(R.string.lock))) {
                this.this$0.getMediaRepository().getLockedFiles().reload();
            } else {
                for (com.example.mediarecoveryapp.model.MediaItem item : this.$items) {
                    // Each minus builds a new list without that item, so n items mean n copies.
                    // The removed items are dropped locally rather than reloaded.
                    this.this$0.items = kotlin.collections.CollectionsKt.minus((Iterable) this.this$0.items, item);
                }
                this.this$0.notifyDataSetChanged();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
