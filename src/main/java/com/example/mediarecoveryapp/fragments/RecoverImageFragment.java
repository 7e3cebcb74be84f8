/*
 * Runs a screen with a list, a toolbar and bottom action buttons. onCreateView inflates the
 * layout, checks that each required child view exists, and packs them into a FragmentBinding that
 * stays set until onDestroyView clears it. When the arguments set is_from_scan_fragment,
 * onViewCreated builds a progress window and a scanned-files window, as AlertDialogs or as
 * BottomSheetDialogs depending on the purchase state. It shows the progress window and ties
 * LiveData observers to the view lifecycle. It then calls startScanCollection, which launches one
 * of two coroutines in the view's lifecycle scope. showImagePreview opens a PhotoPreviewFragment
 * that calls back into this fragment as its PreviewListener.
 */
package com.example.mediarecoveryapp.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.BaseBundle;
import android.util.Log;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import kotlin.jvm.functions.Function2;

import java.util.List;


import app.util.LayoutNoFilesBinding;

import databinding.FragmentBinding;

import app.recovery.ui.PreviewListener;
import app.recovery.ui.RecoverImageAction;
import app.recovery.ui.ScreenFactory;
import app.recovery.ui.ThumbnailsBinder;
import app.recovery.ui.ScanStateCoroutine;
import app.recovery.ui.SummaryStateCoroutine;
import app.recovery.ui.PhotoPreviewFragment;
import app.recovery.ui.ProgressTextObserver;

import viewbinding.ViewBindings;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import com.example.mediarecoveryapp.model.MediaItem;

import click.ClickHelper;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineDispatcher;

import app.playlist.viewmodel.PlaybackViewModel;

import database.AppState;


import listeners.ActionListener;

public final class RecoverImageFragment extends Fragment implements PreviewListener, ActionListener {
    public static final int DEFAULT_MODE = 0;
    /**
     * The AppState behind getViewModel is created on the first getValue call and reused on every
     * later call.
     */
    public final Lazy viewModelDelegate = LazyKt.lazy(ScreenFactory.SCREEN_4);
    /**
     * Non-null only from the end of onCreateView until onDestroyView sets it back to null, so any
     * code that reads it through checkNotNull must run while the view exists.
     */
    public FragmentBinding binding;


    /**
     * Set only in the purchased branch of onViewCreated, so it stays null for other users and
     * onDestroyView null-checks it.
     */
    public AlertDialog scanProgressDialog;
    /**
     * Set only in the non-purchased branch; the two dialog styles are exclusive, so exactly one of
     * each pair of fields is filled per view.
     */
    public BottomSheetDialog bottomProgressDialog;
    public boolean isDialogShown;

    /**
     * Filled in the purchased branch from the dialog_scanned layout; tvTotalScannedBottomSheet is
     * its counterpart in the bottom-sheet branch.
     */
    public TextView tvTotalScannedFiles;
    public BottomSheetDialog bottomScannedDialog;
    public AlertDialog scannedFilesDialog;
    public TextView tvTotalScannedBottomSheet;
    /**
     * Copied from the fragment arguments in onViewCreated and read again by startScanCollection to
     * pick which coroutine to launch; it defaults to false when there are no arguments.
     */
    public boolean isFromScanFragment;

