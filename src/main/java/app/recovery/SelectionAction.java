/*
 * Applies a bulk select or deselect of one group of MediaItems to an adapter chosen by mode: 0
 * MediaGalleryAdapter with MonthHeaderViewHolder, 1 LockerImageAdapter with MonthHeaderHolder, any
 * other value LockerVideoAdapter with SelectAllViewHolder. Each path changes the adapter's
 * selection, refreshes the bottom bar or summary, checks the header's select-all radio only when
 * every item in the group is now selected, and calls notifyDataSetChanged. Adapter and holder must
 * match the mode, or the casts throw.
 */
package app.recovery;

import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.example.mediarecoveryapp.model.MediaItem;

public final class SelectionAction extends Lambda<Object> implements Function0<Object> {
    public final int mode;
    public final boolean deselect;
    public final List items;
    public final androidx.recyclerview.widget.RecyclerView.Adapter adapter;
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder holder;

    /**
     * General form: items is the group to toggle, and deselect chooses removal over addition.
     */
    public SelectionAction(int mode, androidx.recyclerview.widget.RecyclerView.Adapter adapter, androidx.recyclerview.widget.RecyclerView.ViewHolder holder,
            ArrayList list, boolean deselect) {
        super(0);
        this.mode = mode;
        this.deselect = deselect;
        this.items = list;
        this.adapter = adapter;
        this.holder = holder;
    }

    public final void apply() {
        switch (this.mode) {
            case 0: {
                MediaGalleryAdapter galleryAdapter = (MediaGalleryAdapter) this.adapter;
                if (this.deselect) {
                    galleryAdapter.selectedItems.removeAll((Collection) this.items);
                } else {
                    galleryAdapter.selectedItems.addAll((Collection) this.items);
                }
                // Runs after the selection change, so the bottom bar reflects the updated
                // selection.
                MediaGalleryAdapter.updateBottomBar(galleryAdapter);
                CompoundButton selectAll = ((MonthHeaderViewHolder) this.holder).selectAllRadio;
                Iterable iterable = this.items;
                // An empty group skips the loop and leaves the radio checked; deselecting a group
                // of 3 unchecks it as soon as the first item is found missing.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        if (!galleryAdapter.selectedItems.contains((MediaItem) it.next())) {
                            selectAll.setChecked(false);
                            // Both exits refresh the adapter, so the rows redraw whether the radio
                            // ends checked or unchecked.
                            galleryAdapter.notifyDataSetChanged();
                            return;
                        }
                    }
                }
                selectAll.setChecked(true);
                galleryAdapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                LockerImageAdapter groupAdapter = (LockerImageAdapter) this.adapter;
                // Adds or removes item by item on the adapter's Set, so items already present or
                // absent change nothing.
                Iterator it = this.items.iterator();
                if (this.deselect) {
                    while (it.hasNext()) {
                        groupAdapter.selected.remove((MediaItem) it.next());
                    }
                } else {
                    while (it.hasNext()) {
                        groupAdapter.selected.add((MediaItem) it.next());
                    }
                }
                // The bottom bar is made visible (0 is View.VISIBLE) whenever anything stays
                // selected. An empty selection goes to AppHelpers.hide instead.
                if (groupAdapter.selected.isEmpty()) {
                    ConstraintLayout constraintLayout = groupAdapter.binding.bottomLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "bottomLayout");
                    app.util.AppHelpers.hide(constraintLayout);
                } else {
                    View bottomLayout = groupAdapter.binding.bottomLayout;
                    Intrinsics.checkNotNullExpressionValue(bottomLayout, "bottomLayout");
                    bottomLayout.setVisibility(0);
                }
                // The summary gets a list copied from the set, while the loop below checks against
                // the live set just updated.
                Set set = groupAdapter.selected;
                LockerImageAdapter.bindSummary(groupAdapter, CollectionsKt.toList(set));
                CompoundButton selectAll = ((MonthHeaderHolder) this.holder).selectAllRadio;
                Iterable iterable = this.items;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it2 = iterable.iterator();
                    while (it2.hasNext()) {
                        if (!set.contains((MediaItem) it2.next())) {
                            selectAll.setChecked(false);
                            groupAdapter.notifyDataSetChanged();
                            return;
                        }
                    }
                }
                selectAll.setChecked(true);
                groupAdapter.notifyDataSetChanged();
                return;
            }
            // Any mode other than 0 and 1 ends here, so such an instance must hold a
            // LockerVideoAdapter and a SelectAllViewHolder.
            default: {
                LockerVideoAdapter groupAdapter = (LockerVideoAdapter) this.adapter;
                Iterator it = this.items.iterator();
                if (this.deselect) {
                    while (it.hasNext()) {
                        groupAdapter.selectedItems.remove((MediaItem) it.next());
                    }
                } else {
                    while (it.hasNext()) {
                        groupAdapter.selectedItems.add((MediaItem) it.next());
                    }
                }
                // Same visibility rule as mode 1: hidden when the selection is empty, otherwise
                // visible.
                if (groupAdapter.selectedItems.isEmpty()) {
                    ConstraintLayout constraintLayout = groupAdapter.binding.bottomLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "bottomLayout");
                    app.util.AppHelpers.hide(constraintLayout);
                } else {
                    View bottomLayout = groupAdapter.binding.bottomLayout;
                    Intrinsics.checkNotNullExpressionValue(bottomLayout, "bottomLayout");
                    bottomLayout.setVisibility(0);
                }
                Set set = groupAdapter.selectedItems;
                // The summary receives a copy, so later changes to selectedItems do not alter the
                // list it was given.
                LockerVideoAdapter.updateSummary(groupAdapter, CollectionsKt.toList(set));
                CompoundButton selectAll = ((SelectAllViewHolder) this.holder).selectAllRadio;
                Iterable iterable = this.items;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it2 = iterable.iterator();
                    while (it2.hasNext()) {
                        if (!set.contains((MediaItem) it2.next())) {
                            selectAll.setChecked(false);
                            groupAdapter.notifyDataSetChanged();
                            return;
                        }
                    }
                }
                selectAll.setChecked(true);
                groupAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        // All branches do the same thing; the mode is resolved inside apply.
        final Object unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                apply();
                return unit;
            case 1:
                apply();
                return unit;
            default:
                apply();
                return unit;
        }
    }

    /**
     * Shortcut fixed to mode 0, taking deselect first and the header holder last.
     */
    public SelectionAction(boolean deselect, MediaGalleryAdapter galleryAdapter, ArrayList list, MonthHeaderViewHolder headerHolder) {
        super(0);
        this.mode = 0;
        this.deselect = deselect;
        this.adapter = galleryAdapter;
        this.items = list;
        this.holder = headerHolder;
    }
}
