/*
 * Shows a list of recoverable audio files and can play one, or hand a list to a recovery task.
 * When the fragment is opened with the scan flag, it first shows scan progress and then a summary
 * of the scanned items. The premium preference decides whether these appear as dialogs or as
 * bottom sheets. onCreateView builds the binding, and onViewCreated picks the flow and launches a
 * collector on the main dispatcher. The static showAudioPlayer and recoverFiles take the fragment
 * as an argument and work through its public fields. Every dialog and sheet is kept in a field so
 * onDestroyView can dismiss it.
 */
package com.example.mediarecoveryapp.fragments;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import androidx.navigation.NavController;

import app.recovery.AudioAdapter;


import androidx.navigation.fragment.NavHostFragment;

import java.io.File;
import java.util.List;

import app.insets.ActionRunnable;

import app.util.LayoutNoFilesBinding;

import databinding.FragmentBinding;

import app.recovery.ui.ScreenFactory;
import app.recovery.ui.PlayerDialogCompletionListener;
import app.recovery.ui.ProgressTextObserver;
import app.recovery.ui.AudioFragmentAction;
import app.recovery.ui.AudioListUpdater;
import app.recovery.ui.AudioScanCollector;
import app.recovery.ui.AudioSummaryCollector;
import app.recovery.ui.AudioPlayToggle;
import app.recovery.ui.RecoverFilesTask;

import app.recovery.SeekBarListener;

import viewbinding.ViewBindings;
import kotlinx.coroutines.Dispatchers;

import com.example.mediarecoveryapp.model.MediaItem;

import androidx.lifecycle.LifecycleOwnerKt;

import click.ClickHelper;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Lazy;
import kotlin.LazyKt;

import database.AppState;

import app.playlist.viewmodel.AudioScanViewModel;

/**
 * The fields are public, and the fragment itself is passed to the action, observer, listener and
 * coroutine objects below, so those objects can reach state such as binding, mediaPlayer and the
 * dialogs.
 */
public final class RecoverAudioFragment extends Fragment {

    public static final int DEFAULT_VALUE = 0;

    /**
     * The result sheet of the non-premium scan flow. It is built and made non-cancelable in
     * onViewCreated but is not shown there.
     */
    public BottomSheetDialog scannedBottomSheet;
    /**
     * The progress sheet of the non-premium scan flow. It is shown as soon as onViewCreated builds
     * it.
     */
    public BottomSheetDialog progressBottomSheet;
    /**
     * Assigned only in the bottom-sheet flow, so it stays null in the premium flow and outside the
     * scan flow.
     */
    public TextView bottomSheetTotalScanned;
    /**
     * Assigned only by createScannedDialog, so it stays null unless the premium scan flow ran.
     */
    public TextView dialogTotalScanned;
    /**
     * Non-null only between onCreateView and onDestroyView. onViewCreated relies on it being set.
     */
    public FragmentBinding binding;
    /**
     * The progress dialog of the premium scan flow. It is the only scan dialog that onViewCreated
     * shows.
     */
    public AlertDialog progressDialog;
    /**
     * Stays false unless the arguments carry is_from_scan_fragment set to true.
     */
    public boolean isFromScanFragment;
    public AlertDialog scannedDialog;
    /**
     * Assigned only after setDataSource and prepare succeed, so a file that fails to open never
     * replaces the previous player here.
     */
    public MediaPlayer mediaPlayer;
    /**
     * The audio player dialog. showAudioPlayer assigns it before the file is opened, so it is set
     * even when opening fails and nothing is shown.
     */
    public AlertDialog dialog;
    /**
     * Kotlin's lazy computes the value once, on the first getValue call, and returns the same
     * instance after that.
     */
    public final Lazy viewModelLazy;

    public RecoverAudioFragment() {
        // getViewModel casts whatever this yields to AppState.
        this.viewModelLazy = LazyKt.lazy(ScreenFactory.INSTANCE);
    }

