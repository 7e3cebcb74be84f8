/*
 * Runs one of two actions for the locked documents screen when invoked with no arguments, chosen
 * by the code given at construction. Code 0 toggles the selection of every document in the adapter
 * and refreshes the bottom bar and rows. Any other code shows the progress dialog and starts
 * restoring all documents on the main dispatcher.
 */
package app.recovery;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

import bindings.DocumentSelectionBinding;
import app.recovery.ProgressDialog;
import kotlinx.coroutines.Dispatchers;
import com.example.mediarecoveryapp.model.MediaItem;
import kotlinx.coroutines.CoroutineScopeKt;
import app.util.LockStore;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class SelectionActionAction extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    /**
     * 0 chooses the selection toggle; any other value starts the restore.
     */
    public final int action;
    public final LockedDocumentViewHolder owner;

    public SelectionActionAction(LockedDocumentViewHolder owner, int action) {
        super(0);
        this.action = action;
        this.owner = owner;
    }

    public final void perform() {
        int action = this.action;
        LockedDocumentViewHolder holder = this.owner;
        switch (action) {
            case 0:
                DocumentAdapter adapter = holder.adapter;
                Iterable documents = (Iterable) adapter.documents;
                // The cast throws if documents is not Iterable; for an empty collection the scan
                // is skipped and allSelected stays true.
                boolean isCollection = documents instanceof Collection;
                Set selectedDocuments = adapter.selectedDocuments;
                // All documents already selected: clear the selection, otherwise select all
                boolean allSelected = true;
                if (!isCollection || !((Collection) documents).isEmpty()) {
                    Iterator it = documents.iterator();
                    while (it.hasNext()) {
                        if (!selectedDocuments.contains((MediaItem) it.next())) {
                            allSelected = false;
                            break;
                        }
                    }
                }
                // Example: 4 documents with 3 selected adds all 4, and the Set keeps the 3 once;
                // with all 4 selected the set is emptied, and an empty list clears an already
                // empty set.
                if (allSelected) {
                    selectedDocuments.clear();
                } else {
                    selectedDocuments.addAll((Collection) adapter.documents);
                }
                DocumentSelectionBinding binding = adapter.binding;
                if (selectedDocuments.isEmpty()) {
                    ConstraintLayout bottomLayout = binding.bottomLayout;
                    Intrinsics.checkNotNullExpressionValue(bottomLayout, "bottomLayout");
                    app.util.AppHelpers.hide(bottomLayout);
                } else {
                    View bottomLayout2 = binding.bottomLayout;
                    Intrinsics.checkNotNullExpressionValue(bottomLayout2, "bottomLayout");
                    bottomLayout2.setVisibility(0);
                }
                // The holder's bottom bar is refreshed after the layout visibility is set, then
                // every row is redrawn.
                holder.updateBottomBar();
                adapter.notifyDataSetChanged();
                break;
            default:
                DocumentAdapter restoreAdapter = holder.adapter;
                // A LockStore built on the adapter's context is handed to the restore task.
                LockStore recoveryUtils = new LockStore(restoreAdapter.context);
                ((ProgressDialog) restoreAdapter.bottomBar.getValue()).show();
                // launch returns at once; with default start the task is scheduled on the main
                // dispatcher in a new scope, and perform does not wait for it.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestoreAllTask(restoreAdapter, recoveryUtils, null));
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Unit is returned after perform for the Function0 contract.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        perform();
        return unit;
    }
}
