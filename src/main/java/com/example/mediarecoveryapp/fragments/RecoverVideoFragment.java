/*
 * Shows recoverable videos in one of two modes, chosen by the boolean argument
 * "is_from_scan_fragment". onCreateView binds the layout into the binding field. When the argument
 * is set, onViewCreated builds scan progress and result views whose text follows LiveData on the
 * shared AppState; in either mode it then calls startCollecting, which launches a coroutine on the
 * view lifecycle scope. showPreview and showVideosByMonth read binding, so they must run between
 * onCreateView and onDestroyView, which nulls binding and dismisses any scan dialog or sheet still
 * held.
 */
package com.example.mediarecoveryapp.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import androidx.navigation.NavController;

import app.recovery.MediaListAdapter;

import androidx.navigation.fragment.NavHostFragment;

import java.util.List;


import app.util.LayoutNoFilesBinding;

import databinding.FragmentBinding;

import app.recovery.ui.ProgressTextObserver;
import app.recovery.ui.ScreenFactory;
import app.recovery.ui.ThumbnailBinder;
import app.recovery.ui.VideoDialogClickListener;
import app.recovery.ui.VideoFilesCollector;
import app.recovery.ui.VideoPlayDialogFragment;
import app.recovery.ui.VideoPurchaseAction;
import app.recovery.ui.VideoSummaryCollector;
import app.recovery.ui.VideosByMonthLoader;
import recovery.WindowInsetsImpl;

import callbacks.RecoverCallback;

import viewbinding.ViewBindings;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import database.AppState;


import androidx.lifecycle.LifecycleOwnerKt;

import click.ClickHelper;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.playlist.viewmodel.SearchViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;


/**
 * Implements RecoverCallback so that showPreview can register this fragment as the callback of the
 * preview dialog it opens.
 */
public final class RecoverVideoFragment extends Fragment implements WindowInsetsImpl, RecoverCallback {
    /**
     * The two sheets are set only on the non-premium scan path and stay null otherwise, so
     * onDestroyView checks each one before dismissing it.
     */
    public BottomSheetDialog progressSheet;
    public BottomSheetDialog scannedSheet;

    public static final int DEFAULT_VALUE = 0;
    public FragmentBinding binding;
    /**
     * The two AlertDialogs are the premium-path counterparts of the sheets above: set only there,
     * null on every other path.
     */
    public AlertDialog progressDialog;
    public AlertDialog scannedDialog;
    /**
     * Copied from the arguments in onViewCreated. It picks both whether scan dialogs are built and
     * which collector startCollecting launches.
     */
    public boolean isFromScan = false;
    /**
     * Held in a field so it stays reachable after onViewCreated returns. It is set only on the
     * premium scan path.
     */
    public TextView totalScannedText;

    /**
     * A Kotlin Lazy built from ScreenFactory.INSTANCE. The first getValue runs that initializer,
     * and later calls return the same cached object, which getDatabase casts to AppState.
     */
    public final Lazy databaseLazy;
    /**
     * Non-premium counterpart of totalScannedText, taken from the bottom sheet layout and null on
     * the premium path.
     */
    public TextView totalScannedSheetText;
    public boolean isProUpdated;
    /** Set once the user has closed the scan result dialog or sheet, so it is not shown again. */
    public boolean isDialogShown;


