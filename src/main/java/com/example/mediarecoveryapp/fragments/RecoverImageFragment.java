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

/**
 * Screen that lists recoverable images and, when opened from a scan, shows scan progress and
 * result dialogs. The dialog style depends on the purchase state.
 */
public final class RecoverImageFragment extends Fragment implements PreviewListener, ActionListener {
    public static final int DEFAULT_MODE = 0;
    /**
     * The view model is resolved lazily. getViewModel goes through this delegate, so every call
     * returns the same instance once the first call has created it.
     */
    public final Lazy viewModelDelegate = LazyKt.lazy(ScreenFactory.SCREEN_4);
    public FragmentBinding binding;


    public AlertDialog scanProgressDialog;
    public BottomSheetDialog bottomProgressDialog;
    public boolean isDialogShown;

    public TextView tvTotalScannedFiles;
    public BottomSheetDialog bottomScannedDialog;
    public AlertDialog scannedFilesDialog;
    public TextView tvTotalScannedBottomSheet;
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
        View inflate = inflater.inflate(R.layout.fragment_recover_image, container, false);
        // currentDestId is updated before each lookup, so it always holds the ID that was being
        // looked up when a check fails. The exception below then names the first missing view.
        // Keep the assignments in step with the lookups if views are added or reordered.
        int currentDestId = R.id.bottomLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.bottomLayout);
        if (constraintLayout != null) {
            currentDestId = R.id.btnDelete;
            Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.btnDelete);
            if (button != null) {
                currentDestId = R.id.btnRecover;
                Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.btnRecover);
                if (button2 != null) {
                    currentDestId = R.id.ivBack;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBack);
                    if (imageView != null) {
                        currentDestId = R.id.lNoFiles;
                        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.lNoFiles);
                        if (findChildViewById != null) {
                            // The no-files include is bound as its own nested binding, not as a
                            // plain view.
                            LayoutNoFilesBinding noFilesBinding = LayoutNoFilesBinding.bind(findChildViewById);
                            currentDestId = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                            if (recyclerView != null) {
                                currentDestId = R.id.textView;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView);
                                if (textView != null) {
                                    currentDestId = R.id.toolbar;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                    if (constraintLayout2 != null) {
                                        currentDestId = R.id.tvSelectedSize;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSelectedSize);
                                        if (textView2 != null) {
                                            currentDestId = R.id.tvTotalSelected;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTotalSelected);
                                            if (textView3 != null) {
                                                ConstraintLayout root = (ConstraintLayout) inflate;
                                                // The binding is only set once every required view
                                                // has been found, so a partially bound layout is
                                                // never stored.
                                                this.binding = new FragmentBinding(root, constraintLayout, button, button2, imageView, noFilesBinding, recyclerView, constraintLayout2, textView2, textView3, 1);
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
        // getResourceName returns the full "package:type/entry" name, so the message identifies
        // the exact missing ID.
        String resourceName = inflate.getResources().getResourceName(currentDestId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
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
        // The binding is cleared with the view. Code that reads binding after this point runs with
        // no view attached.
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
            // When the argument is absent, the default false skips all dialogs, and
            // startScanCollection takes the summary path.
            isFromScanFragment = arguments.getBoolean("is_from_scan_fragment", false);
        }
        FragmentBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ImageView ivBack = binding.ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        ClickHelper.setOnSafeClick(ivBack, new RecoverImageAction(this, 1));
        if (isFromScanFragment) {
            // Pro users get plain dialogs; others get bottom sheets with an upgrade prompt
            if (getViewModel().getPurchaseState().isPro()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.CustomProgressDialog);
                LayoutInflater layoutInflater = requireActivity().getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                View inflate = layoutInflater.inflate(R.layout.dialog_progress, null);
                TextView scannedPhotos = (TextView) inflate.findViewById(R.id.tvProgressDirectories);
                TextView textView = (TextView) inflate.findViewById(R.id.tvScanningPhotos);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to
                // content.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                float f10 = getResources().getDisplayMetrics().density;
                float f11 = (float) 7;
                // Converts 7dp to pixels, rounding to nearest. At density 2.75, 7 × 2.75 = 19.25,
                // plus 0.5 gives 19.75, truncated to 19px.
                int i7 = (int) ((f10 * f11) + 0.5f);
                layoutParams.setMargins(i7, 0, i7, 0);
                inflate.setLayoutParams(layoutParams);
                builder.setView(inflate);
                // Not cancelable, so back and outside touches cannot close the dialog while a scan
                // runs.
                builder.setCancelable(false);
                textView.setText(getString(R.string.scanning_photos));
                ProgressTextObserver progressTextObserver = new ProgressTextObserver(scannedPhotos, 4);
                // Directory progress text is bound to the view lifecycle owner, so updates stop
                // when the view goes away.
                getViewModel().getScanState().directoryProgress.observe(getViewLifecycleOwner(), progressTextObserver);
                AlertDialog create = builder.create();
                Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                // The progress dialog is stored so onDestroyView can dismiss it.
                scanProgressDialog = create;
                AlertDialog.Builder builder2 = new AlertDialog.Builder(requireContext(), R.style.CustomProgressDialog);
                LayoutInflater layoutInflater2 = requireActivity().getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater2, "getLayoutInflater(...)");
                View inflate2 = layoutInflater2.inflate(R.layout.dialog_scanned, null);
                View findViewById = inflate2.findViewById(R.id.tvTotalScannedFiles);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                tvTotalScannedFiles = (TextView) findViewById;
                TextView textView2 = (TextView) inflate2.findViewById(R.id.tvScannedImages);
                TextView textView3 = (TextView) inflate2.findViewById(R.id.tvTotalImages);
                ImageView imageView = (ImageView) inflate2.findViewById(R.id.imageOne);
                ImageView imageView2 = (ImageView) inflate2.findViewById(R.id.imageTwo);
                ImageView imageView3 = (ImageView) inflate2.findViewById(R.id.imageThree);
                Button btnShowScanned = (Button) inflate2.findViewById(R.id.btnShowScannedFiles);
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2);
                // Same 7dp margin as the progress dialog, converted again from the current
                // density.
                int i10 = (int) ((f11 * getResources().getDisplayMetrics().density) + 0.5f);
                layoutParams2.setMargins(i10, 0, i10, 0);
                inflate2.setLayoutParams(layoutParams2);
                builder2.setView(inflate2);
                builder2.setCancelable(false);
                Intrinsics.checkNotNull(btnShowScanned);
                // The integer passed to RecoverImageAction selects which action runs. 0 is this
                // dialog's "show scanned files" button.
                ClickHelper.setOnSafeClick(btnShowScanned, new RecoverImageAction(this, 0));
                LiveData catalogueSrc = ((PlaybackViewModel) getViewModel().playbackViewModel.getValue()).items;
                LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
                // The trailing 0 selects the Pro variant of the thumbnail binding. The non-Pro
                // branch passes 1.
                ThumbnailsBinder binder = new ThumbnailsBinder(textView2, textView3, this, imageView, imageView2, imageView3, 0);
                catalogueSrc.observe(viewLifecycleOwner1, binder::invoke);


                AlertDialog create2 = builder2.create();
                Intrinsics.checkNotNullExpressionValue(create2, "create(...)");
                // The scanned-files dialog is only created and stored here. It is not shown in
                // this method.
                scannedFilesDialog = create2;
                Dialog progressDialog = this.scanProgressDialog;
                if (progressDialog != null) {
                    // Only the progress dialog is shown immediately in the Pro path.
                    progressDialog.show();
                }
            } else {
                View inflate3 = getLayoutInflater().inflate(R.layout.dialog_progress, null);
                TextView textView4 = (TextView) inflate3.findViewById(R.id.tvScanningPhotos);
                TextView tvProgressDirectories = (TextView) inflate3.findViewById(R.id.tvProgressDirectories);
                textView4.setText(getString(R.string.scanning_photos));
                BottomSheetDialog scanProgressDialog = new BottomSheetDialog(requireContext());
                this.bottomProgressDialog = scanProgressDialog;
                scanProgressDialog.setContentView(inflate3);
                BottomSheetDialog dialog = this.bottomProgressDialog;
                if (dialog != null) {
                    dialog.setCancelable(false);
                }
                Dialog dialog2 = this.bottomProgressDialog;
                if (dialog2 != null) {
                    // In this path, the progress sheet is shown before its progress observer is
                    // registered.
                    dialog2.show();
                }
                ProgressTextObserver progressTextObserver2 = new ProgressTextObserver(tvProgressDirectories, 5);
                getViewModel().getScanState().directoryProgress.observe(getViewLifecycleOwner(), progressTextObserver2);
                View inflate4 = getLayoutInflater().inflate(R.layout.bottom_dialog_scanned_photos, null);
                View findViewById2 = inflate4.findViewById(R.id.tvTotalScannedFiles);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                // Kept in a field so the total count can be updated after this method returns.
                this.tvTotalScannedBottomSheet = (TextView) findViewById2;
                TextView textView5 = (TextView) inflate4.findViewById(R.id.tvScannedImages);
                TextView textView6 = (TextView) inflate4.findViewById(R.id.tvTotalImages);
                ImageView imageView4 = (ImageView) inflate4.findViewById(R.id.imageOne);
                ImageView imageView5 = (ImageView) inflate4.findViewById(R.id.imageTwo);
                ImageView imageView6 = (ImageView) inflate4.findViewById(R.id.imageThree);
                Button btnUpgradePro = (Button) inflate4.findViewById(R.id.btnUpgradePro);
                TextView tvUpgradeLater = (TextView) inflate4.findViewById(R.id.tvUpgradeLater);
                BottomSheetDialog scanProgressDialog2 = new BottomSheetDialog(requireContext());
                this.bottomScannedDialog = scanProgressDialog2;
                scanProgressDialog2.setContentView(inflate4);
                BottomSheetDialog scanProgressDialog3 = this.bottomScannedDialog;
                if (scanProgressDialog3 != null) {
                    // The results sheet cannot be dismissed by back or outside touch. Its only
                    // exits are the two buttons below.
                    scanProgressDialog3.setCancelable(false);
                }
                Intrinsics.checkNotNull(btnUpgradePro);
                // Actions 2 and 3 handle the upgrade button and the "later" link.
                ClickHelper.setOnSafeClick(btnUpgradePro, new RecoverImageAction(this, 2));
                Intrinsics.checkNotNull(tvUpgradeLater);
                ClickHelper.setOnSafeClick(tvUpgradeLater, new RecoverImageAction(this, 3));
                LiveData catalogueSrc = ((PlaybackViewModel) getViewModel().playbackViewModel.getValue()).items;
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                ThumbnailsBinder binder = new ThumbnailsBinder(textView5, textView6, this, imageView4, imageView5, imageView6, 1);
                catalogueSrc.observe(viewLifecycleOwner, binder::invoke);
            }
        }
        // Runs in both cases. Without the scan argument, no dialogs exist and only the summary
        // path runs.
        startScanCollection();
    }


    public final void startScanCollection() {
        LifecycleCoroutineScope lifecycleScope;
        MainCoroutineDispatcher coroutineDispatcher;
        Function2 coroutineBlock;
        // Logs which path the launch will take.
        Log.d("isfrom", String.valueOf(this.isFromScanFragment));
        if (this.isFromScanFragment) {
            lifecycleScope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
            CoroutineDispatcher dispatchers = Dispatchers.getDefault();
            coroutineDispatcher = Dispatchers.getMain();
            coroutineBlock = new ScanStateCoroutine(this, null);
        } else {
            FragmentBinding fragmentBinding = this.binding;
            Intrinsics.checkNotNull(fragmentBinding);
            // 8 is View.GONE, so the list takes no space in the summary layout.
            fragmentBinding.recyclerView.setVisibility(8);
            FragmentBinding fragmentBinding2 = this.binding;
            Intrinsics.checkNotNull(fragmentBinding2);
            // The title is set here because showImagePreview reads it back from titleView.
            fragmentBinding2.titleView.setText(getString(R.string.lock));
            lifecycleScope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
            CoroutineDispatcher dispatchers2 = Dispatchers.getDefault();
            coroutineDispatcher = Dispatchers.getMain();
            coroutineBlock = new SummaryStateCoroutine(this, null);
        }
        // Both coroutines are launched on the same scope and dispatcher. Only the block differs
        // between the two paths.
        BuildersKt.launch(lifecycleScope, coroutineDispatcher, CoroutineStart.DEFAULT, coroutineBlock);
    }

    /**
     * Static so callers outside the fragment can open a preview. It needs a live binding, so it
     * must only be called while the view exists.
     */
    public static final void showImagePreview(RecoverImageFragment recoverImageFragment, List list, MediaItem mediaFile) {
        FragmentManager supportFragmentManager = recoverImageFragment.requireActivity().getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        FragmentBinding fragmentBinding = recoverImageFragment.binding;
        Intrinsics.checkNotNull(fragmentBinding);
        // The current title text goes to the preview together with the tapped item and the full
        // list.
        PhotoPreviewFragment newInstance = PhotoPreviewFragment.newInstance(fragmentBinding.titleView.getText().toString(), mediaFile, list);
        // This fragment is set as the listener so the preview's callbacks come back here.
        newInstance.listener = recoverImageFragment;
        // The tag "image_preview" identifies the dialog in the activity's fragment manager.
        newInstance.show(supportFragmentManager, "image_preview");
    }
}
