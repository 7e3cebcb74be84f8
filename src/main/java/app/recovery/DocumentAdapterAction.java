/*
 * Runs the document list's adapter actions when invoked. Kind 2 returns a new ProgressDialog and
 * leaves showing it to the caller. Any other kind inflates the confirm layout into a
 * non-cancelable AlertDialog, stores it in the adapter, wires Cancel to dismiss it and Delete to
 * ActionTask 5, shows it and returns Unit.
 */
package app.recovery;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import java.util.ArrayList;

import app.recovery.ProgressDialog;
import app.recovery.ActionTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The documents list's actions: kind 0 asks before deleting the selection (confirm runs
 * ActionTask 5), kind 2 builds the "unlocking" progress dialog.
 */
public final class DocumentAdapterAction extends Lambda<Object> implements Function0<Object> {
    public final DocumentAdapter adapter;
    public final int kind;

    public DocumentAdapterAction(DocumentAdapter adapter, int kind) {
        super(0);
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 2) {
            return new ProgressDialog(adapter.context, "Unlocking\nPlease wait");
        }
        // adapter.context must be an Activity, or this cast throws ClassCastException.
        View view = ((Activity) adapter.context).getLayoutInflater().inflate(R.layout.dialog_confirm_delete, null);
        Button btnDelete = view.findViewById(R.id.btnDelete);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        // Stored on the adapter so the Cancel lambda, which reads the field at click time,
        // dismisses this very dialog.
        adapter.deleteDialog = new androidx.appcompat.app.AlertDialog.Builder(adapter.context, R.style.CustomProgressDialog).setView(view).setCancelable(false).create();
        btnCancel.setOnClickListener(v -> adapter.deleteDialog.dismiss());
        // The ArrayList copy is taken when Delete is tapped, so it holds the selection as it
        // stands at that moment, not when the dialog opened.
        btnDelete.setOnClickListener(v -> new ActionTask(adapter, 5, new ArrayList(adapter.selectedDocuments)).invoke());
        adapter.deleteDialog.show();
        return Unit.INSTANCE;
    }
}
