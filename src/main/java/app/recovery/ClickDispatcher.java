/*
 * Dispatches clicks by an integer kind, casting the stored target and extra objects to the types
 * that kind expects. Kind 0 opens a media file's document in an external viewer through a
 * FileProvider content URI. Kind 1 starts the forgotten-password flow for the locker: if a
 * password is set, it builds and shows a dialog that asks the stored security question; if not, it
 * shows a toast. In either case it dismisses the dialog the click came from. Any other kind
 * throws.
 */
package app.recovery;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.example.mediarecoveryapp.fragments.LockerFragment;
import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import java.io.File;

import app.util.LockStore;
import app.recovery.ui.SecurityAnswerClickListener;
import app.recovery.ui.LockerClickListener;
import com.example.mediarecoveryapp.model.MediaItem;

/**
 * One instance per clickable view. The meaning of target and extra depends on kind, so the
 * constructor arguments must match the branch chosen.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ClickDispatcher(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        Boolean invoke;
        int kind = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 0:
                MediaAdapter mediaAdapter = (MediaAdapter) target;
                MediaItem mediaItem = (MediaItem) extra;
                Intrinsics.checkNotNullParameter(mediaAdapter, "this$0");
                Intrinsics.checkNotNullParameter(mediaItem, "$mediaItem");
                // The authority is the package name plus ".provider". It must match a provider
                // declared for this app, or getUriForFile throws before any intent is built.
                Uri uriForFile = FileProvider.getUriForFile(mediaAdapter.context, mediaAdapter.context.getPackageName() + ".provider", new File(mediaItem.path));
                Intent intent = new Intent("android.intent.action.VIEW");
                // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content URI.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uriForFile, "application/*");
                // FLAG_ACTIVITY_NEW_TASK is required when the context is not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Context context = mediaAdapter.context;
                try {
                    context.startActivity(intent);
                } catch (android.content.ActivityNotFoundException e) {
                    // No installed app handles the intent: the document stays unopened.
                }
                return;
            case 1:
                LockerFragment lockerFragment = (LockerFragment) target;
                Dialog dialog = (Dialog) extra;
                Intrinsics.checkNotNullParameter(lockerFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The lock store must already be initialised on the fragment. Otherwise the Kotlin
                // uninitialised-property exception is raised, and the same guard repeats before
                // each later read.
                LockStore lockStore = lockerFragment.lockStore;
                if (lockStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaLoader");
                    throw null;
                }
                // A non-null password means a lock exists. Only then is there a stored question
                // and answer to check against.
                if (lockStore.getPassword() != null) {
                    LockStore lockStore2 = lockerFragment.lockStore;
                    if (lockStore2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaLoader");
                        throw null;
                    }
                    // The stored answer is read straight from the underlying SharedPreferences
                    // under the key "answer". If none is stored, the null check on the next line
                    // throws.
                    String answer = ((SharedPreferences) lockStore2.sharedPrefs).getString("answer", null);
                    Intrinsics.checkNotNullExpressionValue(answer, "getSecurityAnswer(...)");
                    View forgetView = lockerFragment.getLayoutInflater().inflate(R.layout.forget_layout, null);
                    Intrinsics.checkNotNullExpressionValue(forgetView, "inflate(...)");
                    TextView submitButton = (TextView) forgetView.findViewById(R.id.bt_submit);
                    TextView cancelButton = (TextView) forgetView.findViewById(R.id.cancel);
                    EditText answerInput = (EditText) forgetView.findViewById(R.id.ed_answer);
                    TextView questionView = (TextView) forgetView.findViewById(R.id.txt_question);
                    TextView feedbackView = (TextView) forgetView.findViewById(R.id.verifyAnswer);
                    LockStore lockStore3 = lockerFragment.lockStore;
                    if (lockStore3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaLoader");
                        throw null;
                    }
                    // The question text comes from the same preferences under the key "question".
                    // A missing value simply leaves the text empty.
                    questionView.setText(((SharedPreferences) lockStore3.sharedPrefs).getString("question", null));
                    // The submit listener receives the input field, the expected answer, the
                    // fragment and the feedback view, so the answer is compared on submit and not
                    // here.
                    SecurityAnswerClickListener answerSubmitListener = new SecurityAnswerClickListener(answerInput, answer, lockerFragment, feedbackView);
                    submitButton.setOnClickListener(answerSubmitListener);
                    LockerClickListener lockerClickListener = new LockerClickListener(lockerFragment, 4);
                    cancelButton.setOnClickListener(lockerClickListener);
                    AlertDialog.Builder builder = new AlertDialog.Builder(lockerFragment.requireContext());
                    // The builder and the created dialog are stored on the fragment as
                    // dialogBuilder and loadingDialog, so fragment code can reach and dismiss the
                    // answer dialog later.
                    lockerFragment.dialogBuilder = builder;
                    builder.setView(forgetView);
                    AlertDialog.Builder storedBuilder = lockerFragment.dialogBuilder;
                    Intrinsics.checkNotNull(storedBuilder);
                    AlertDialog answerDialog = storedBuilder.create();
                    lockerFragment.loadingDialog = answerDialog;
                    Intrinsics.checkNotNull(answerDialog);
                    Window window = answerDialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own
                    // background shows.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    Dialog shownDialog = lockerFragment.loadingDialog;
                    Intrinsics.checkNotNull(shownDialog);
                    shownDialog.show();
                } else {
                    Toast toast = Toast.makeText(lockerFragment.requireContext(), "Please enable lock first", Toast.LENGTH_SHORT);
                    toast.show();
                }
                // Runs on both branches, so the originating dialog closes whether or not the
                // answer dialog opened.
                dialog.dismiss();
                return;
            // Kinds 2, 3 and the default are the efab library's own click internals (kept in ClickDispatcherMerged.java).
            default:
                // Reaching this means the dispatcher was constructed with a kind this class does
                // not handle.
                throw new IllegalStateException("ClickDispatcher kind " + kind);
        }
    }
}
