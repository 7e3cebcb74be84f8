package com.example.mediarecoveryapp.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.util.Log;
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
import androidx.fragment.app.a0_2;
import androidx.fragment.app.k1_2;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.recovery.MediaAdapter;

import com.google.android.gms.internal.measurement.p4_2;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import coroutines.Dispatchers;
import coroutines.ViewBindings;

import database.AppState;

import databinding.DocumentsBinding;

import dialogs.ScanProgressDialog;

import dispatch.CoroutineDispatcher;

import java.io.File;
import java.util.List;

import app.util2.LayoutNoFilesBinding;

import lazy.LazyValue;

import lifecycle.LifecycleOwnerKt;

import com.example.mediarecoveryapp.model.MediaItem;

import observer.ObserverWrapper;

import reporting.RestoreErrorReporter;

import app.recovery.ui.FragmentAction;
import app.recovery.ui.HeaderUpdateAction;
import app.recovery.ui.ProgressTextObserver;
import app.recovery.ui.RecoverDocumentsCollector;
import app.recovery.ui.RecoverDocumentsCoroutine;
import app.recovery.ui.RecoverDocumentsFlowCollector;
import app.recovery.ui.RecoverDocumentsObserver;
import app.recovery.ui.ScreenFactory;

import app.playlist.viewmodel.ListenerViewModel;

import views.ViewUtils;

public final class RecoverDocumentsFragment extends a0_2 {
    public static final int DEFAULT_VALUE = 0;
    public DocumentsBinding binding;
    public boolean isFromScanFragment;
    public AlertDialog progressDialog;
    public ScanProgressDialog progressSheet;
    public AlertDialog scannedDialog;
    public TextView totalScannedFilesView;
    public TextView totalScannedText;
    public ScanProgressDialog scannedSheet;
    public final LazyValue viewModelDelegate = new LazyValue(ScreenFactory.SCREEN_3);

    /**
     * Every call goes through the lazy holder, so the instance is created on first access and
     * reused after that.
     */
    public final AppState getViewModel() {
        return (AppState) this.viewModelDelegate.getValue();
    }

