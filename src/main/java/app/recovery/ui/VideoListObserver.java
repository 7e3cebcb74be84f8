/*
 * Implements a one-argument callback that takes each list pushed by a LiveData and updates the
 * video recovery screen. It hands the list to RecoverVideoFragment.showVideosByMonth, then shows
 * either the empty-state panel or the recycler view. Mode 0 also writes the scanned count into one
 * of two labels. VideoFilesCollector registers it with mode 0, and VideoSummaryCollector registers
 * it with mode 1. It reads fragment.binding on every call, so it must run only while the
 * fragment's view binding is non-null.
 */
package app.recovery.ui;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.mediarecoveryapp.fragments.RecoverVideoFragment;
import kotlin.jvm.internal.Intrinsics;

import databinding.FragmentBinding;

import java.util.List;

public final class VideoListObserver extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {

    /**
     * Only 0 selects the branch that also refreshes the scanned-count label; every other value
     * takes the default branch.
     */
    public final int mode;
    public final RecoverVideoFragment fragment;

    public VideoListObserver(final RecoverVideoFragment fragment, final int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    // Mode 0 also refreshes the total count label.
    public final void updateList(final List items) {
        switch (this.mode) {
            case 0: {
                // A null list throws a NullPointerException before the fragment is called.
                Intrinsics.checkNotNull(items);
                // The list is passed to the fragment first; the visibility switch below follows
                // it.
                RecoverVideoFragment.showVideosByMonth(fragment, items);
                FragmentBinding binding;
                // The argument 0 is View.VISIBLE and 8 is View.GONE, so an empty list shows only
                // the empty panel and a non-empty list shows only the recycler view.
                if (items.isEmpty()) {
                    binding = this.fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((ConstraintLayout) binding.emptyState.root).setVisibility(0);
                    binding = this.fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.recyclerView.setVisibility(8);
                }
                else {
                    binding = this.fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((ConstraintLayout) binding.emptyState.root).setVisibility(8);
                    binding = this.fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.recyclerView.setVisibility(0);
                }
                // The settings flag chooses which label to write. The number shown is
                // scanProgress.scannedCount, not the size of this list.
                if (this.fragment.getViewModel().getSettings().isFromScanFragment()) {
                    TextView totalScannedText;
                    // A null label throws throwUninitializedPropertyAccessException, so the null
                    // assignment after it is never reached and setText always gets a real view.
                    if ((totalScannedText = this.fragment.totalScannedText) == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvTotalScannedFiles");
                        totalScannedText = null;
                    }
                    // A scannedCount of 120 gives the text "120 files".
                    totalScannedText.setText(this.fragment.getViewModel().getScanProgress().scannedCount + " files");
                }
                else {
                    TextView totalScannedSheetText;
                    if ((totalScannedSheetText = this.fragment.totalScannedSheetText) == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvTotalScannedBottomSheet");
                        totalScannedSheetText = null;
                    }
                    totalScannedSheetText.setText(this.fragment.getViewModel().getScanProgress().scannedCount + " files");
                }
                return;
            }
            // Same list handoff and visibility switch as mode 0, without touching either count
            // label.
            default: {
                Intrinsics.checkNotNull(items);
                RecoverVideoFragment.showVideosByMonth(fragment, items);
                FragmentBinding binding;
                if (items.isEmpty()) {
                    binding = this.fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((ConstraintLayout) binding.emptyState.root).setVisibility(0);
                    binding = this.fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.recyclerView.setVisibility(8);
                }
                else {
                    binding = this.fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((ConstraintLayout) binding.emptyState.root).setVisibility(8);
                    binding = this.fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.recyclerView.setVisibility(0);
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(final Object items) {
        // The argument is cast to List, so a non-List value throws ClassCastException. Unit is
        // returned for the Function1 contract.
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                this.updateList((List) items);
                return unit;
            default:
                this.updateList((List) items);
                return unit;
        }
    }
}