    public final AppState getViewModel() {
        return (AppState) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onAction() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_recover_image, container, false);
        // missingId is updated before each lookup, so it always holds the ID that was being
        // looked up when a check fails. The exception below then names the first missing view.
        // Keep the assignments in step with the lookups if views are added or reordered.
        int missingId = R.id.bottomLayout;
        // Each lookup is nested inside the previous null check, so the first view that is missing
        // ends the chain and falls through to the throw below.
        ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.bottomLayout);
        if (bottomLayout != null) {
            missingId = R.id.btnDelete;
            Button btnDelete = (Button) ViewBindings.findChildViewById(inflate, R.id.btnDelete);
            if (btnDelete != null) {
                missingId = R.id.btnRecover;
                Button btnRecover = (Button) ViewBindings.findChildViewById(inflate, R.id.btnRecover);
                if (btnRecover != null) {
                    missingId = R.id.ivBack;
                    ImageView ivBack = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBack);
                    if (ivBack != null) {
                        missingId = R.id.lNoFiles;
                        View noFilesView = ViewBindings.findChildViewById(inflate, R.id.lNoFiles);
                        if (noFilesView != null) {
                            // The included no-files layout is bound as its own binding object and
                            // then stored inside the outer FragmentBinding.
                            LayoutNoFilesBinding noFilesBinding = LayoutNoFilesBinding.bind(noFilesView);
                            missingId = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                            if (recyclerView != null) {
                                missingId = R.id.textView;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView);
                                if (textView != null) {
                                    missingId = R.id.toolbar;
                                    ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                    if (toolbar != null) {
                                        missingId = R.id.tvSelectedSize;
                                        TextView tvSelectedSize = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSelectedSize);
                                        if (tvSelectedSize != null) {
                                            missingId = R.id.tvTotalSelected;
                                            TextView tvTotalSelected = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTotalSelected);
                                            if (tvTotalSelected != null) {
                                                // The inflated root is a ConstraintLayout in this
                                                // layout, and it is also the view that is returned.
                                                ConstraintLayout root = (ConstraintLayout) inflate;
                                                this.binding = new FragmentBinding(root, bottomLayout, btnDelete, btnRecover, ivBack, noFilesBinding, recyclerView, toolbar, tvSelectedSize, tvTotalSelected, 1);
                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored ID into a full resource name, so the message names the
        // exact view that is missing from the layout.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // super.onDestroyView runs first, and the dialogs are still dismissed before binding is
        // cleared.
        super.onDestroyView();
        // The dialogs and bottom sheets are dismissed here because they were built against this
        // screen's views and would otherwise outlive them.
        Dialog dialog = scanProgressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Dialog alertDialog = scannedFilesDialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        if (bottomProgressDialog != null) bottomProgressDialog.dismiss();
        if (bottomScannedDialog != null) bottomScannedDialog.dismiss();
        // After this, showImagePreview and startScanCollection would fail their checkNotNull on
        // binding, so they must not run while no view exists.
        binding = null;
    }

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened from the scan screen: a new scan for this list.
        if (getArguments() != null && getArguments().getBoolean("is_from_scan_fragment", false)) AppState.newImageScan();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // The flag is read again here, not in onCreate, so each new view uses the argument
            // value.
            isFromScanFragment = arguments.getBoolean("is_from_scan_fragment", false);
        }
        FragmentBinding binding = this.binding;
        // onCreateView has just assigned binding, so this check only fails if that method threw.
        Intrinsics.checkNotNull(binding);
        ImageView ivBack = binding.ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        // The integer passed to RecoverImageAction selects the action; this fragment uses 0 to 3
        // for its four clickable views.
        ClickHelper.setOnSafeClick(ivBack, new RecoverImageAction(this, 1));
        if (isFromScanFragment) {
            // Pro users get plain dialogs; others get bottom sheets with an upgrade prompt
            if (getViewModel().getPurchaseState().isPro()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.CustomProgressDialog);
                LayoutInflater layoutInflater = requireActivity().getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                View progressView = layoutInflater.inflate(R.layout.dialog_progress, null);
                TextView scannedPhotos = (TextView) progressView.findViewById(R.id.tvProgressDirectories);
                TextView tvScanningPhotos = (TextView) progressView.findViewById(R.id.tvScanningPhotos);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog content fills the
                // width and sizes its height to fit.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                float density = getResources().getDisplayMetrics().density;
                float marginDp = (float) 7;
                // Converts 7 dp to pixels and rounds to nearest, for example density 2.75 gives
                // 19.25 + 0.5 = 19.75, truncated to 19 px per side.
                int marginPx = (int) ((density * marginDp) + 0.5f);
                layoutParams.setMargins(marginPx, 0, marginPx, 0);
                progressView.setLayoutParams(layoutParams);
                builder.setView(progressView);
                // Not cancelable, so back presses and outside touches cannot close the dialog
                // while the scan runs.
                builder.setCancelable(false);
                tvScanningPhotos.setText(getString(R.string.scanning_photos));
                ProgressTextObserver progressTextObserver = new ProgressTextObserver(scannedPhotos, 4);
                // Observing with the view lifecycle owner stops updates when the view is
                // destroyed, so the observer never writes into a dead dialog view.
                getViewModel().getScanState().directoryProgress.observe(getViewLifecycleOwner(), progressTextObserver);
                AlertDialog progressAlert = builder.create();
                Intrinsics.checkNotNullExpressionValue(progressAlert, "create(...)");
                // The progress dialog is stored so onDestroyView can dismiss it.
                scanProgressDialog = progressAlert;
                AlertDialog.Builder scannedBuilder = new AlertDialog.Builder(requireContext(), R.style.CustomProgressDialog);
                LayoutInflater scannedInflater = requireActivity().getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(scannedInflater, "getLayoutInflater(...)");
                View scannedView = scannedInflater.inflate(R.layout.dialog_scanned, null);
                View totalScannedView = scannedView.findViewById(R.id.tvTotalScannedFiles);
                Intrinsics.checkNotNullExpressionValue(totalScannedView, "findViewById(...)");
                tvTotalScannedFiles = (TextView) totalScannedView;
                TextView tvScannedImages = (TextView) scannedView.findViewById(R.id.tvScannedImages);
                TextView tvTotalImages = (TextView) scannedView.findViewById(R.id.tvTotalImages);
                ImageView imageOne = (ImageView) scannedView.findViewById(R.id.imageOne);
                ImageView imageTwo = (ImageView) scannedView.findViewById(R.id.imageTwo);
                ImageView imageThree = (ImageView) scannedView.findViewById(R.id.imageThree);
                Button btnShowScanned = (Button) scannedView.findViewById(R.id.btnShowScannedFiles);
                LinearLayout.LayoutParams scannedLayoutParams = new LinearLayout.LayoutParams(-1, -2);
                // The same 7 dp margin is computed again for the second dialog; with density 2.0
                // it gives 14.5, truncated to 14 px.
                int scannedMarginPx = (int) ((marginDp * getResources().getDisplayMetrics().density) + 0.5f);
                scannedLayoutParams.setMargins(scannedMarginPx, 0, scannedMarginPx, 0);
                scannedView.setLayoutParams(scannedLayoutParams);
                scannedBuilder.setView(scannedView);
                scannedBuilder.setCancelable(false);
                Intrinsics.checkNotNull(btnShowScanned);
                ClickHelper.setOnSafeClick(btnShowScanned, new RecoverImageAction(this, 0));
                // The playback view model is obtained lazily through AppState, and its items
                // LiveData feeds the scanned-files window with counts and three thumbnail slots.
                LiveData catalogueSrc = ((PlaybackViewModel) getViewModel().playbackViewModel.getValue()).items;
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                ThumbnailsBinder binder = new ThumbnailsBinder(tvScannedImages, tvTotalImages, this, imageOne, imageTwo, imageThree, 0);
                // A method reference adapts the binder's invoke method to the Observer interface;
                // it is also scoped to the view lifecycle.
                catalogueSrc.observe(viewLifecycleOwner, binder::invoke);


                AlertDialog scannedAlert = scannedBuilder.create();
                Intrinsics.checkNotNullExpressionValue(scannedAlert, "create(...)");
                // The scanned-files dialog is only created and stored here; only the progress
                // dialog is shown in this branch.
                scannedFilesDialog = scannedAlert;
                Dialog progressDialog = this.scanProgressDialog;
                if (progressDialog != null) {
                    // The progress dialog is shown before any scan result arrives, so the user
                    // sees it while collection starts.
                    progressDialog.show();
                }
            } else {
                View progressView = getLayoutInflater().inflate(R.layout.dialog_progress, null);
                TextView tvScanningPhotos = (TextView) progressView.findViewById(R.id.tvScanningPhotos);
                TextView tvProgressDirectories = (TextView) progressView.findViewById(R.id.tvProgressDirectories);
                tvScanningPhotos.setText(getString(R.string.scanning_photos));
                // The bottom sheet is bound to the activity context from requireContext, not to
                // the fragment view, which is why onDestroyView dismisses it by hand.
                BottomSheetDialog progressSheet = new BottomSheetDialog(requireContext());
                this.bottomProgressDialog = progressSheet;
                progressSheet.setContentView(progressView);
                BottomSheetDialog sheet = this.bottomProgressDialog;
                if (sheet != null) {
                    sheet.setCancelable(false);
                }
                Dialog shownSheet = this.bottomProgressDialog;
                if (shownSheet != null) {
                    // Here the progress sheet is shown before its text observer is attached;
                    // LiveData still delivers the current value when observation starts.
                    shownSheet.show();
                }
                ProgressTextObserver sheetProgressObserver = new ProgressTextObserver(tvProgressDirectories, 5);
                getViewModel().getScanState().directoryProgress.observe(getViewLifecycleOwner(), sheetProgressObserver);
                View scannedView = getLayoutInflater().inflate(R.layout.bottom_dialog_scanned_photos, null);
                View totalScannedView = scannedView.findViewById(R.id.tvTotalScannedFiles);
                Intrinsics.checkNotNullExpressionValue(totalScannedView, "findViewById(...)");
                this.tvTotalScannedBottomSheet = (TextView) totalScannedView;
                TextView tvScannedImages = (TextView) scannedView.findViewById(R.id.tvScannedImages);
                TextView tvTotalImages = (TextView) scannedView.findViewById(R.id.tvTotalImages);
                ImageView imageOne = (ImageView) scannedView.findViewById(R.id.imageOne);
                ImageView imageTwo = (ImageView) scannedView.findViewById(R.id.imageTwo);
                ImageView imageThree = (ImageView) scannedView.findViewById(R.id.imageThree);
                Button btnUpgradePro = (Button) scannedView.findViewById(R.id.btnUpgradePro);
                TextView tvUpgradeLater = (TextView) scannedView.findViewById(R.id.tvUpgradeLater);
                // The scanned-photos sheet is built and made non-cancelable but not shown here; it
                // is only kept in bottomScannedDialog.
                BottomSheetDialog newScannedSheet = new BottomSheetDialog(requireContext());
                this.bottomScannedDialog = newScannedSheet;
                newScannedSheet.setContentView(scannedView);
                BottomSheetDialog scannedSheet = this.bottomScannedDialog;
                if (scannedSheet != null) {
                    scannedSheet.setCancelable(false);
                }
                Intrinsics.checkNotNull(btnUpgradePro);
                // Actions 2 and 3 back the upgrade button and the later link, which exist only in
                // the non-purchased sheet.
                ClickHelper.setOnSafeClick(btnUpgradePro, new RecoverImageAction(this, 2));
                Intrinsics.checkNotNull(tvUpgradeLater);
                ClickHelper.setOnSafeClick(tvUpgradeLater, new RecoverImageAction(this, 3));
                LiveData catalogueSrc = ((PlaybackViewModel) getViewModel().playbackViewModel.getValue()).items;
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                // The final argument 1, against 0 in the purchased branch, tells the shared binder
                // type which of its two forms to use.
                ThumbnailsBinder binder = new ThumbnailsBinder(tvScannedImages, tvTotalImages, this, imageOne, imageTwo, imageThree, 1);
                catalogueSrc.observe(viewLifecycleOwner, binder::invoke);
            }
        }
        // Runs whether or not the dialogs were built, so both entry paths start a coroutine.
        startScanCollection();
    }


    /**
     * Must be called after binding is set, since the non-scan branch writes to the list and title
     * views; onViewCreated meets this by calling it last.
     */
    public final void startScanCollection() {
        LifecycleCoroutineScope lifecycleScope;
        MainCoroutineDispatcher coroutineDispatcher;
        Function2 coroutineBlock;
        Log.d("isfrom", String.valueOf(this.isFromScanFragment));
        // The flag chooses between ScanStateCoroutine and SummaryStateCoroutine; both run on the
        // main dispatcher so they can touch views directly.
        if (this.isFromScanFragment) {
            lifecycleScope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
            coroutineDispatcher = Dispatchers.getMain();
            coroutineBlock = new ScanStateCoroutine(this, null);
        } else {
            FragmentBinding fragmentBinding = this.binding;
            Intrinsics.checkNotNull(fragmentBinding);
            // 8 is View.GONE, so the list is hidden and takes no layout space on this path.
            fragmentBinding.recyclerView.setVisibility(8);
            FragmentBinding fragmentBinding2 = this.binding;
            Intrinsics.checkNotNull(fragmentBinding2);
            // The title text set here is later passed to PhotoPreviewFragment by showImagePreview.
            fragmentBinding2.titleView.setText(getString(R.string.lock));
            lifecycleScope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
            coroutineDispatcher = Dispatchers.getMain();
            coroutineBlock = new SummaryStateCoroutine(this, null);
        }
        // The launch uses the view lifecycle scope, so the coroutine is cancelled when the view is
        // destroyed, and DEFAULT start schedules it at once.
        BuildersKt.launch(lifecycleScope, coroutineDispatcher, CoroutineStart.DEFAULT, coroutineBlock);
    }

    /**
     * Static form that takes the fragment explicitly, so other types can open a preview for a
     * chosen item and its list.
     */
    public static final void showImagePreview(RecoverImageFragment recoverImageFragment, List list, MediaItem mediaFile) {
        FragmentManager supportFragmentManager = recoverImageFragment.requireActivity().getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        FragmentBinding fragmentBinding = recoverImageFragment.binding;
        Intrinsics.checkNotNull(fragmentBinding);
        // The preview receives the current title text, the tapped item and the whole list, so it
        // can show the item within that list.
        PhotoPreviewFragment newInstance = PhotoPreviewFragment.newInstance(fragmentBinding.titleView.getText().toString(), mediaFile, list);
        // Registers this fragment as the PreviewListener so the preview reports back here; the
        // field is set before show.
        newInstance.listener = recoverImageFragment;
        // The tag lets the fragment manager find this preview dialog again.
        newInstance.show(supportFragmentManager, "image_preview");
    }
}
