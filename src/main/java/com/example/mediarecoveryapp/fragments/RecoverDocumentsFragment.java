/*
 * Inflates a document-screen layout, binds its eleven required views into a DocumentsBinding, and
 * then picks one of two flows from the "is_from_scan_fragment" argument. In the scan flow it shows
 * a non-cancelable progress UI and prepares a scanned-results UI: an AlertDialog pair when the
 * purchase state is premium, a BottomSheetDialog pair otherwise. It feeds both UIs from view-model
 * LiveData and starts a Main-dispatcher collector coroutine. In the other flow it relabels the
 * recover button, hides the toolbar and launches a different collector. Static helpers take the
 * fragment explicitly to swap between the empty state and the list, start recovery in the
 * background, and open a file through FileProvider. They all read binding, which exists only
 * between onCreateView and onDestroyView.
 */
package com.example.mediarecoveryapp.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.util.Log;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.recovery.MediaAdapter;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import viewbinding.ViewBindings;
import kotlinx.coroutines.Dispatchers;

import database.AppState;

import databinding.DocumentsBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;


import java.io.File;
import java.util.List;

import app.util.LayoutNoFilesBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.lifecycle.LifecycleOwnerKt;

import com.example.mediarecoveryapp.model.MediaItem;



import app.recovery.ui.FragmentAction;
import app.recovery.ui.HeaderUpdateAction;
import app.recovery.ui.ProgressTextObserver;
import app.recovery.ui.RecoverDocumentsCollector;
import app.recovery.ui.ShowDocumentListCoroutine;
import app.recovery.ui.RecoverDocumentsFlowCollector;
import app.recovery.ui.RecoverDocumentsObserver;
import app.recovery.ui.ScreenFactory;

import app.playlist.viewmodel.DocumentScanViewModel;

import click.ClickHelper;