    @Override
    public final View B(LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(R.layout.fragment_recover_documents, container, false);
        int i = R.id.bottomLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.bottomLayout);
        if (constraintLayout != null) {
            i = R.id.btnDelete;
            Button btnDelete = (Button) ViewBindings.findChildViewById(inflate, R.id.btnDelete);
            if (btnDelete != null) {
                i = R.id.btnRecover;
                Button btnRecover = (Button) ViewBindings.findChildViewById(inflate, R.id.btnRecover);
                if (btnRecover != null) {
                    i = R.id.ivBack;
                    ImageView ivBack = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBack);
                    if (ivBack != null) {
                        i = R.id.lNoFiles;
                        View l_no_files = ViewBindings.findChildViewById(inflate, R.id.lNoFiles);
                        if (l_no_files != null) {
                            LayoutNoFilesBinding noFilesBinding = LayoutNoFilesBinding.bind(l_no_files);
                            i = R.id.rbSelectAllDocument;
                            RadioButton rbSelectAll = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rbSelectAllDocument);
                            if (rbSelectAll != null) {
                                i = R.id.recyclerView;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                                if (recyclerView != null) {
                                    i = R.id.textView;
                                    TextView title = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView);
                                    if (title != null) {
                                        i = R.id.toolbar;
                                        ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                        if (toolbar != null) {
                                            i = R.id.tvSelectedSize;
                                            TextView tvSelectedSize = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSelectedSize);
                                            if (tvSelectedSize != null) {
                                                i = R.id.tvTotalSelected;
                                                TextView tvTotalSelected = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTotalSelected);
                                                if (tvTotalSelected != null) {
                                                    // The binding is built only after every required
                                                    // view has been found, so a partial layout never
                                                    // produces a binding.
                                                    this.binding = new DocumentsBinding((ConstraintLayout) inflate, constraintLayout, btnDelete, btnRecover, ivBack, noFilesBinding, rbSelectAll, recyclerView, title, toolbar, tvSelectedSize, tvTotalSelected);
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) this.binding.root;
                                                    return constraintLayout2;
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
        // The message names the first required view that was not found, because i is advanced to
        // each view's id just before that view is looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void D() {
        b0 = true;
        // The scan dialogs and sheets were built against this view and would otherwise outlive it.
        if (progressDialog != null) progressDialog.dismiss();
        if (scannedDialog != null) scannedDialog.dismiss();
        if (progressSheet != null) progressSheet.dismiss();
        if (scannedSheet != null) scannedSheet.dismiss();
        // The binding is null from here on. showNoFiles, showFileList and recoverFiles dereference
        // it, so they must run only while the view exists.
        this.binding = null;
    }

    @Override
    public final void M(View view) {
        BaseBundle bundle = D;
        if (bundle != null) {
            // If the key is absent the value is false. If there are no arguments at all, the field
            // keeps its default of false.
            this.isFromScanFragment = bundle.getBoolean("is_from_scan_fragment", false);
        }

        DocumentsBinding documentsBinding = this.binding;
        ImageView ivBack = (ImageView) documentsBinding.ivBack;
        ViewUtils.setOnClick(ivBack, new FragmentAction(this, 1));

        Log.d("isfrom", String.valueOf(this.isFromScanFragment));
        // Only a launch from the scan screen shows scan progress. Premium users get a centered
        // dialog, and everyone else gets bottom sheets that carry upgrade buttons.
        if (this.isFromScanFragment) {
            if (getViewModel().getPurchaseState().isPremium()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Q(), R.style.CustomProgressDialog);
                LayoutInflater layoutInflater = P().getLayoutInflater();
                View inflate = layoutInflater.inflate(R.layout.dialog_progress_documents, (ViewGroup) null);
                TextView textViewDirectoriesProgress = (TextView) inflate.findViewById(R.id.tvProgressDirectories);
                TextView tvScanningDialog = (TextView) inflate.findViewById(R.id.tvScanningPhotos);
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                tvScanningDialog.setText(q(R.string.scanning_documents));
                // This converts 7dp to pixels, rounding to the nearest pixel. With density 3.0 it
                // gives 21 + 0.5 = 21.5, which truncates to 21. With density 2.75 it gives 19.25 +
                // 0.5 = 19.75, which truncates to 19.
                int i = (int) ((p().getDisplayMetrics().density * 7) + 0.5f);
                layoutParams.setMargins(i, 0, i, 0);
                inflate.setLayoutParams(layoutParams);
                builder.setView(inflate);
                // Non-cancelable, so back or an outside tap cannot dismiss progress while the scan
                // runs.
                builder.setCancelable(false);

                ProgressTextObserver progressTextObserver = new ProgressTextObserver(textViewDirectoriesProgress, 2);
                // The observer is tied to the view lifecycle owner, so it is removed when the view
                // is destroyed rather than the fragment.
                getViewModel().scanStats().progress.observe(r(), progressTextObserver);
                AlertDialog create = builder.create();
                this.progressDialog = create;
                // The scanned-results dialog is built now but not shown here, so its observer
                // starts tracking items while the scan runs.
                this.scannedDialog = createScannedDialog();

                Dialog progressDialog = this.progressDialog;
                if (progressDialog != null) progressDialog.show();
            } else {
                View inflate2 = l().inflate(R.layout.dialog_document_progress_bottom_sheet, (ViewGroup) null);
                TextView tvScanningPhotos = (TextView) inflate2.findViewById(R.id.tvScanningPhotos);
                TextView textViewDirectoriesProgress = (TextView) inflate2.findViewById(R.id.tvProgressDirectories);
                tvScanningPhotos.setText(q(R.string.scanning_documents));
                this.progressSheet = new ScanProgressDialog(Q());
                ScanProgressDialog progressBottomSheet = this.progressSheet;
                progressBottomSheet.setContentView(inflate2);
                ScanProgressDialog progressBottomSheet2 = this.progressSheet;
                // Set before show so the sheet cannot be dismissed by the user mid-scan.
                if (progressBottomSheet2 != null) progressBottomSheet2.setCancelable(false);

                Dialog progressDialog2 = this.progressSheet;
                if (progressDialog2 != null) progressDialog2.show();

                // The sheet is already showing when this observer attaches. LiveData delivers the
                // current progress value on attach, so nothing already posted is lost.
                ProgressTextObserver progressTextObserver2 = new ProgressTextObserver(textViewDirectoriesProgress, 3);
                getViewModel().scanStats().progress.observe(r(), progressTextObserver2);
                View inflate3 = l().inflate(R.layout.bottom_dialog_scanned_documents, (ViewGroup) null);
                View findViewById = inflate3.findViewById(R.id.tvTotalScannedFiles);
                this.totalScannedFilesView = (TextView) findViewById;
                TextView tvScannedImages = (TextView) inflate3.findViewById(R.id.tvScannedImages);
                TextView tvTotalImages = (TextView) inflate3.findViewById(R.id.tvTotalImages);
                TextView tvFileName = (TextView) inflate3.findViewById(R.id.tvFileName);
                Button btnUpgradePro = (Button) inflate3.findViewById(R.id.btnUpgradePro);
                TextView tvUpgradeLater = (TextView) inflate3.findViewById(R.id.tvUpgradeLater);
                this.scannedSheet = new ScanProgressDialog(Q());
                ScanProgressDialog progressBottomSheet3 = this.scannedSheet;
                // The sheet's views are bound before the content is set, and those references stay
                // valid for the dialog's lifetime.
                progressBottomSheet3.setContentView(inflate3);
                ScanProgressDialog progressBottomSheet4 = this.scannedSheet;
                if (progressBottomSheet4 != null) progressBottomSheet4.setCancelable(false);
                ViewUtils.setOnClick(btnUpgradePro, new FragmentAction(this, 2));
                ViewUtils.setOnClick(tvUpgradeLater, new FragmentAction(this, 3));

                LiveData items = ((ListenerViewModel) getViewModel().listenerViewModel.getValue()).items;
                k1_2 viewLifecycleOwner = r();
                HeaderUpdateAction headerUpdateAction = new HeaderUpdateAction(tvScannedImages, tvTotalImages, this, tvFileName, 1);
                items.observe(viewLifecycleOwner, new ObserverWrapper(8, headerUpdateAction));
            }

            LifecycleCoroutineScopeImpl lifecycleCoroutineScope = LifecycleOwnerKt.getLifecycleScope(r());
            CoroutineDispatcher coroutineDispatcher = Dispatchers.DEFAULT;
            // The scan collector runs on the view's lifecycle scope, so it stops when the view is
            // destroyed.
            p4_2.t(lifecycleCoroutineScope, RestoreErrorReporter.dispatcher, new RecoverDocumentsCollector(this, null), 2);
        } else {
            DocumentsBinding documentsBinding2 = this.binding;
            ((Button) documentsBinding2.btnRecover).setText(q(R.string.lock));
            DocumentsBinding documentsBinding3 = this.binding;
            ((ConstraintLayout) documentsBinding3.toolbar).setVisibility(View.GONE);
            LifecycleCoroutineScopeImpl lifecycleCoroutineScope2 = LifecycleOwnerKt.getLifecycleScope(r());
            CoroutineDispatcher coroutineDispatcher2 = Dispatchers.DEFAULT;
            p4_2.t(lifecycleCoroutineScope2, RestoreErrorReporter.dispatcher, new RecoverDocumentsFlowCollector(this, null), 2);
        }
    }

    /**
     * This runs on Dispatchers.DEFAULT, while the collectors in the view setup use
     * RestoreErrorReporter.dispatcher. The adapter captures the current binding, so it must be
     * non-null when this is called.
     */
    public static final void recoverFiles(RecoverDocumentsFragment fragment, List selectedList) {
        p4_2.t(LifecycleOwnerKt.getLifecycleScope(fragment.r()), Dispatchers.DEFAULT, new RecoverDocumentsCoroutine(new MediaAdapter(fragment.P(), fragment.binding, new RecoverDocumentsObserver(fragment, 2)), selectedList, fragment, null), 2);
    }

    public final AlertDialog createScannedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Q(), R.style.CustomProgressDialog);
        LayoutInflater layoutInflater = P().getLayoutInflater();
        View inflate = layoutInflater.inflate(R.layout.dialog_scanned_documents, (ViewGroup) null);
        View findViewById = inflate.findViewById(R.id.tvTotalScannedFiles);
        this.totalScannedText = (TextView) findViewById;
        TextView tvScannedImages = (TextView) inflate.findViewById(R.id.tvScannedImages);
        TextView tvTotalImages = (TextView) inflate.findViewById(R.id.tvTotalImages);
        TextView tvFileName = (TextView) inflate.findViewById(R.id.tvFileName);
        Button btnShowScannedFiles = (Button) inflate.findViewById(R.id.btnShowScannedFiles);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        // This is the same 7dp side margin as the premium progress dialog, so both dialogs line
        // up.
        int i = (int) ((p().getDisplayMetrics().density * 7) + 0.5f);
        layoutParams.setMargins(i, 0, i, 0);
        inflate.setLayoutParams(layoutParams);
        builder.setView(inflate);
        builder.setCancelable(false);
        ViewUtils.setOnClick(btnShowScannedFiles, new FragmentAction(this, 0));
        ((ListenerViewModel) getViewModel().listenerViewModel.getValue()).items.observe(r(), new ObserverWrapper(8, new HeaderUpdateAction(tvScannedImages, tvTotalImages, this, tvFileName, 0)));
        AlertDialog create = builder.create();
        return create;
    }

    /**
     * This is the mirror of showFileList. Exactly one of the empty-state layout and the list is
     * visible, and select-all follows the list.
     */
    public static final void showNoFiles(RecoverDocumentsFragment fragment) {
        DocumentsBinding documentsBinding = fragment.binding;
        ((ConstraintLayout) ((LayoutNoFilesBinding) documentsBinding.lNoFiles).root).setVisibility(View.VISIBLE);
        DocumentsBinding documentsBinding2 = fragment.binding;
        ((RecyclerView) documentsBinding2.recyclerView).setVisibility(View.GONE);
        DocumentsBinding documentsBinding3 = fragment.binding;
        ((RadioButton) documentsBinding3.rbSelectAllDocument).setVisibility(View.GONE);
    }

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
        File file = new File(fileItem.path);
        // The authority is the package name plus ".provider", so it has to match the provider
        // declared for this package. getUriForFile throws IllegalArgumentException for a file
        // outside that provider's configured paths.
        Uri fileUri = FileProvider.getUriForFile(fragment.Q(), fragment.P().getPackageName() + ".provider", file);
        Intent intent = new Intent("android.intent.action.VIEW");
        // A value of 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION. It lets the receiving app read
        // the content URI without storage permission.
        intent.setFlags(1);
        // The wildcard MIME type offers the file to any app that accepts application content,
        // whatever the document's real type.
        intent.setDataAndType(fileUri, "application/*");
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000).
        intent.addFlags(268435456);
        try {
            fragment.P().startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            // No installed app handles the intent: the document stays unopened.
        }
    }

}
