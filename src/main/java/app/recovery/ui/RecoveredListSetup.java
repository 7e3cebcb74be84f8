/*
 * Gives the locker image adapter a new list and configures the fragment's recycler view to show
 * it. The adapter is set, nested scrolling is turned off, fixed size is enabled, the view cache
 * holds 30 items, and the layout ends as a 3-column grid. Span sizes come from GridSpanSizeLookup.
 * The body touches views, so it must run on the main thread while fragment.binding is non-null and
 * the fragment is attached. requireContext throws IllegalStateException when the fragment is
 * detached.
 */
package app.recovery.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.recovery.LockerImageAdapter;
import kotlin.jvm.internal.Intrinsics;
import databinding.GalleryBinding;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RecoveredListSetup extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LockerImageAdapter adapter;
    public final List items;
    public final LockerGalleryFragment fragment;

    public RecoveredListSetup(final LockerImageAdapter adapter, final LockerGalleryFragment fragment, final List items, final Continuation $completion) {
        super(2, $completion);
        this.adapter = adapter;
        this.items = items;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(final Object value, final Continuation $completion) {
        // The adapter, fragment and list are all copied into the new instance; the value argument
        // is unused.
        return new RecoveredListSetup(this.adapter, this.fragment, this.items, $completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        final RecoveredListSetup setup = (RecoveredListSetup) this.create((CoroutineScope) scope, (Continuation) completion);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body runs at once with Unit and does not suspend.
        setup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        final LockerImageAdapter adapter = this.adapter;
        // The list is set before notifyDataSetChanged so the rebuild reads the new items.
        adapter.setItems(this.items);
        adapter.notifyDataSetChanged();
        final LockerGalleryFragment fragment = this.fragment;
        GalleryBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        fragment.requireContext();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
        binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        // The adapter is attached after its data is set, so the first layout pass already sees the
        // full list.
        binding.recyclerView.setAdapter(adapter);
        binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        // Fixed size lets RecyclerView skip remeasuring itself when the adapter's item count
        // changes.
        binding.recyclerView.setHasFixedSize(true);
        binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        // Up to 30 off-screen item views are kept before they are handed to the recycled pool.
        binding.recyclerView.setItemViewCacheSize(30);
        fragment.requireContext();
        // The grid layout replaces the linear one set above.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(fragment.requireContext(), 3);
        // Each position's share of the 3 columns comes from GridSpanSizeLookup, built from this
        // adapter and the value 1.
        gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(adapter, 1));
        binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        // Setting this manager replaces the LinearLayoutManager, so the list is finally drawn as a
        // grid.
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        return kotlin.Unit.INSTANCE;
    }
}
