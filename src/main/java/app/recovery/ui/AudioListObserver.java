/*
 * Implements a one-argument callback that takes each list pushed by a LiveData and updates the
 * audio recovery screen. It first passes the list to RecoverAudioFragment.recoverFiles, then shows
 * either the empty-state panel or the recycler view. Mode 0 also writes a "N files" total into one
 * of two labels. AudioScanCollector registers it with mode 0, and AudioSummaryCollector registers
 * it with mode 1. It reads fragment.binding on every call, so it must only run while the
 * fragment's view binding is non-null.
 */
package app.recovery.ui;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.mediarecoveryapp.fragments.RecoverAudioFragment;
import kotlin.jvm.internal.Intrinsics;

import databinding.FragmentBinding;

import java.util.List;

public final class AudioListObserver extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {

    /**
     * Only the value 0 selects the branch that also refreshes the total label; every other value
     * takes the default branch.
     */
    public final int mode;
    public final RecoverAudioFragment fragment;

    public AudioListObserver(final RecoverAudioFragment $this_run, final int mode) {
        super(1);
        this.mode = mode;
        this.fragment = $this_run;
    }

    // Mode 0 also refreshes the total count label.
    public final void updateList(final List items) {
        switch (this.mode) {
            case 0: {
                // A null list from the LiveData throws a NullPointerException here, before the
                // fragment or any view is touched.
                Intrinsics.checkNotNull(items);
                // The list goes to the fragment before visibility changes, so the empty panel and
                // the recycler view are switched after the fragment has the new data.
                RecoverAudioFragment.recoverFiles(fragment, items);
                FragmentBinding binding;
                // The argument 0 is View.VISIBLE and 8 is View.GONE, so exactly one of the two
                // views shows. For example, an empty list shows the empty panel and hides the
                // list.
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
                // The label chosen depends on the settings flag. Its text comes from the summary
                // count, not from items.size(), so the label can differ from the number of rows
                // shown.
                if (this.fragment.getViewModel().getSettings().isFromScanFragment()) {
                    TextView dialogTotalText;
                    // If the label is still null, throwUninitializedPropertyAccessException
                    // throws, so the null assignment after it is never reached. setText only ever
                    // runs on a non-null view.
                    if ((dialogTotalText = this.fragment.dialogTotalScanned) == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvTotalScannedFiles");
                        dialogTotalText = null;
                    }
                    // A summary count of 42 produces the text "42 files".
                    dialogTotalText.setText(this.fragment.getViewModel().getSummary().count + " files");
                }
                else {
                    TextView sheetTotalText;
                    if ((sheetTotalText = this.fragment.bottomSheetTotalScanned) == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvTotalScannedBottomSheet");
                        sheetTotalText = null;
                    }
                    sheetTotalText.setText(this.fragment.getViewModel().getSummary().count + " files");
                }
                return;
            }
            // Runs the same list handoff and visibility switch as mode 0, but leaves both total
            // labels unchanged.
            default: {
                Intrinsics.checkNotNull(items);
                RecoverAudioFragment.recoverFiles(fragment, items);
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
    public final Object invoke(final Object value) {
        // The value is cast to List, so a non-List value throws ClassCastException. Unit is
        // returned to satisfy the Function1 contract. Both branches do the same thing.
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                this.updateList((List) value);
                return unit;
            default:
                this.updateList((List) value);
                return unit;
        }
    }
}