public final class RecoverDocumentsFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set only at the end of onCreateView, after every lookup has succeeded, and cleared in
     * onDestroyView; the static helpers dereference it without a null check.
     */
    public DocumentsBinding binding;
    /**
     * Stays false when there are no arguments or the key is absent, which selects the non-scan
     * branch in onViewCreated.
     */
    public boolean isFromScanFragment;
    /**
     * The premium branch fills progressDialog and scannedDialog, the other branch fills
     * progressSheet and scannedSheet; onDestroyView null-checks each of the four.
     */
    public AlertDialog progressDialog;
    public BottomSheetDialog progressSheet;
    public AlertDialog scannedDialog;
    /**
     * Assigned from the bottom-sheet scanned layout; totalScannedText below holds the same id from
     * the AlertDialog scanned layout built in createScannedDialog.
     */
    public TextView totalScannedFilesView;
    public TextView totalScannedText;
    public BottomSheetDialog scannedSheet;
    /**
     * The Lazy runs the ScreenFactory.SCREEN_3 initializer on the first getValue and returns the
     * cached result afterwards, so every getViewModel call shares one instance.
     */
    public final Lazy viewModelDelegate = LazyKt.lazy(ScreenFactory.SCREEN_3);

    /**
     * The cast throws ClassCastException if the lazy initializer yields anything other than an
     * AppState.
     */
    public final AppState getViewModel() {
        return (AppState) this.viewModelDelegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view; the
        // container only supplies layout parameters.
        View rootView = inflater.inflate(R.layout.fragment_recover_documents, container, false);
        // Starting at bottomLayout keeps the exception message correct when the very first lookup
        // fails.
        int missingId = R.id.bottomLayout;
        ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.bottomLayout);
        if (bottomLayout != null) {
            missingId = R.id.btnDelete;
            Button btnDelete = (Button) ViewBindings.findChildViewById(rootView, R.id.btnDelete);
            if (btnDelete != null) {
                missingId = R.id.btnRecover;
                Button btnRecover = (Button) ViewBindings.findChildViewById(rootView, R.id.btnRecover);
                if (btnRecover != null) {
                    missingId = R.id.ivBack;
                    ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack);
                    if (ivBack != null) {
                        missingId = R.id.lNoFiles;
                        View noFilesView = ViewBindings.findChildViewById(rootView, R.id.lNoFiles);
                        if (noFilesView != null) {
                            // lNoFiles is an included layout, so it is wrapped in its own
                            // LayoutNoFilesBinding, and showNoFiles and showFileList reach its
                            // root through that binding.
                            LayoutNoFilesBinding noFilesBinding = LayoutNoFilesBinding.bind(noFilesView);
                            missingId = R.id.rbSelectAllDocument;
                            RadioButton rbSelectAll = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rbSelectAllDocument);
                            if (rbSelectAll != null) {
                                missingId = R.id.recyclerView;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                                if (recyclerView != null) {
                                    missingId = R.id.textView;
                                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView);
                                    if (title != null) {
                                        missingId = R.id.toolbar;
                                        ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                        if (toolbar != null) {
                                            missingId = R.id.tvSelectedSize;
                                            TextView tvSelectedSize = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSelectedSize);
                                            if (tvSelectedSize != null) {
                                                missingId = R.id.tvTotalSelected;
                                                TextView tvTotalSelected = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTotalSelected);
                                                if (tvTotalSelected != null) {
                                                    // The root cast requires the inflated layout's top
                                                    // element to be a ConstraintLayout; otherwise a
                                                    // ClassCastException is thrown here.
                                                    this.binding = new DocumentsBinding((ConstraintLayout) rootView, bottomLayout, btnDelete, btnRecover, ivBack, noFilesBinding, rbSelectAll, recyclerView, title, toolbar, tvSelectedSize, tvTotalSelected);
                                                    ConstraintLayout root = (ConstraintLayout) this.binding.root;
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
        }
        // The message names the first required view that was not found, because missingId is advanced to
        // each view's id just before that view is looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The scan dialogs and sheets were built against this view and would otherwise outlive it.
        if (progressDialog != null) progressDialog.dismiss();
        if (scannedDialog != null) scannedDialog.dismiss();
        if (progressSheet != null) progressSheet.dismiss();
        if (scannedSheet != null) scannedSheet.dismiss();
        // Runs after the dismiss calls, so the view tree the binding holds is released only once
        // the dialogs built on it are gone.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments returns null for a fragment created without a Bundle, and the flag then
        // keeps its current value.
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            this.isFromScanFragment = bundle.getBoolean("is_from_scan_fragment", false);
        }

        DocumentsBinding documentsBinding = this.binding;
        ImageView ivBack = (ImageView) documentsBinding.ivBack;
        // The back arrow uses FragmentAction code 1; this class also uses codes 0 (show scanned
        // files), 2 (upgrade) and 3 (upgrade later).
        ClickHelper.setOnSafeClick(ivBack, new FragmentAction(this, 1));

        Log.d("isfrom", String.valueOf(this.isFromScanFragment));
        if (this.isFromScanFragment) {
            // The purchase state only decides which progress and result UI is built; both paths
            // then launch the same RecoverDocumentsCollector at the end of the scan branch.
            if (getViewModel().getPurchaseState().isPremium()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.CustomProgressDialog);
                LayoutInflater layoutInflater = requireActivity().getLayoutInflater();
                View progressView = layoutInflater.inflate(R.layout.dialog_progress_documents, (ViewGroup) null);
                TextView textViewDirectoriesProgress = (TextView) progressView.findViewById(R.id.tvProgressDirectories);
                TextView tvScanningDialog = (TextView) progressView.findViewById(R.id.tvScanningPhotos);
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                tvScanningDialog.setText(getString(R.string.scanning_documents));
                // Converts 7 dp to pixels, rounding to nearest: at density 2.75, 7 × 2.75 + 0.5 =
                // 19.75, which truncates to 19 px; at density 3 it gives 21.5, which becomes 21
                // px.
                int margin = (int) ((getResources().getDisplayMetrics().density * 7) + 0.5f);
                layoutParams.setMargins(margin, 0, margin, 0);
                progressView.setLayoutParams(layoutParams);
                builder.setView(progressView);
                // Back presses and outside touches cannot dismiss the dialog while the scan is
                // running.
                builder.setCancelable(false);

                ProgressTextObserver progressTextObserver = new ProgressTextObserver(textViewDirectoriesProgress, 2);
                // Bound to the view lifecycle, so the observer is removed when the view is
                // destroyed; the bottom-sheet path builds the same observer with mode 3 instead of
                // 2.
                getViewModel().scanStats().progress.observe(getViewLifecycleOwner(), progressTextObserver);
                AlertDialog create = builder.create();
                this.progressDialog = create;
                // The scanned dialog is created now but not shown. Creating it also registers its
                // items observer, so that observer is in place before the collector below is
                // launched.
                this.scannedDialog = createScannedDialog();

                Dialog progressDialog = this.progressDialog;
                // Only the progress dialog is shown at this point; nothing in this method shows
                // scannedDialog.
                if (progressDialog != null) progressDialog.show();
            } else {
                View progressView = getLayoutInflater().inflate(R.layout.dialog_document_progress_bottom_sheet, (ViewGroup) null);
                TextView tvScanningPhotos = (TextView) progressView.findViewById(R.id.tvScanningPhotos);
                TextView textViewDirectoriesProgress = (TextView) progressView.findViewById(R.id.tvProgressDirectories);
                tvScanningPhotos.setText(getString(R.string.scanning_documents));
                // A new sheet is created on each onViewCreated call, replacing any earlier
                // reference held in the field.
                this.progressSheet = new BottomSheetDialog(requireContext());
                BottomSheetDialog progressBottomSheet = this.progressSheet;
                progressBottomSheet.setContentView(progressView);
                BottomSheetDialog newProgressSheet = this.progressSheet;
                if (newProgressSheet != null) newProgressSheet.setCancelable(false);

                Dialog shownSheet = this.progressSheet;
                // The sheet is shown before its progress observer is attached; LiveData then
                // delivers its current value, if any, when the observer is added.
                if (shownSheet != null) shownSheet.show();

                ProgressTextObserver sheetProgressObserver = new ProgressTextObserver(textViewDirectoriesProgress, 3);
                getViewModel().scanStats().progress.observe(getViewLifecycleOwner(), sheetProgressObserver);
                // The scanned-results sheet is fully built here, with its buttons wired, but is
                // not shown in this method.
                View scannedView = getLayoutInflater().inflate(R.layout.bottom_dialog_scanned_documents, (ViewGroup) null);
                View totalScannedView = scannedView.findViewById(R.id.tvTotalScannedFiles);
                this.totalScannedFilesView = (TextView) totalScannedView;
                TextView tvScannedImages = (TextView) scannedView.findViewById(R.id.tvScannedImages);
                TextView tvTotalImages = (TextView) scannedView.findViewById(R.id.tvTotalImages);
                TextView tvFileName = (TextView) scannedView.findViewById(R.id.tvFileName);
                Button btnUpgradePro = (Button) scannedView.findViewById(R.id.btnUpgradePro);
                TextView tvUpgradeLater = (TextView) scannedView.findViewById(R.id.tvUpgradeLater);
                this.scannedSheet = new BottomSheetDialog(requireContext());
                BottomSheetDialog scannedBottomSheet = this.scannedSheet;
                scannedBottomSheet.setContentView(scannedView);
                BottomSheetDialog newScannedSheet = this.scannedSheet;
                if (newScannedSheet != null) newScannedSheet.setCancelable(false);
                ClickHelper.setOnSafeClick(btnUpgradePro, new FragmentAction(this, 2));
                // Code 2 is attached to the upgrade button and code 3 to the "later" text, both
                // inside the scanned sheet.
                ClickHelper.setOnSafeClick(tvUpgradeLater, new FragmentAction(this, 3));

                // listenerViewModel is itself read through getValue and cast to
                // DocumentScanViewModel. Its items LiveData is also observed in
                // createScannedDialog, using HeaderUpdateAction mode 0 instead of 1.
                LiveData items = ((DocumentScanViewModel) getViewModel().listenerViewModel.getValue()).items;
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                HeaderUpdateAction headerUpdateAction = new HeaderUpdateAction(tvScannedImages, tvTotalImages, this, tvFileName, 1);
                // The method reference wraps invoke as an Observer, so each change to items
                // updates the scanned and total counts and the file-name text in the sheet.
                items.observe(viewLifecycleOwner, headerUpdateAction::invoke);
            }

            LifecycleCoroutineScope lifecycleCoroutineScope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
            // Launched only after the dialogs or sheets have been assigned to fields.
            // lifecycleScope cancels the collector when the view's lifecycle is destroyed.
            BuildersKt.launch(lifecycleCoroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new RecoverDocumentsCollector(this, null));
        } else {
            DocumentsBinding documentsBinding2 = this.binding;
            ((Button) documentsBinding2.btnRecover).setText(getString(R.string.lock));
            DocumentsBinding documentsBinding3 = this.binding;
            ((ConstraintLayout) documentsBinding3.toolbar).setVisibility(View.GONE);
            LifecycleCoroutineScope lifecycleCoroutineScope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
            BuildersKt.launch(lifecycleCoroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new RecoverDocumentsFlowCollector(this, null));
        }
    }

    /**
     * This runs on Dispatchers.Default, while the collectors in the view setup use
     * Dispatchers.Main. The adapter captures the current binding, so it must be
     * non-null when this is called.
     */
    public static final void recoverFiles(RecoverDocumentsFragment fragment, List selectedList) {
        // The adapter receives the activity, the current binding and a RecoverDocumentsObserver
        // with code 2; ShowDocumentListCoroutine then gets that adapter, the selection and the
        // fragment.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new ShowDocumentListCoroutine(new MediaAdapter(fragment.requireActivity(), fragment.binding, new RecoverDocumentsObserver(fragment, 2)), selectedList, fragment, null));
    }

    /**
     * Builds, wires and returns the scanned-results dialog without showing it. As a side effect it
     * sets totalScannedText, and because it calls getViewLifecycleOwner it must not run before
     * onCreateView has returned a view.
     */
    public final AlertDialog createScannedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.CustomProgressDialog);
        LayoutInflater layoutInflater = requireActivity().getLayoutInflater();
        // Inflating with a null parent means the XML layout parameters of the root are dropped,
        // which is why explicit LayoutParams are set a few lines below.
        View scannedView = layoutInflater.inflate(R.layout.dialog_scanned_documents, (ViewGroup) null);
        View totalScannedView = scannedView.findViewById(R.id.tvTotalScannedFiles);
        this.totalScannedText = (TextView) totalScannedView;
        TextView tvScannedImages = (TextView) scannedView.findViewById(R.id.tvScannedImages);
        TextView tvTotalImages = (TextView) scannedView.findViewById(R.id.tvTotalImages);
        TextView tvFileName = (TextView) scannedView.findViewById(R.id.tvFileName);
        Button btnShowScannedFiles = (Button) scannedView.findViewById(R.id.btnShowScannedFiles);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        int margin = (int) ((getResources().getDisplayMetrics().density * 7) + 0.5f);
        layoutParams.setMargins(margin, 0, margin, 0);
        scannedView.setLayoutParams(layoutParams);
        builder.setView(scannedView);
        builder.setCancelable(false);
        // Code 0 is attached to the button that shows the scanned files.
        ClickHelper.setOnSafeClick(btnShowScannedFiles, new FragmentAction(this, 0));
        ((DocumentScanViewModel) getViewModel().listenerViewModel.getValue()).items.observe(getViewLifecycleOwner(), new HeaderUpdateAction(tvScannedImages, tvTotalImages, this, tvFileName, 0)::invoke);
        AlertDialog create = builder.create();
        return create;
    }

    /**
     * Shows the empty-state layout and hides the list and the select-all button; showFileList
     * below sets exactly the opposite visibilities on the same three views.
     */
    public static final void showNoFiles(RecoverDocumentsFragment fragment) {
        DocumentsBinding documentsBinding = fragment.binding;
        ((ConstraintLayout) ((LayoutNoFilesBinding) documentsBinding.lNoFiles).root).setVisibility(View.VISIBLE);
        DocumentsBinding documentsBinding2 = fragment.binding;
        ((RecyclerView) documentsBinding2.recyclerView).setVisibility(View.GONE);
        DocumentsBinding documentsBinding3 = fragment.binding;
        ((RadioButton) documentsBinding3.rbSelectAllDocument).setVisibility(View.GONE);
    }

    /**
     * Called after showNoFiles, it restores the list and the select-all button and hides the empty
     * state again.
     */
    public static final void showFileList(RecoverDocumentsFragment fragment) {
        DocumentsBinding documentsBinding = fragment.binding;
        ((ConstraintLayout) ((LayoutNoFilesBinding) documentsBinding.lNoFiles).root).setVisibility(View.GONE);
        DocumentsBinding documentsBinding2 = fragment.binding;
        ((RecyclerView) documentsBinding2.recyclerView).setVisibility(View.VISIBLE);
        DocumentsBinding documentsBinding3 = fragment.binding;
        ((RadioButton) documentsBinding3.rbSelectAllDocument).setVisibility(View.VISIBLE);
    }

    // Opens the document through the app's FileProvider with read permission granted.
    public static final void openFile(RecoverDocumentsFragment fragment, MediaItem fileItem) {
        // fileItem.path is used as given, so a relative path would resolve against the process
        // working directory.
        File file = new File(fileItem.path);
        // The authority must equal package name plus ".provider" as declared for the FileProvider.
        // getUriForFile throws IllegalArgumentException when the file lies outside the provider's
        // configured paths.
        Uri fileUri = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireActivity().getPackageName() + ".provider", file);
        Intent intent = new Intent("android.intent.action.VIEW");
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content URI without
        // storage permission.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(fileUri, "application/*");
        // FLAG_ACTIVITY_NEW_TASK starts the viewer in its own task rather than on top of this
        // activity's back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            fragment.requireActivity().startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            // No installed app handles the intent: the document stays unopened.
        }
    }

}