    public RecoverVideoFragment() {
        super();
        this.databaseLazy = LazyKt.lazy(ScreenFactory.INSTANCE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Reads the same argument key as onViewCreated. onCreate runs once per fragment instance,
        // so a view recreated from the back stack does not call AppState.newVideoScan again.
        super.onCreate(savedInstanceState);
        // Opened from the scan screen: a new scan for this list.
        if (getArguments() != null && getArguments().getBoolean("is_from_scan_fragment", false)) AppState.newVideoScan();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root itself.
        final View rootView = inflater.inflate(R.layout.fragment_recover_video, container, false);
        // Ten lookups are nested, and only when all of them find their view is the return reached.
        // Any null drops out of the chain to the throw at the end.
        int missingId = R.id.bottomLayout;
        final ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, missingId);
        if (bottomLayout != null) {
            missingId = R.id.btnDelete;
            final Button btnDelete = (Button) ViewBindings.findChildViewById(rootView, missingId);
            if (btnDelete != null) {
                missingId = R.id.btnRecover;
                final Button btnRecover = (Button) ViewBindings.findChildViewById(rootView, missingId);
                if (btnRecover != null) {
                    missingId = R.id.ivBack;
                    final ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
                    if (ivBack != null) {
                        missingId = R.id.lNoFiles;
                        final View noFilesView = ViewBindings.findChildViewById(rootView, missingId);
                        if (noFilesView != null) {
                            // The included no-files layout is wrapped in its own binding before
                            // the remaining lookups run.
                            final LayoutNoFilesBinding noFilesBinding = LayoutNoFilesBinding.bind(noFilesView);
                            missingId = R.id.recyclerView;
                            final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, missingId);
                            if (recyclerView != null) {
                                missingId = R.id.textView;
                                final TextView textView = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                                if (textView != null) {
                                    missingId = R.id.toolbar;
                                    final ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, missingId);
                                    if (toolbar != null) {
                                        missingId = R.id.tvSelectedSize;
                                        final TextView tvSelectedSize = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                                        if (tvSelectedSize != null) {
                                            missingId = R.id.tvTotalSelected;
                                            final TextView tvTotalSelected = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                                            if (tvTotalSelected != null) {
                                                // Stored in the field that onDestroyView clears. The
                                                // cast of rootView requires the layout root to be a
                                                // ConstraintLayout.
                                                binding = new FragmentBinding((ConstraintLayout)rootView, bottomLayout, btnDelete, btnRecover, ivBack, noFilesBinding, recyclerView, toolbar, tvSelectedSize, tvTotalSelected, 2);

                                                ConstraintLayout root = (ConstraintLayout) rootView;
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
        // missingId still holds the id of the lookup that failed, so the message names the first missing
        // view rather than the last one in the layout.
        final String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        // A layout that lacks any of these ids fails here, while the view is created, with a
        // NullPointerException naming the resource.
        throw new NullPointerException(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The scan dialogs and sheets were built against this view and would otherwise outlive it.
        if (progressDialog != null) progressDialog.dismiss();
        if (scannedDialog != null) scannedDialog.dismiss();
        if (progressSheet != null) progressSheet.dismiss();
        if (scannedSheet != null) scannedSheet.dismiss();
        // Once binding is null, startCollecting, showPreview and showVideosByMonth would throw a
        // NullPointerException from their checkNotNull calls, so none of them may run after this
        // point.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle arguments = getArguments();
        if (arguments != null) {
            // With no arguments, isFromScan keeps its default of false and no scan dialogs are
            // built.
            isFromScan = arguments.getBoolean("is_from_scan_fragment", false);
        }
        FragmentBinding binding = this.binding;
        // Throws a NullPointerException if onCreateView did not set the binding.
        Intrinsics.checkNotNull(binding);

        // The same listener class is built with 0 here and with 1 for the show-scanned-files
        // button in the premium branch.
        VideoDialogClickListener videoDialogClickListener = new VideoDialogClickListener(this, DEFAULT_VALUE);
        binding.clickableView.setOnClickListener(videoDialogClickListener);
        int layoutId;
        int resId;
        int progressDirectoriesId;
        if (isFromScan) {
            // The purchase state picks plain dialogs or bottom sheets carrying an upgrade offer
            if (getDatabase().getPremiumStatus().isActive()) {

                // Premium path: both AlertDialogs use the CustomProgressDialog style and cannot be
                // cancelled. Only the progress dialog is shown at the end of this branch.
                final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.CustomProgressDialog);
                final LayoutInflater layoutInflater = requireActivity().getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                layoutId = R.layout.dialog_progress;
                final View progressView = layoutInflater.inflate(layoutId, null);
                final TextView tvScanningPhotos = progressView.findViewById(R.id.tvScanningPhotos);
                progressDirectoriesId = R.id.tvProgressDirectories;
                final TextView tvProgressDirectories = progressView.findViewById(progressDirectoriesId);
                resId = R.id.linear1;
                final LinearLayout linear1 = (LinearLayout) progressView.findViewById(resId);
                final LinearLayout linear2Container = (LinearLayout) progressView.findViewById(R.id.linear2);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog content fills the
                // width and is as tall as its content.
                final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                tvScanningPhotos.setText(getString(R.string.scanning_videos));
                final float density = this.getResources().getDisplayMetrics().density;

                // Converts 7dp to pixels, rounding to the nearest pixel. At density 2.75: 7 × 2.75
                // = 19.25, plus 0.5 gives 19.75, and the cast truncates that to 19 px.
                int marginPx = (int)(7 * density + 0.5f);
                layoutParams.setMargins(marginPx, 0, marginPx, 0);
                progressView.setLayoutParams(layoutParams);
                builder.setView(progressView);
                builder.setCancelable(false);
                linear1.setAlpha(0.9f);
                linear2Container.setVisibility(View.VISIBLE);
                final ProgressTextObserver progressTextObserver = new ProgressTextObserver(tvProgressDirectories, 6);
                // Observed with the view lifecycle owner, so updates stop when this view is
                // destroyed and a new view registers its own observer.
                getDatabase().getScanProgress().progress.observe(this.getViewLifecycleOwner(), progressTextObserver);
                final AlertDialog progressAlert = builder.create();
                Intrinsics.checkNotNullExpressionValue(progressAlert, "create(...)");
                progressDialog = progressAlert;

                final AlertDialog.Builder scannedBuilder = new AlertDialog.Builder(this.requireContext(), R.style.CustomProgressDialog);
                final LayoutInflater scannedInflater = this.requireActivity().getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(scannedInflater, "getLayoutInflater(...)");
                layoutId = R.layout.dialog_scanned;
                final View scannedView = scannedInflater.inflate(layoutId, null);
                final View totalScannedView = scannedView.findViewById(R.id.tvTotalScannedFiles);
                Intrinsics.checkNotNullExpressionValue(totalScannedView, "findViewById(...)");
                // Cast only after the non-null check, then kept in the field for use outside this
                // method.
                totalScannedText = (TextView) totalScannedView;
                final TextView tvScannedImages = scannedView.findViewById(R.id.tvScannedImages);
                final TextView tvTotalImages = scannedView.findViewById(R.id.tvTotalImages);
                // resId still holds R.id.linear1 from the progress dialog lookup, so this finds
                // the view with that id in the result layout.
                final LinearLayout scannedLinear1 = (LinearLayout) scannedView.findViewById(resId);
                final LinearLayout scannedLinear2 = (LinearLayout) scannedView.findViewById(R.id.linear2);
                final ImageView imageOne = scannedView.findViewById(R.id.imageOne);
                final ImageView imageTwo = scannedView.findViewById(R.id.imageTwo);
                final ImageView imageThree = scannedView.findViewById(R.id.imageThree);
                final ImageView ivDialogIcon = scannedView.findViewById(R.id.ivIconDialog);
                scannedLinear1.setAlpha(0.9f);
                scannedLinear2.setVisibility(View.VISIBLE);
                scannedView.findViewById(R.id.btnShowScannedFiles).setOnClickListener(new VideoDialogClickListener(this, 1));
                final LinearLayout.LayoutParams scannedLayoutParams = new LinearLayout.LayoutParams(-1, -2);

                // Same 7dp-to-pixel conversion as the progress dialog, recomputed from the display
                // density.
                int scannedMarginPx = (int)(7 * this.getResources().getDisplayMetrics().density + 0.5f);
                scannedLayoutParams.setMargins(scannedMarginPx, 0, scannedMarginPx, 0);
                scannedView.setLayoutParams(scannedLayoutParams);
                scannedBuilder.setView(scannedView);
                scannedBuilder.setCancelable(false);
                ivDialogIcon.setImageResource(R.drawable.ic_video_scanned);
                ((SearchViewModel)getDatabase().searchViewModelLazy.getValue()).items.observe(this.getViewLifecycleOwner(), new ThumbnailBinder(tvScannedImages, tvTotalImages, this, imageOne, imageTwo, imageThree, 0)::invoke);
                final AlertDialog scannedDialog = scannedBuilder.create();
                Intrinsics.checkNotNullExpressionValue(scannedDialog, "create(...)");
                this.scannedDialog = scannedDialog;
                // scannedDialog is created above but is not shown in this method; only the
                // progress dialog appears here.
                final Dialog shownDialog = this.progressDialog;
                if (shownDialog != null) {
                    shownDialog.show();
                }

            } else {

                // Non-premium path: bottom sheets are inflated with the fragment's own layout
                // inflater and cannot be cancelled. The progress sheet is shown before its
                // progress observer is registered.
                final LayoutInflater sheetInflater = this.getLayoutInflater();
                layoutId = R.layout.dialog_progress_bottom_sheet;
                final View progressView = sheetInflater.inflate(layoutId, null);
                final TextView tvScanningPhotos = progressView.findViewById(R.id.tvScanningPhotos);
                progressDirectoriesId = R.id.tvProgressDirectories;
                final TextView tvProgressDirectories = progressView.findViewById(progressDirectoriesId);
                resId = R.id.linear1;
                final LinearLayout sheetLinear1 = (LinearLayout) progressView.findViewById(resId);
                int viewId = R.id.linear2;
                final LinearLayout sheetLinear2 = (LinearLayout) progressView.findViewById(viewId);
                tvScanningPhotos.setText(getString(R.string.scanning_videos));
                sheetLinear1.setAlpha(0.9f);
                sheetLinear2.setVisibility(View.VISIBLE);
                this.progressSheet = new BottomSheetDialog(requireContext());
                progressSheet.setContentView(progressView);
                final BottomSheetDialog newProgressSheet = progressSheet;
                if (newProgressSheet != null) {
                    newProgressSheet.setCancelable(false);
                }
                final Dialog shownSheet = progressSheet;
                if (shownSheet != null) {
                    shownSheet.show();
                }
                // Registered against the view lifecycle, as in the premium branch, but with a
                // different second constructor argument.
                final ProgressTextObserver sheetProgressObserver = new ProgressTextObserver(tvProgressDirectories, 7);
                getDatabase().getScanProgress().progress.observe(this.getViewLifecycleOwner(), sheetProgressObserver);
                final LayoutInflater scannedSheetInflater = this.getLayoutInflater();
                // resId is reused here to hold a layout id instead of a view id.
                resId = R.layout.bottom_dialog_scanned_photos;
                final View scannedView = scannedSheetInflater.inflate(resId, null);
                viewId = R.id.tvTotalScannedFiles;
                final View totalScannedView = scannedView.findViewById(viewId);
                Intrinsics.checkNotNullExpressionValue(totalScannedView, "findViewById(...)");
                totalScannedSheetText = (TextView) totalScannedView;
                viewId = R.id.tvScannedImages;
                final TextView tvScannedImages = scannedView.findViewById(viewId);
                viewId = R.id.tvTotalImages;
                final TextView tvTotalImages = scannedView.findViewById(viewId);
                viewId = R.id.imageOne;
                final ImageView imageOne = scannedView.findViewById(viewId);
                viewId = R.id.imageTwo;
                final ImageView imageTwo = scannedView.findViewById(viewId);
                viewId = R.id.imageThree;
                final ImageView imageThree = scannedView.findViewById(viewId);
                viewId = R.id.btnUpgradePro;
                final Button btnUpgradePro = (Button)scannedView.findViewById(viewId);
                viewId = R.id.tvUpgradeLater;
                final TextView upgradeLater = scannedView.findViewById(viewId);
                viewId = R.id.linear1;
                final LinearLayout scannedSheetLinear1 = (LinearLayout)scannedView.findViewById(viewId);
                viewId = R.id.linear2;
                final LinearLayout scannedSheetLinear2 = (LinearLayout)scannedView.findViewById(viewId);
                // The result sheet is built and stored but is not shown in this method. Its
                // upgrade and later controls get their handlers below.
                this.scannedSheet = new BottomSheetDialog(this.requireContext());
                scannedSheet.setContentView(scannedView);
                final BottomSheetDialog newScannedSheet = this.scannedSheet;
                if (newScannedSheet != null) {
                    newScannedSheet.setCancelable(false);
                }
                scannedSheetLinear2.setVisibility(View.VISIBLE);
                scannedSheetLinear1.setAlpha(0.9f);
                final Button button = btnUpgradePro;
                Intrinsics.checkNotNull(button);
                // Both controls use VideoPurchaseAction, told apart by the second argument: 0 for
                // the upgrade button and 1 for the later text.
                ClickHelper.setOnSafeClick(button, new VideoPurchaseAction(this, 0));
                final TextView laterButton = upgradeLater;
                Intrinsics.checkNotNull(laterButton);
                ClickHelper.setOnSafeClick(laterButton, new VideoPurchaseAction(this, 1));
                ((SearchViewModel)getDatabase().searchViewModelLazy.getValue()).items.observe(this.getViewLifecycleOwner(), new ThumbnailBinder(tvScannedImages, tvTotalImages, this, imageOne, imageTwo, imageThree, 1)::invoke);
            }
        }

        // Runs in both modes, after any dialog or sheet fields above have been set. Without the
        // scan argument it takes the non-scan branch.
        startCollecting();
    }

    /**
     * The first call runs the lazy initializer, and later calls return the same cached instance.
     */
    public final AppState getDatabase() {
        return (AppState)this.databaseLazy.getValue();
    }

    /**
     * Alias of getDatabase that returns the same instance.
     */
    public final AppState getViewModel() {
        return getDatabase();
    }

    /**
     * Launches one coroutine on the main dispatcher inside the view lifecycle scope, which cancels
     * it when the view is destroyed. isFromScan chooses between VideoFilesCollector and
     * VideoSummaryCollector.
     */
    public final void startCollecting() {
        Log.d("isfrom",String.valueOf(isFromScan));
        if (isFromScan) {
            final LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner());
            final MainCoroutineDispatcher main = Dispatchers.getMain();
            BuildersKt.launch(scope, main, CoroutineStart.DEFAULT, new VideoFilesCollector(this, null));
        }
        else {
            // In non-scan mode the scan-only view is hidden and the action button is relabelled
            // with the lock string. The locked files are reloaded before VideoSummaryCollector is
            // launched.
            final FragmentBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            // 8 is View.GONE, so the scan-only view is taken out of layout rather than just made
            // invisible.
            binding.scanOnlyView.setVisibility(8);
            final FragmentBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.actionButton.setText((CharSequence)getString(R.string.lock));
            getDatabase().getLockedFiles().reload();
            final LifecycleCoroutineScope viewScope = LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner());
            final MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            BuildersKt.launch(viewScope, mainDispatcher, CoroutineStart.DEFAULT, new VideoSummaryCollector(this, null));
        }
    }

    /**
     * Takes the fragment as a parameter. It needs an attached activity, because requireActivity
     * throws otherwise, and a non-null binding.
     */
    public static final void showPreview(final RecoverVideoFragment fragment, final String name, final String path, final int position) {
        final FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        final FragmentBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        // Arguments go in this order: position, the action button's current label, name, then
        // path.
        final VideoPlayDialogFragment newInstance = VideoPlayDialogFragment.newInstance(position, binding.actionButton.getText().toString(), name, path);
        // The fragment receives the preview'name results through its RecoverCallback implementation.
        newInstance.callback = fragment;
        // Shown on the activity'name fragment manager under the tag "video_preview".
        newInstance.show(supportFragmentManager, "video_preview");
    }

    /**
     * Builds a MediaListAdapter from the activity, binding and nav controller, passing the
     * fragment twice. findNavController throws if the fragment is not inside a navigation host.
     */
    public static final void showVideosByMonth(final RecoverVideoFragment recoverVideoFragment, final List list) {
        final FragmentActivity requireActivity = recoverVideoFragment.requireActivity();
        final FragmentBinding binding = recoverVideoFragment.binding;
        Intrinsics.checkNotNull(binding);
        final NavController navController = NavHostFragment.findNavController(recoverVideoFragment);
        final MediaListAdapter videoPlayAdapter = new MediaListAdapter(requireActivity, binding, navController, recoverVideoFragment, recoverVideoFragment);
        // Runs VideosByMonthLoader on the IO dispatcher, unlike the main dispatcher used by
        // startCollecting. It is still bound to the view lifecycle scope, so destroying the view
        // cancels it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(recoverVideoFragment.getViewLifecycleOwner()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new VideosByMonthLoader(videoPlayAdapter, recoverVideoFragment, list, null));
    }
}