    /**
     * Needs an attached fragment, because requireContext throws otherwise. The dialog is
     * non-cancelable, so the close button and the dismiss listener are the path that stops updates
     * and releases the player.
     */
    public static final void showAudioPlayer(RecoverAudioFragment fragment, MediaItem mediaItem) {
        try {
            View dialogView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.dialog_audio_player, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext(), R.style.CustomProgressDialog).setView(dialogView).setTitle("Audio Player");
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            fragment.dialog = dialog;
            TextView fileNameText = (TextView) dialogView.findViewById(R.id.tvFileName);
            SeekBar seekBar = (SeekBar) dialogView.findViewById(R.id.seekBar);
            ImageView playPauseButton = (ImageView) dialogView.findViewById(R.id.ivPlayPause);
            TextView startTimeText = (TextView) dialogView.findViewById(R.id.tvTimeStart);
            TextView endTimeText = (TextView) dialogView.findViewById(R.id.tvTimeEnd);
            LinearLayout closeButton = (LinearLayout) dialogView.findViewById(R.id.ivCloseAudio);
            fileNameText.setText(new File(mediaItem.path).getName());
            // The integer passed to AudioFragmentAction selects which action it performs. This
            // file uses 0 through 4 at separate call sites.
            ClickHelper.setOnSafeClick(closeButton, new AudioFragmentAction(fragment, 2));
            MediaPlayer mediaPlayer = new MediaPlayer();
            // prepare() is synchronous and blocks the calling thread until the file is ready. An
            // unreadable or invalid file fails here or in setDataSource: the player is released
            // and only a toast appears, as for the list rows.
            try {
                mediaPlayer.setDataSource(mediaItem.path);
                mediaPlayer.prepare();
            } catch (java.io.IOException e) {
                mediaPlayer.release();
                android.widget.Toast.makeText(fragment.requireContext(), "Error playing audio", 0).show();
                return;
            }
            fragment.mediaPlayer = mediaPlayer;
            // MediaPlayer reports duration in milliseconds, so a three-minute file gives a maximum
            // of 180000, and seek bar positions are in the same unit.
            seekBar.setMax(mediaPlayer.getDuration());
            // The no-argument Handler binds to the calling thread's Looper, so this method must
            // run on a thread that has one, such as the main thread.
            Handler handler = new Handler();
            // This one runnable instance goes to the toggle, the completion listener and the
            // dismiss listener. removeCallbacks only cancels posts of the same object.
            ActionRunnable progressUpdater = new ActionRunnable(seekBar, fragment, startTimeText, endTimeText, handler, 2, 0);
            // Closing the dialog ends the updates first, then frees this player.
            dialog.setOnDismissListener(d -> { handler.removeCallbacks(progressUpdater); mediaPlayer.release(); });
            // The toggle gets the same handler and runnable, so pausing and resuming act on the
            // one update loop.
            ClickHelper.setOnSafeClick(playPauseButton, new AudioPlayToggle(fragment, playPauseButton, handler, progressUpdater));
            MediaPlayer fragmentPlayer = fragment.mediaPlayer;
            // The listener is attached to the player that was just prepared, which
            // fragment.mediaPlayer now holds.
            fragmentPlayer.setOnCompletionListener(new PlayerDialogCompletionListener(handler, progressUpdater));
            // SeekBarListener receives the fragment rather than the player, so seeking goes
            // through fragment.mediaPlayer.
            seekBar.setOnSeekBarChangeListener(new SeekBarListener(2, fragment));
            AlertDialog playerDialog = fragment.dialog;
            playerDialog.show();
        } catch (Throwable thrown) {
            // Rethrows checked exceptions from the media player unchanged
            throw rethrow(thrown);
        }
    }

    /**
     * The adapter is built on the calling thread. Only RecoverFilesTask runs on
     * Dispatchers.IO, and the list is passed on as given.
     */
    public static final void recoverFiles(RecoverAudioFragment fragment, List list) {
        FragmentActivity activity = fragment.requireActivity();
        FragmentBinding binding = fragment.binding;
        // This throws if the fragment is not hosted by a NavHostFragment. It runs before anything
        // is launched.
        NavController navController = NavHostFragment.findNavController(fragment);
        AudioAdapter adapter = new AudioAdapter(activity, binding, navController);
        // The job runs in the view lifecycle scope, so it is cancelled when the view is destroyed.
        // Calling this method when the fragment has no view throws at getViewLifecycleOwner.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RecoverFilesTask(adapter, fragment, list, null));
    }

    /**
     * Binds the views by hand. Each required child is looked up in order, and id is updated before
     * every lookup, so the exception names the first child that is missing. For example, if
     * btnRecover is absent, id ends as R.id.btnRecover and the message reads "Missing required
     * view with ID: " plus that resource's name.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(R.layout.fragment_recover_audio, viewGroup, false);
        int id = R.id.bottomLayout;
        ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.bottomLayout);
        if (bottomLayout != null) {
            id = R.id.btnDelete;
            Button deleteButton = (Button) ViewBindings.findChildViewById(inflate, R.id.btnDelete);
            if (deleteButton != null) {
                id = R.id.btnRecover;
                Button recoverButton = (Button) ViewBindings.findChildViewById(inflate, R.id.btnRecover);
                if (recoverButton != null) {
                    id = R.id.ivBack;
                    ImageView backButton = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBack);
                    if (backButton != null) {
                        id = R.id.lNoFiles;
                        View noFilesView = ViewBindings.findChildViewById(inflate, R.id.lNoFiles);
                        if (noFilesView != null) {
                            // lNoFiles is an included layout, so it gets its own nested binding
                            // instead of a plain view.
                            LayoutNoFilesBinding noFilesBinding = LayoutNoFilesBinding.bind(noFilesView);
                            id = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                            if (recyclerView != null) {
                                id = R.id.textView;
                                // textView is only checked for presence and is not stored in the
                                // binding.
                                if ((TextView) ViewBindings.findChildViewById(inflate, R.id.textView) != null) {
                                    id = R.id.toolbar;
                                    ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                    if (toolbar != null) {
                                        id = R.id.tvSelectedSize;
                                        TextView selectedSizeText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSelectedSize);
                                        if (selectedSizeText != null) {
                                            id = R.id.tvTotalSelected;
                                            TextView totalSelectedText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTotalSelected);
                                            if (totalSelectedText != null) {
                                                // The cast assumes the root of
                                                // fragment_recover_audio is a ConstraintLayout. Any
                                                // other root type throws a ClassCastException.
                                                ConstraintLayout root = (ConstraintLayout) inflate;
                                                this.binding = new FragmentBinding(root, bottomLayout, deleteButton, recoverButton, backButton, noFilesBinding, recyclerView, toolbar, selectedSizeText, totalSelectedText, 0);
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The scan dialogs, sheets and the player dialog were built against this view and would
        // otherwise outlive it.
        if (progressDialog != null) progressDialog.dismiss();
        if (scannedDialog != null) scannedDialog.dismiss();
        if (progressBottomSheet != null) progressBottomSheet.dismiss();
        if (scannedBottomSheet != null) scannedBottomSheet.dismiss();
        if (dialog != null) dialog.dismiss();
        // Cleared after the dialogs are dismissed. Any code that reads binding after this point
        // gets null.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the flag keeps its false default, and the non-scan branch runs.
        if (getArguments() != null) {
            this.isFromScanFragment = getArguments().getBoolean("is_from_scan_fragment", false);
        }
        ClickHelper.setOnSafeClick(this.binding.ivBack, new AudioFragmentAction(this, 1));
        Log.d("isfrom", String.valueOf(this.isFromScanFragment));
        if (this.isFromScanFragment) {
            // Premium users get centred AlertDialogs. Everyone else gets BottomSheetDialogs with
            // upgrade buttons.
            if (this.getViewModel().getPreferences().isPremium()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.requireContext(), R.style.CustomProgressDialog);
                View dialogView = this.requireActivity().getLayoutInflater().inflate(R.layout.dialog_progress_audios, null);
                TextView progressText = (TextView) dialogView.findViewById(R.id.tvProgressDirectories);
                TextView scanningText = (TextView) dialogView.findViewById(R.id.tvScanningPhotos);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                scanningText.setText(this.getString(R.string.scanning_audios));
                // 7dp side margins
                int margin = (int) (7 * getResources().getDisplayMetrics().density + 0.5f);
                layoutParams.setMargins(margin, 0, margin, 0);
                dialogView.setLayoutParams(layoutParams);
                builder.setView(dialogView);
                builder.setCancelable(false);
                // The observer is tied to the view lifecycle, so updates to progressText stop once
                // the view is destroyed.
                this.getViewModel().getScanner().directoryProgress.observe(this.getViewLifecycleOwner(), new ProgressTextObserver(progressText, 0));
                this.progressDialog = builder.create();
                // The summary dialog is built now, but it is not shown here. createScannedDialog
                // needs scanResults to already hold a value.
                this.scannedDialog = this.createScannedDialog();
                AlertDialog progress = this.progressDialog;
                if (progress != null) {
                    progress.show();
                }
            } else {
                View progressView = this.getLayoutInflater().inflate(R.layout.dialog_audio_progress_bottom_sheet, null);
                TextView scanningText = (TextView) progressView.findViewById(R.id.tvScanningPhotos);
                TextView progressText = (TextView) progressView.findViewById(R.id.tvProgressDirectories);
                scanningText.setText(this.getString(R.string.scanning_audios));
                (this.progressBottomSheet = new BottomSheetDialog(this.requireContext())).setContentView(progressView);
                BottomSheetDialog progressSheet = this.progressBottomSheet;
                if (progressSheet != null) {
                    progressSheet.setCancelable(false);
                }
                BottomSheetDialog shownSheet = this.progressBottomSheet;
                if (shownSheet != null) {
                    shownSheet.show();
                }
                // This is the same progress source as the dialog flow. Only the
                // ProgressTextObserver mode differs, 1 here and 0 there.
                this.getViewModel().getScanner().directoryProgress.observe(this.getViewLifecycleOwner(), new ProgressTextObserver(progressText, 1));
                View scannedView = this.getLayoutInflater().inflate(R.layout.bottom_dialog_scanned_audios, null);
                View viewById = scannedView.findViewById(R.id.tvTotalScannedFiles);
                this.bottomSheetTotalScanned = (TextView) viewById;
                TextView totalCountText = (TextView) scannedView.findViewById(R.id.tvScannedImages);
                TextView moreCountText = (TextView) scannedView.findViewById(R.id.tvTotalImages);
                LinearLayout firstItemRow = (LinearLayout) scannedView.findViewById(R.id.imageOne);
                LinearLayout secondItemRow = (LinearLayout) scannedView.findViewById(R.id.imageTwo);
                LinearLayout thirdItemRow = (LinearLayout) scannedView.findViewById(R.id.imageThree);
                Button upgradeButton = (Button) scannedView.findViewById(R.id.btnUpgradePro);
                TextView upgradeLaterText = (TextView) scannedView.findViewById(R.id.tvUpgradeLater);
                (this.scannedBottomSheet = new BottomSheetDialog(this.requireContext())).setContentView(scannedView);
                BottomSheetDialog scannedSheet = this.scannedBottomSheet;
                if (scannedSheet != null) {
                    scannedSheet.setCancelable(false);
                }
                ClickHelper.setOnSafeClick(upgradeButton, new AudioFragmentAction(this, 3));
                ClickHelper.setOnSafeClick(upgradeLaterText, new AudioFragmentAction(this, 4));
                // This assumes scanResults already holds a AudioScanViewModel. A null value or
                // another type fails here.
                LiveData scannedFiles = ((AudioScanViewModel) this.getViewModel().scanResults.getValue()).items;
                LifecycleOwner owner = this.getViewLifecycleOwner();
                // The trailing 1 sets the updater's mode for the bottom-sheet layout, and
                // createScannedDialog passes 0 for the dialog layout.
                AudioListUpdater updater = new AudioListUpdater(totalCountText, moreCountText, firstItemRow, this, secondItemRow, thirdItemRow, 1);
                scannedFiles.observe(owner, updater::invoke);
            }
            // Both scan flows launch this collector only after their dialogs or sheets are stored
            // in fields, so those fields are already set when it runs.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), Dispatchers.getMain(), CoroutineStart.DEFAULT, new AudioScanCollector(this, null));
        } else {
            // Outside the scan flow the recover button shows the lock text and the toolbar is
            // hidden.
            this.binding.recoverButton.setText(this.getString(R.string.lock));
            this.binding.toolbar.setVisibility(View.GONE);
            // The summary collector runs in the view lifecycle scope on the main dispatcher, so it
            // is cancelled with the view.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), Dispatchers.getMain(), CoroutineStart.DEFAULT, new AudioSummaryCollector(this, null));
        }
    }

    /**
     * Builds the premium summary dialog without showing it and returns it to the caller. Because
     * it calls getViewLifecycleOwner, it must run while the view exists, and scanResults must hold
     * an AudioScanViewModel or the cast and read fail.
     */
    public final AlertDialog createScannedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.CustomProgressDialog);
        View dialogView = requireActivity().getLayoutInflater().inflate(R.layout.dialog_scanned_audio, null);
        View findViewById = dialogView.findViewById(R.id.tvTotalScannedFiles);
        this.dialogTotalScanned = (TextView) findViewById;
        TextView totalCountText = (TextView) dialogView.findViewById(R.id.tvScannedImages);
        TextView moreCountText = (TextView) dialogView.findViewById(R.id.tvTotalImages);
        LinearLayout firstItemRow = (LinearLayout) dialogView.findViewById(R.id.imageOne);
        LinearLayout secondItemRow = (LinearLayout) dialogView.findViewById(R.id.imageTwo);
        LinearLayout thirdItemRow = (LinearLayout) dialogView.findViewById(R.id.imageThree);
        Button showFilesButton = (Button) dialogView.findViewById(R.id.btnShowScannedFiles);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        // The value is rounded to the nearest pixel. At density 2.75 it is 7 × 2.75 = 19.25, plus
        // 0.5 gives 19.75, which truncates to 19 px.
        int margin = (int) ((7 * getResources().getDisplayMetrics().density) + 0.5f);
        layoutParams.setMargins(margin, 0, margin, 0);
        dialogView.setLayoutParams(layoutParams);
        builder.setView(dialogView);
        builder.setCancelable(false);
        // Action 0 is bound only to this dialog's show-files button.
        ClickHelper.setOnSafeClick(showFilesButton, new AudioFragmentAction(this, 0));
        // The items LiveData is observed with the view lifecycle owner, so the row updates stop
        // when the view is destroyed.
        LiveData scannedFiles = ((AudioScanViewModel) this.getViewModel().scanResults.getValue()).items;
        LifecycleOwner owner = getViewLifecycleOwner();
        AudioListUpdater updater = new AudioListUpdater(totalCountText, moreCountText, firstItemRow, this, secondItemRow, thirdItemRow, 0);
        scannedFiles.observe(owner, updater::invoke);
        AlertDialog create = builder.create();
        return create;
    }

    /**
     * The first call runs the ScreenFactory lazy initializer. The unchecked cast throws
     * ClassCastException if that initializer yields anything other than AppState.
     */
    public final AppState getViewModel() {
        return (AppState) this.viewModelLazy.getValue();
    }

    /**
     * Java infers T as RuntimeException at the call site, so checked exceptions can be thrown
     * without being declared. The method never returns, and its return type only lets callers
     * write throw rethrow(thrown).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
