/*
 * A Kotlin observer callback for RecoverDocumentsFragment with three behaviours chosen by variant.
 * Variants 0 and 1 take a file list, pass it to recoverFiles and switch the fragment between its
 * empty view and its list view. Variant 0 also writes the total scanned-file count into one of two
 * text views. Any other variant takes a RecoverDocumentsAction and navigates according to the
 * action's subtype.
 */
package app.recovery.ui;

import android.widget.TextView;

import com.example.mediarecoveryapp.fragments.RecoverDocumentsFragment;
import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;
import androidx.navigation.fragment.NavHostFragment;

import java.util.List;

public final class RecoverDocumentsObserver extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int variant;
    public final RecoverDocumentsFragment fragment;

    public RecoverDocumentsObserver(RecoverDocumentsFragment recoverDocumentsFragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = recoverDocumentsFragment;
    }

    public final void handleFiles(List list) {
        RecoverDocumentsFragment recoverDocumentsFragment = this.fragment;
        switch (this.variant) {
            case 0:
                // A null list throws a NullPointerException here, before recoverFiles sees it.
                Intrinsics.checkNotNull(list);
                // recoverFiles runs before the emptiness check, so it is called even for an empty
                // list.
                RecoverDocumentsFragment.recoverFiles(recoverDocumentsFragment, list);
                if (list.isEmpty()) {
                    RecoverDocumentsFragment.showNoFiles(recoverDocumentsFragment);
                } else {
                    RecoverDocumentsFragment.showFileList(recoverDocumentsFragment);
                }
                // isFinished() is the premium flag: premium users got the scanned dialog
                // (tvTotalScannedFiles), others the sheet (tvTotalScannedBottomSheet).
                if (recoverDocumentsFragment.getViewModel().scanState().isFinished()) {
                    TextView dialogTotalText = recoverDocumentsFragment.totalScannedText;
                    // Both text views must be set before a list arrives. A null view ends in a
                    // NullPointerException after Intrinsics.throwUninitializedPropertyAccessException receives the field name.
                    if (dialogTotalText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvTotalScannedFiles");
                        throw null;
                    }
                    // The count comes from scanStats().totalFiles, not from list.size(). For
                    // example, 42 gives "42 files". The return skips the other text view.
                    dialogTotalText.setText(new StringBuilder().append(recoverDocumentsFragment.getViewModel().scanStats().totalFiles).append(" files").toString());
                    return;
                }
                // Reached only when isFinished() is false.
                TextView sheetTotalText = recoverDocumentsFragment.totalScannedFilesView;
                if (sheetTotalText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTotalScannedBottomSheet");
                    throw null;
                }
                sheetTotalText.setText(new StringBuilder().append(recoverDocumentsFragment.getViewModel().scanStats().totalFiles).append(" files").toString());
                break;
            // Variant 1 does the same list handling but leaves both count text views untouched.
            default:
                Intrinsics.checkNotNull(list);
                RecoverDocumentsFragment.recoverFiles(recoverDocumentsFragment, list);
                if (list.isEmpty()) {
                    RecoverDocumentsFragment.showNoFiles(recoverDocumentsFragment);
                    return;
                } else {
                    RecoverDocumentsFragment.showFileList(recoverDocumentsFragment);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                handleFiles((List) value);
                break;
            case 1:
                handleFiles((List) value);
                break;
            default:
                // A value that is not a RecoverDocumentsAction fails here with a
                // ClassCastException, and a null value fails on the next line.
                RecoverDocumentsAction recoverDocumentsAction = (RecoverDocumentsAction) value;
                Intrinsics.checkNotNullParameter(recoverDocumentsAction, "action");
                boolean toSecurityQuestions = recoverDocumentsAction instanceof SecurityQuestionsAction;
                RecoverDocumentsFragment recoverDocumentsFragment = this.fragment;
                // Only the SecurityQuestionsAction and OpenRecoveredMediaAction subtypes navigate.
                // Any other action reaches the final break and does nothing.
                if (!toSecurityQuestions) {
                    if (recoverDocumentsAction instanceof OpenRecoveredMediaAction) {
                        // navigate resolves the action id from the current destination, so it
                        // succeeds only when that destination defines the id. Otherwise
                        // NavController throws IllegalArgumentException.
                        NavHostFragment.findNavController(recoverDocumentsFragment).navigate(R.id.action_recoverDocumentsFragment_to_recoveredMediaFragment, null);
                        break;
                    }
                } else {
                    NavHostFragment.findNavController(recoverDocumentsFragment).navigate(R.id.action_recoveredMediaFragment_to_securityQuestionsFragment, null);
                    break;
                }
                break;
        }
        return unit;
    }
}
