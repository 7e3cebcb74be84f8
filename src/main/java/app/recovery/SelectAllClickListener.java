/*
 * Handles a click on a month header's select-all button in the audio, image or video list by
 * adding the month's items to the adapter's shared selection set or removing them. Without a
 * purchase and while the action button reads recover, the selection is capped at five items and an
 * upgrade dialog is offered instead, guarded by a static flag on each adapter class. After a
 * change it shows or hides the bottom bar, refreshes the selection summary, sets the header button
 * from actual membership and redraws the adapter.
 */
package app.recovery;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.collections.CollectionsKt;
import databinding.FragmentBinding;
import com.example.mediarecoveryapp.model.MediaItem;
import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SelectAllClickListener implements View.OnClickListener {
    /**
     * 0 casts the host to AudioAdapter, 1 to ImageAdapter, any other value to MediaListAdapter;
     * the holder must be the matching header holder or the cast throws.
     */
    public final int mode;

    /**
     * True when the click should remove the month's items rather than add them.
     */
    public final boolean selecting;
    public final androidx.recyclerview.widget.RecyclerView.Adapter host;
    /**
     * Items of one month group; they are only read, while the adapter's set is what changes.
     */
    public final List items;
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder holder;

    public SelectAllClickListener(int mode, androidx.recyclerview.widget.RecyclerView.Adapter host, androidx.recyclerview.widget.RecyclerView.ViewHolder holder, ArrayList items, boolean selecting) {
        this.mode = mode;
        this.host = host;
        this.holder = holder;
        this.items = items;
        this.selecting = selecting;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int mode = this.mode;
        final boolean deselect = this.selecting;
        List<MediaItem> list = this.items;
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = this.holder;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.host;
        // Stays true unless some month item is missing from the selection, so an empty month
        // leaves the button checked.
        boolean allSelected = true;
        switch (mode) {
            case 0: {
                AudioAdapter audioAdapter = (AudioAdapter) adapter;
                AudioMonthHolder audioHolder = (AudioMonthHolder) viewHolder;
                // These checks throw if the adapter, the month list or the holder is null.
                Intrinsics.checkNotNullParameter(audioAdapter, "this$0");
                Intrinsics.checkNotNullParameter(list, "$audiosInMonthYear");
                Intrinsics.checkNotNullParameter(audioHolder, "this$1");
                // Example: with no purchase, in recover mode, a month of 6 items fails the gate
                // below and only offers the dialog, while a month of 5 passes it.
                boolean isPro = audioAdapter.getDatabase().getPurchaseStatus().isPurchased();
                FragmentBinding binding = audioAdapter.binding;
                Context context = audioAdapter.context;
                final CompoundButton radioButton = audioHolder.selectAllBox;

                // Without a purchase, more than five items for recovery open the upgrade dialog instead
                if (isPro || list.size() <= 5 || !Intrinsics.areEqual(binding.actionButton.getText(), context.getString(R.string.recover))) {

                    Set<MediaItem> selectedAudios = audioAdapter.selectedItems;
                    // Removing never needs the limit check, and items that were not selected are
                    // simply ignored.
                    if (deselect) {
                        Iterator<MediaItem> removeIterator = list.iterator();
                        while (removeIterator.hasNext()) {
                            selectedAudios.remove(removeIterator.next());
                        }
                    } else if (!audioAdapter.getDatabase().getPurchaseStatus().isPurchased() && selectedAudios.size() + list.size() > 5 && Intrinsics.areEqual(binding.actionButton.getText(), context.getString(R.string.recover))) {
                        // The flag is set before the dialog is built, so later clicks only uncheck
                        // the button while it stays true.
                        if (!AudioAdapter.sAdsEnabled) {
                            AudioAdapter.sAdsEnabled = true;
                            audioAdapter.recoverDialog = audioAdapter.createUpgradeDialog();
                            // Each dialog path gives DialogDismissListener its own code.
                            audioAdapter.recoverDialog.setOnDismissListener(new DialogDismissListener(2));
                            Dialog limitDialog = audioAdapter.recoverDialog;
                            if (limitDialog != null) {
                                limitDialog.show();
                            }
                        }
                        // This uncheck can be overridden below, since the final state comes from
                        // whether every month item is in the set.
                        radioButton.setChecked(false);
                    } else if (!list.isEmpty()) {
                        // A Set ignores items already selected, so the size grows only by new
                        // ones.
                        selectedAudios.addAll(list);
                    }
                    // The bar follows the whole selection across all months, not just this month.
                    if (selectedAudios.isEmpty()) {
                        ConstraintLayout bottomLayout = binding.bottomLayout;
                        Intrinsics.checkNotNullExpressionValue(bottomLayout, "bottomLayout");
                        app.util.AppHelpers.hide(bottomLayout);
                    } else {
                        ConstraintLayout bottomLayout = binding.bottomLayout;
                        Intrinsics.checkNotNullExpressionValue(bottomLayout, "bottomLayout");
                        // Visibility 0 is View.VISIBLE.
                        bottomLayout.setVisibility(0);
                    }
                    // toList passes the summary a snapshot of the whole selection.
                    AudioAdapter.bindSelectionSummary(audioAdapter, CollectionsKt.toList(selectedAudios));
                    Iterable iterable = list;
                    // A List is always a Collection, so this is an emptiness test; an empty month
                    // skips the scan.
                    if (!((iterable instanceof Collection) && ((Collection) iterable).isEmpty())) {
                        Iterator iterator = iterable.iterator();
                        while (iterator.hasNext()) {
                            if (!selectedAudios.contains((MediaItem) iterator.next())) {
                                allSelected = false;
                                break;
                            }
                        }
                    }
                    radioButton.setChecked(allSelected);
                    // Redraws every row so item check marks follow the changed set.
                    audioAdapter.notifyDataSetChanged();

                    break;
                } else if (!AudioAdapter.sAdsEnabled) {
                    AudioAdapter.sAdsEnabled = true;
                    audioAdapter.recoverDialog = audioAdapter.createUpgradeDialog();
                    audioAdapter.recoverDialog.setOnDismissListener(new DialogDismissListener(1));
                    Dialog dialog = audioAdapter.recoverDialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                }
                radioButton.setChecked(false);
                return;
            }

            case 1: {
                ImageAdapter imageAdapter = (ImageAdapter) adapter;
                int typeHeader = ImageMonthHeaderViewHolder.defaultIndex;
                Intrinsics.checkNotNullParameter(imageAdapter, "this$0");
                Intrinsics.checkNotNullParameter(list, "$imagesInMonthYear");
                final ImageMonthHeaderViewHolder headerHolder = (ImageMonthHeaderViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(headerHolder, "this$1");
                // Same flow as the audio branch, with purchase status read from the image
                // adapter's preferences and its set held in selected.
                boolean isPro = imageAdapter.getPrefs().getPurchaseStatus().isPurchased();
                FragmentBinding binding = imageAdapter.binding;
                final Context context = imageAdapter.context;
                final CompoundButton compoundButton = headerHolder.selectBox;
                if (isPro || list.size() <= 5 || !Intrinsics.areEqual(binding.actionButton.getText(), context.getString(R.string.recover))) {

                    Set<MediaItem> selectedMedia = imageAdapter.selected;
                    if (deselect) {
                        Iterator<MediaItem> removeIterator = list.iterator();
                        while (removeIterator.hasNext()) {
                            selectedMedia.remove(removeIterator.next());
                        }
                    } else if (!imageAdapter.getPrefs().getPurchaseStatus().isPurchased() && selectedMedia.size() + list.size() > 5 && Intrinsics.areEqual(binding.actionButton.getText(), context.getString(R.string.recover))) {
                        // sharedFlag is static on ImageAdapter, so it guards the dialog across all
                        // image adapter instances at once.
                        if (!ImageAdapter.sharedFlag) {
                            ImageAdapter.sharedFlag = true;
                            imageAdapter.monthDialog = imageAdapter.createProDialog();
                            imageAdapter.monthDialog.setOnDismissListener(new DialogDismissListener(8));
                            Dialog limitDialog = imageAdapter.monthDialog;
                            if (limitDialog != null) {
                                limitDialog.show();
                            }
                        }
                        compoundButton.setChecked(false);
                    } else if (!list.isEmpty()) {
                        // Items are added one at a time, and duplicates leave the Set unchanged.
                        Iterator<MediaItem> addIterator = list.iterator();
                        while (addIterator.hasNext()) {
                            selectedMedia.add(addIterator.next());
                        }
                    }
                    if (selectedMedia.isEmpty()) {
                        ConstraintLayout bottomLayout = binding.bottomLayout;
                        Intrinsics.checkNotNullExpressionValue(bottomLayout, "bottomLayout");
                        app.util.AppHelpers.hide(bottomLayout);
                    } else {
                        ConstraintLayout bottomLayout = binding.bottomLayout;
                        Intrinsics.checkNotNullExpressionValue(bottomLayout, "bottomLayout");
                        bottomLayout.setVisibility(0);
                    }
                    // Passes a copy of the full image selection to the summary before the header
                    // state is computed.
                    ImageAdapter.updateSelectionSummary(imageAdapter, CollectionsKt.toList(selectedMedia));
                    Iterable iterable = list;
                    if (!((iterable instanceof Collection) && ((Collection) iterable).isEmpty())) {
                        Iterator iterator = iterable.iterator();
                        while (iterator.hasNext()) {
                            if (!selectedMedia.contains((MediaItem) iterator.next())) {
                                allSelected = false;
                                break;
                            }
                        }
                    }
                    compoundButton.setChecked(allSelected);
                    imageAdapter.notifyDataSetChanged();

                    break;
                } else if (!ImageAdapter.sharedFlag) {
                    ImageAdapter.sharedFlag = true;
                    imageAdapter.monthDialog = imageAdapter.createProDialog();
                    imageAdapter.monthDialog.setOnDismissListener(new DialogDismissListener(7));
                    Dialog dialog = imageAdapter.monthDialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                }
                compoundButton.setChecked(false);
                return;
            }

            default: {
                // Any mode other than 0 or 1 is treated as the video list.
                MediaListAdapter videoAdapter = (MediaListAdapter) adapter;
                Intrinsics.checkNotNullParameter(videoAdapter, "this$0");
                Intrinsics.checkNotNullParameter(list, "$videosInMonthYear");
                final VideoMonthHeaderViewHolder headerHolder = (VideoMonthHeaderViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(headerHolder, "this$1");
                // Purchase status comes from the adapter's media repository; otherwise the flow
                // matches the other two branches.
                boolean isPro = videoAdapter.getMediaRepository().getPurchaseStatus().isPurchased();
                FragmentBinding binding = videoAdapter.binding;
                final Context context = videoAdapter.context;
                final CompoundButton compoundButton = headerHolder.selectAllRadio;
                if (isPro || list.size() <= 5 || !Intrinsics.areEqual(binding.actionButton.getText(), context.getString(R.string.recover))) {

                    Set<MediaItem> set = videoAdapter.selectedItems;
                    if (deselect) {
                        Iterator<MediaItem> removeIterator = list.iterator();
                        while (removeIterator.hasNext()) {
                            set.remove(removeIterator.next());
                        }
                    } else if (!videoAdapter.getMediaRepository().getPurchaseStatus().isPurchased() && set.size() + list.size() > 5 && Intrinsics.areEqual(binding.actionButton.getText(), context.getString(R.string.recover))) {
                        // isProUser is read and set here only as the guard for the limit dialog;
                        // no purchase decision in this method depends on it.
                        if (!MediaListAdapter.isProUser) {
                            MediaListAdapter.isProUser = true;
                            // The new dialog replaces whatever the adapter's progressDialog field
                            // held.
                            videoAdapter.progressDialog = videoAdapter.buildUpgradeDialog();
                            videoAdapter.progressDialog.setOnDismissListener(new DialogDismissListener(10));
                            Dialog limitDialog = videoAdapter.progressDialog;
                            if (limitDialog != null) {
                                limitDialog.show();
                            }
                        }
                        compoundButton.setChecked(false);
                    } else if (!list.isEmpty()) {
                        Iterator<MediaItem> addIterator = list.iterator();
                        while (addIterator.hasNext()) {
                            set.add(addIterator.next());
                        }
                    }
                    if (set.isEmpty()) {
                        ConstraintLayout bottomLayout = binding.bottomLayout;
                        Intrinsics.checkNotNullExpressionValue(bottomLayout, "bottomLayout");
                        app.util.AppHelpers.hide(bottomLayout);
                    } else {
                        ConstraintLayout bottomLayout = binding.bottomLayout;
                        Intrinsics.checkNotNullExpressionValue(bottomLayout, "bottomLayout");
                        bottomLayout.setVisibility(0);
                    }
                    // The summary receives the whole video selection as a list copy.
                    MediaListAdapter.showSelectionSummary(videoAdapter, CollectionsKt.toList(set));
                    Iterable iterable = list;
                    if (!((iterable instanceof Collection) && ((Collection) iterable).isEmpty())) {
                        Iterator iterator = iterable.iterator();
                        while (iterator.hasNext()) {
                            if (!set.contains((MediaItem) iterator.next())) {
                                allSelected = false;
                                break;
                            }
                        }
                    }
                    // Checked only if every video of this month is now in the set.
                    compoundButton.setChecked(allSelected);
                    videoAdapter.notifyDataSetChanged();

                    break;
                } else if (!MediaListAdapter.isProUser) {
                    MediaListAdapter.isProUser = true;
                    videoAdapter.progressDialog = videoAdapter.buildUpgradeDialog();
                    videoAdapter.progressDialog.setOnDismissListener(new DialogDismissListener(9));
                    Dialog dialog = videoAdapter.progressDialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                }
                compoundButton.setChecked(false);
                return;
            }
        }
    }
}
