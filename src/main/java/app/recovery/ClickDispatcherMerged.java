/*
 * Routes clicks from several owners through one listener class, choosing the branch by kind and
 * casting target and extra to that branch's types. Kind 0 opens a media file in an outside app
 * through a FileProvider content URI. Kind 1 builds and shows a security-question dialog from
 * values in the fragment's LockStore, or shows a toast when no password is set. Kinds 2 and 3 and
 * every other value drive the expandable FAB, its option and its overlay, pairing each widget's
 * default click behaviour with an optional user listener.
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
import com.nambimobile.widgets.efab.ExpandableFab;
import com.nambimobile.widgets.efab.FabOption;
import com.nambimobile.widgets.efab.Overlay;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import java.io.File;

import app.util.LockStore;
import app.recovery.ui.SecurityAnswerClickListener;
import app.recovery.ui.LockerClickListener;
import kotlin.jvm.functions.Function0;
import com.example.mediarecoveryapp.model.MediaItem;

/**
 * One click listener shared by several owners. The kind picks the branch and fixes the types that
 * target and extra are cast to, so a mismatched pair throws ClassCastException.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, 2 and 3 have their own cases, and any other value, for
     * example 7, falls to the overlay case.
     */
    public final int kind;
    /**
     * The owner object the branch acts on, cast to the type that kind requires.
     */
    public final Object target;
    /**
     * The second value for the branch: a MediaItem for kind 0, a Dialog for kind 1, or a nullable
     * user click listener for the FAB kinds.
     */
    public final Object extra;

    /**
     * The argument order is target, kind, extra, which differs from the field order, so callers
     * must pass the kind in the middle.
     */
    public ClickDispatcher(Object target, int i, Object extra) {
        this.kind = i;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // Holds the option's default-behaviour result; only kind 3 uses it.
        Boolean invoke;
        int i = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        switch (i) {
            case 0:
                MediaAdapter this$0 = (MediaAdapter) target;
                MediaItem mediaItem = (MediaItem) extra;
                // Each checkNotNullParameter throws NullPointerException naming the value if it is
                // null, so a missing owner fails here rather than deeper in the branch.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(mediaItem, "$mediaItem");
                // The authority is the package name plus ".provider". It must match a FileProvider
                // declared in the manifest whose paths cover this file, or getUriForFile throws.
                Uri uriForFile = FileProvider.getUriForFile(this$0.context, this$0.context.getPackageName() + ".provider", new File(mediaItem.path));
                Intent intent = new Intent("android.intent.action.VIEW");
                // 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
                // content URI.
                intent.setFlags(1);
                // The data and type are set in one call because setData alone clears the type and
                // setType alone clears the data.
                intent.setDataAndType(uriForFile, "application/*");
                // 268435456 (0x10000000) is FLAG_ACTIVITY_NEW_TASK, which is required when the
                // context is not an activity.
                intent.addFlags(268435456);
                Context context = this$0.context;
                context.startActivity(intent);
                return;
            case 1:
                LockerFragment this$02 = (LockerFragment) target;
                Dialog dialog = (Dialog) extra;
                int i3 = LockerFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The lock store is read on each use, and a null one throws
                // UninitializedPropertyAccessException. That helper always throws, so the
                // following throw is never reached and only ends the branch for the compiler.
                LockStore lockStore = this$02.lockStore;
                if (lockStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaLoader");
                    throw null;
                }
                // The recovery question is offered only once a password is stored. Otherwise a
                // toast asks the user to enable the lock first.
                if (lockStore.getPassword() != null) {
                    LockStore lockStore2 = this$02.lockStore;
                    if (lockStore2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaLoader");
                        throw null;
                    }
                    // The stored answer goes to the submit listener together with the input field
                    // and the verify label.
                    String string = ((SharedPreferences) lockStore2.sharedPrefs).getString("answer", null);
                    Intrinsics.checkNotNullExpressionValue(string, "getSecurityAnswer(...)");
                    View inflate = this$02.getLayoutInflater().inflate(R.layout.forget_layout, null);
                    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                    TextView textView = (TextView) inflate.findViewById(R.id.bt_submit);
                    TextView textView2 = (TextView) inflate.findViewById(R.id.cancel);
                    EditText editText = (EditText) inflate.findViewById(R.id.ed_answer);
                    TextView textView3 = (TextView) inflate.findViewById(R.id.txt_question);
                    TextView textView4 = (TextView) inflate.findViewById(R.id.verifyAnswer);
                    LockStore lockStore3 = this$02.lockStore;
                    if (lockStore3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaLoader");
                        throw null;
                    }
                    // The saved question is shown above the input so the user knows what to
                    // answer.
                    textView3.setText(((SharedPreferences) lockStore3.sharedPrefs).getString("question", null));
                    // The submit listener receives the input field, the expected answer, the
                    // fragment and the verify label, so the comparison happens when submit is
                    // pressed, not here.
                    SecurityAnswerClickListener answerSubmitListener = new SecurityAnswerClickListener(editText, string, this$02, textView4);
                    textView.setOnClickListener(answerSubmitListener);
                    LockerClickListener lockerClickListener = new LockerClickListener(this$02, 4);
                    textView2.setOnClickListener(lockerClickListener);
                    AlertDialog.Builder builder = new AlertDialog.Builder(this$02.requireContext());
                    // The builder and the created dialog are kept on the fragment so its other
                    // listeners can reach them.
                    this$02.dialogBuilder = builder;
                    builder.setView(inflate);
                    AlertDialog.Builder builder2 = this$02.dialogBuilder;
                    Intrinsics.checkNotNull(builder2);
                    // The dialog is created from the builder stored on the fragment, then stored
                    // as loadingDialog, and the later window and show steps go through that field.
                    AlertDialog create = builder2.create();
                    this$02.loadingDialog = create;
                    Intrinsics.checkNotNull(create);
                    Window window = create.getWindow();
                    Intrinsics.checkNotNull(window);
                    // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own
                    // background shows.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    Dialog dialog2 = this$02.loadingDialog;
                    Intrinsics.checkNotNull(dialog2);
                    dialog2.show();
                } else {
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast toast = Toast.makeText(this$02.requireContext(), "Please enable lock first", 0);
                    toast.show();
                }
                // The dialog that raised this click is dismissed in both branches.
                dialog.dismiss();
                return;
            case 2:
                ExpandableFab this$03 = (ExpandableFab) target;
                View.OnClickListener onClickListener = (View.OnClickListener) extra;
                int i4 = ExpandableFab.i0;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The FAB's default behaviour runs first, then the user listener. Each is skipped
                // when null.
                Function0 defaultOnClickBehavior$expandable_fab_release = this$03.getDefaultOnClickBehavior$expandable_fab_release();
                if (defaultOnClickBehavior$expandable_fab_release != null) {
                    defaultOnClickBehavior$expandable_fab_release.invoke();
                }
                // Without a user listener only the default behaviour runs, and the click ends
                // there.
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return;
                }
                return;
            case 3:
                FabOption this$04 = (FabOption) target;
                View.OnClickListener onClickListener2 = (View.OnClickListener) extra;
                int i5 = FabOption.b0;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Function0 defaultOnClickBehavior$expandable_fab_release2 = this$04.getDefaultOnClickBehavior$expandable_fab_release();
                // A missing default behaviour, or a null result from it, counts as false. The user
                // listener runs only when the default returns true.
                if (defaultOnClickBehavior$expandable_fab_release2 == null || (invoke = (Boolean) defaultOnClickBehavior$expandable_fab_release2.invoke()) == null) {
                    invoke = false;
                }
                // For example, a default that returns true runs the user listener. A default
                // returning false or null, or none at all, leaves the click handled by the default
                // alone.
                if (invoke.booleanValue() && onClickListener2 != null) {
                    onClickListener2.onClick(view);
                    return;
                }
                return;
            default:
                // This branch also receives every kind not matched above, so any such value must
                // come with an Overlay target and a nullable listener extra.
                Overlay this$05 = (Overlay) target;
                View.OnClickListener onClickListener3 = (View.OnClickListener) extra;
                int i6 = Overlay.F;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // The overlay follows the same order as the main FAB: default behaviour first,
                // then the user listener.
                Function0 defaultOnClickBehavior$expandable_fab_release3 = this$05.getDefaultOnClickBehavior$expandable_fab_release();
                if (defaultOnClickBehavior$expandable_fab_release3 != null) {
                    defaultOnClickBehavior$expandable_fab_release3.invoke();
                }
                if (onClickListener3 != null) {
                    onClickListener3.onClick(view);
                    return;
                }
                return;
        }
    }
}
