/*
 * Reacts to a new list of scanned media for RecoverImageFragment. In both modes the list is first
 * handed to a MediaListCoroutine on the IO dispatcher in the view's lifecycle scope, and the UI is
 * then adjusted on the calling thread. Mode 0 reveals the empty state for an empty list and writes
 * the scanned-file count into one of two text views, chosen by premium state. Any other mode
 * switches between the empty-state view and the results view. invoke sends every call to
 * updateScanSummary, which reads the mode itself.
 */
package app.recovery.ui;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.FragmentBinding;
import com.example.mediarecoveryapp.fragments.RecoverImageFragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ScanResultsObserver extends Lambda<Object> implements Function1<Object, Object> {
    public final int mode;
    public final RecoverImageFragment fragment;

    public ScanResultsObserver(RecoverImageFragment fragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    public final void updateScanSummary(List list) {
        int mode = this.mode;
        RecoverImageFragment fragment = this.fragment;
        if (mode == 0) {
            // A null list throws here, before the coroutine is launched and before any view is
            // touched.
            Intrinsics.checkNotNull(list);
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new MediaListCoroutine(fragment, list, null));
            // In mode 0 the empty state is only ever made visible here and is not hidden again
            // when a later list is non-empty.
            if (list.isEmpty()) {
                FragmentBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((ConstraintLayout) binding.emptyState.rootView).setVisibility(0);
            }
            // Premium users get the count in tvTotalScannedFiles and others in
            // tvTotalScannedBottomSheet. For example, a scannedCount of 42 gives the text "42
            // files".
            if (fragment.getViewModel().getPremiumState().isPremium()) {
                TextView totalScannedText = fragment.tvTotalScannedFiles;
                if (totalScannedText != null) {
                    StringBuilder dialogTextBuilder = new StringBuilder();
                    totalScannedText.setText(dialogTextBuilder.append(fragment.getViewModel().getScanStats().scannedCount).append(" files").toString());
                    return;
                }
                // A null lateinit field raises UninitializedPropertyAccessException, so the throw
                // null that follows is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("tvTotalScannedFiles");
                throw null;
            }
            TextView totalScannedSheetText = fragment.tvTotalScannedBottomSheet;
            if (totalScannedSheetText != null) {
                StringBuilder sheetTextBuilder = new StringBuilder();
                totalScannedSheetText.setText(sheetTextBuilder.append(fragment.getViewModel().getScanStats().scannedCount).append(" files").toString());
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tvTotalScannedBottomSheet");
            throw null;
        }
        Intrinsics.checkNotNull(list);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new MediaListCoroutine(fragment, list, null));
        // An empty list makes the empty state VISIBLE (0) and the results GONE (8), and a
        // non-empty list does the reverse, so exactly one of the two views shows.
        if (list.isEmpty()) {
            FragmentBinding binding2 = fragment.binding;
            Intrinsics.checkNotNull(binding2);
            ((ConstraintLayout) binding2.emptyState.rootView).setVisibility(0);
            FragmentBinding binding3 = fragment.binding;
            Intrinsics.checkNotNull(binding3);
            binding3.resultsView.setVisibility(8);
            return;
        }
        FragmentBinding binding4 = fragment.binding;
        Intrinsics.checkNotNull(binding4);
        ((ConstraintLayout) binding4.emptyState.rootView).setVisibility(8);
        FragmentBinding binding5 = fragment.binding;
        Intrinsics.checkNotNull(binding5);
        binding5.resultsView.setVisibility(0);
    }

    @Override
    public final Object invoke(Object items) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        // Both branches make the same call, and the mode is checked again inside
        // updateScanSummary.
        if (mode == 0) {
            updateScanSummary((List) items);
            return unit;
        }
        updateScanSummary((List) items);
        return unit;
    }
}
