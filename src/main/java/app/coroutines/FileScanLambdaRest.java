/*
 * Dispatches one untyped callback on caseIndex, with target, seen and results holding per-case
 * objects set at construction. Every index other than 1 and 2 routes its Throwable argument to
 * onFailure. Index 1 maps a navigation back-stack entry through a navigator, and index 2 attaches
 * an observer to a fragment's view lifecycle. In onFailure, index 0 invokes the target callback,
 * closes the BufferedChannel held in a ScopeHolder with the throwable, then passes each remaining
 * element, paired with that throwable, to the results Function2. Indexes other than 0 and 14 pass
 * target and seen to OnUndeliveredElementKt.c and forward a non-null result with the context in
 * results.
 */
package app.coroutines;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.o_2;
import androidx.lifecycle.u_2;
import androidx.lifecycle.v_2;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

import app.cleanup.AudioScanState;
import app.cleanup.RecoveredDocumentsStore;
import app.cleanup.CacheStore;
import app.cleanup.DocumentScanState;
import app.cleanup.ImageScanState;
import app.cleanup.LogCleanerState;
import app.cleanup.ScanStore;
import app.cleanup.SessionStore;
import app.cleanup.SettingsStore;
import app.cleanup.TempCleanerState;
import app.cleanup.ThumbnailCleanerState;
import app.model.MediaItem;
import app.recovery.FileTypes;
import app.util.ScopeHolder;

import com.bumptech.glide.d_2;
import kotlin.jvm.internal.Intrinsics;
import app.util.ImpossibleCast;
import com.google.android.gms.internal.play_billing.l0_2;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.channels.ChannelSegment;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.Symbol;

/**
 * The parts of the merged FileScanLambda that are library internals (a kotlinx channel's close
 * handler, a Navigation back-stack entry mapper, a FragmentNavigator observer); no app code builds
 * these kinds, so this file stays out of the build.
 */
public final class FileScanLambdaRest extends Lambda implements Function1 {
    /**
     * caseIndex picks the branch in both invoke and onFailure; the other three fields change
     * meaning with it.
     */
    public final int caseIndex;
    public final Object target;
    public final Object seen;
    public final Object results;

    /**
     * Only stores its arguments; their expected types depend on caseIndex and are checked by casts
     * only when a branch runs.
     */
    public FileScanLambdaRest(Object target, Object seen, Object results, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.target = target;
        this.seen = seen;
        this.results = results;
    }

    /**
     * Covers index 0, index 14 and, through the default branch, indexes 15 and up.
     */
    public final void onFailure(Throwable throwable) {
        // Copied to locals before the switch; each branch casts them to the types it needs, so a
        // mismatch throws ClassCastException at first use.
        Object results = this.results;
        Object seen = this.seen;
        Object target = this.target;
        switch (this.caseIndex) {
            // Case 0 calls the target callback with the failure before closing the channel in
            // scopeHolder.ref. It then drains the remaining elements to results.
            case 0: {
                ((Function1) target).invoke(throwable);
                // Reached only after the target callback has run with the throwable; seen must be
                // a ScopeHolder whose ref is a BufferedChannel.
                ScopeHolder scopeHolder = (ScopeHolder) seen;
                BufferedChannel bufferedChannel = (BufferedChannel) (Channel) scopeHolder.ref;
                // getClass here only forces a null check: a null channel throws
                // NullPointerException before any state changes.
                bufferedChannel.getClass();
                // Close the channel with the failure as its cause.
                Symbol symbol = BufferedChannelKt.r;
                // This loop installs the failure as close cause only while the cause field still
                // holds the initial symbol. closed is true only for the caller whose compareAndSet
                // succeeded. If another cause is already present, that cause is kept and closed is
                // false. The loop repeats only when the swap fails while the symbol is still in
                // place.
                boolean closed;
                while (true) {
                    AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = BufferedChannel.j;
                    if (atomicReferenceFieldUpdater.compareAndSet(bufferedChannel, symbol, throwable)) {
                        closed = true;
                        break;
                    }
                    if (atomicReferenceFieldUpdater.get(bufferedChannel) != symbol) {
                        closed = false;
                        break;
                    }
                }
                AtomicLongFieldUpdater atomicLongFieldUpdater;
                long state;
                long counter;
                int status;
                // The state word keeps a status in the top 4 bits (state >> 60) and a counter in
                // the low 60 bits (the mask is 2^60 - 1). Status 0 becomes 2 and status 1 becomes
                // 3, with the counter preserved. For example, status 0 with counter 5 becomes (2L
                // << 60) + 5. Any other status leaves the word unchanged.
                do {
                    atomicLongFieldUpdater = BufferedChannel.c;
                    // Example: state (1L << 60) + 7 has status 1 and counter 7, so the swap writes
                    // (3L << 60) + 7.
                    state = atomicLongFieldUpdater.get(bufferedChannel);
                    int currentStatus = (int) (state >> 60);
                    if (currentStatus != 0) {
                        if (currentStatus != 1) {
                            break;
                        }
                        counter = state & 0xfffffffffffffffL;
                        status = 3;
                    } else {
                        counter = state & 0xfffffffffffffffL;
                        status = 2;
                    }
                } while (!atomicLongFieldUpdater.compareAndSet(bufferedChannel, state, counter + ((long) status << 60)));
                // This call runs whether or not this caller installed the close cause.
                bufferedChannel.f();
                // Only the caller that installed the cause runs the close handler. Swapping the
                // handler for a marker before invoking it means it runs at most once. If the
                // handler changes between the read and the swap, the outer loop re-reads it.
                if (closed) {
                    // The label lets a successful swap leave both loops at once; a failed swap
                    // whose field still holds the old handler retries the inner loop without
                    // re-reading.
                    handlerLoop:
                    while (true) {
                        AtomicReferenceFieldUpdater handlerUpdater = BufferedChannel.k;
                        // handler is read once per outer pass and reused for every inner retry.
                        Object handler = handlerUpdater.get(bufferedChannel);
                        // marker is BufferedChannelKt.p when no handler was set and
                        // BufferedChannelKt.q when one was, so the two cases leave different
                        // values behind.
                        Symbol marker = handler == null ? BufferedChannelKt.p : BufferedChannelKt.q;
                        while (true) {
                            boolean updated;
                            if (handlerUpdater.compareAndSet(bufferedChannel, handler, marker)) {
                                updated = true;
                            } else {
                                if (handlerUpdater.get(bufferedChannel) == handler) {
                                    continue;
                                }
                                updated = false;
                            }
                            if (updated) {
                                if (handler == null) {
                                    break handlerLoop;
                                }
                                ((Function1) handler).invoke(bufferedChannel.k());
                                // The handler receives bufferedChannel.k() as its argument, and
                                // the outer loop ends either way once the swap succeeds.
                                break handlerLoop;
                            }
                            break;
                        }
                    }
                }
                // Drain the remaining elements and hand each one to the callback together with the failure.
                Unit unit;
                // Each pass takes at most one element without suspending. The channel was closed
                // above, so the loop ends once the buffered elements run out. A Closed or other
                // Failed result, or an empty channel, stops it.
                do {
                    // The channel is re-read from scopeHolder.ref on every pass, so each pass
                    // works on whatever ref holds at that moment.
                    BufferedChannel channel = (BufferedChannel) (Channel) scopeHolder.ref;
                    channel.getClass();
                    AtomicLongFieldUpdater receiversUpdater = BufferedChannel.d;
                    // Both words are read once before the checks; the send word is re-read inside
                    // the attempt loop, but this receive count is not.
                    long receivers = receiversUpdater.get(channel);
                    long sendersAndClose = BufferedChannel.c.get(channel);
                    Object element;
                    // The labels let each exit path assign element exactly once: breaking received
                    // keeps the element found, while leaving closedChannel builds a Closed result.
                    received:
                    {
                        // An immediate true from p(true, sendersAndClose) skips the whole read and
                        // goes straight to the Closed result built from k().
                        closedChannel:
                        {
                            if (!channel.p(true, sendersAndClose)) {
                                // Cells are read only while the receive counter is below the send
                                // counter, which is the low 60 bits. Otherwise the channel counts
                                // as empty.
                                if (receivers < (sendersAndClose & 0xfffffffffffffffL)) {
                                    // Reached with, for example, receivers 3 and sendersAndClose
                                    // (1L << 60) + 5, whose counter is 5; receivers 5 would have
                                    // skipped to d_2.k instead.
                                    Symbol waiter = BufferedChannelKt.k;
                                    ChannelSegment segment = (ChannelSegment) BufferedChannel.h.get(channel);
                                    while (true) {
                                        // Each attempt re-reads the c word and re-tests p, so a
                                        // true result at any attempt ends in the Closed result
                                        // below.
                                        if (channel.p(true, BufferedChannel.c.get(channel))) {
                                            break closedChannel;
                                        }
                                        // Each attempt claims a cell by incrementing the receive
                                        // counter. The counter equals segmentId *
                                        // BufferedChannelKt.b + index, so the segment and the slot
                                        // come from its quotient and remainder.
                                        long andIncrement = receiversUpdater.getAndIncrement(channel);
                                        long segmentSize = BufferedChannelKt.b;
                                        // Example: with a segment size of 32, counter 70 gives
                                        // segmentId 2 and index 6.
                                        long segmentId = andIncrement / segmentSize;
                                        int index = (int) (andIncrement % segmentSize);
                                        ChannelSegment currentSegment;
                                        // When segment.A differs from segmentId,
                                        // channel.i(segmentId, segment) supplies the segment used
                                        // instead.
                                        if (segment.A != segmentId) {
                                            currentSegment = channel.i(segmentId, segment);
                                            // A null segment makes the loop claim a fresh counter
                                            // value and retry. The claimed value is not reused.
                                            if (currentSegment == null) {
                                                continue;
                                            }
                                        } else {
                                            currentSegment = segment;
                                        }
                                        // The result of w is compared against three
                                        // BufferedChannelKt symbols, m, o and n; any other value
                                        // is taken as the element.
                                        element = channel.w(currentSegment, index, andIncrement, waiter);
                                        // On this result the claimed cell is handed back through
                                        // y(andIncrement). The break then leads to the
                                        // empty-channel result, which ends the drain.
                                        if (element == BufferedChannelKt.m) {
                                            Waiter cancellable;
                                            if ((Object) waiter instanceof Waiter) {
                                                cancellable = (Waiter) (Object) waiter;
                                            } else {
                                                cancellable = null;
                                            }
                                            if (cancellable != null) {
                                                cancellable.a(currentSegment, index);
                                            }
                                            channel.y(andIncrement);
                                            currentSegment.h();
                                            break;
                                        }
                                        // On this result the cell is skipped and the next counter
                                        // value is tried. The segment's a() is called only when
                                        // andIncrement is below n().
                                        if (element == BufferedChannelKt.o) {
                                            if (andIncrement < channel.n()) {
                                                currentSegment.a();
                                            }
                                            // The segment just used is kept for the next attempt,
                                            // so a run of skipped cells in one segment needs no
                                            // call to i.
                                            segment = currentSegment;
                                            continue;
                                        }
                                        if (element == BufferedChannelKt.n) {
                                            // Result n aborts the whole onFailure with
                                            // IllegalStateException, leaving the rest of the
                                            // buffer undrained.
                                            throw new IllegalStateException("unexpected".toString());
                                        }
                                        // Any other value is an element: a() is called on its
                                        // segment, and the element leaves both loops as this
                                        // pass's result.
                                        currentSegment.a();
                                        break received;
                                    }
                                }
                                // Reached when the receive count is not below the send counter, or
                                // when the attempt loop ends after handling result m.
                                element = d_2.k;
                                break received;
                            }
                        }
                        Throwable closeCause = channel.k();
                        // k() is read only on this path, after p has returned true.
                        element = new ChannelResult.Closed(closeCause);
                    }
                    // ChannelResult.Closed is a Failed, so a closed channel maps to null and ends
                    // the drain loop.
                    if (element instanceof ChannelResult.Failed) {
                        element = null;
                    }
                    if (element == null) {
                        unit = null;
                    } else {
                        ((Function2) results).invoke(element, throwable);
                        // results is a Function2 called with the element and the original
                        // throwable; a non-null unit keeps the loop going.
                        unit = Unit.INSTANCE;
                    }
                } while (unit != null);
                // The return keeps index 0 from falling through into case 14.
                return;
            }
            case 14:
                // Nothing happens when target is BufferedChannelKt.l.
                if (target != BufferedChannelKt.l) {
                    Function1 function1 = ((BufferedChannel) seen).b;
                    ImpossibleCast.check(results);
                    throw null;
                }
                return;
            // Indexes 15 and up pass seen and target to OnUndeliveredElementKt.c. Only a non-null
            // result is forwarded along with the CoroutineContext.
            default:
                // Reached for every index other than 0 and 14, including 1 and 2 when onFailure is
                // called directly; target must be a Function1 and results a CoroutineContext.
                Function1 function12 = (Function1) target;
                CoroutineContext coroutineContext = (CoroutineContext) results;
                androidx.fragment.app.x_2 job = OnUndeliveredElementKt.c(function12, seen, null);
                if (job != null) {
                    l0_2.l(coroutineContext, job);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object argument) {
        // Every branch except index 1 returns Unit; index 1 returns a back-stack entry or null.
        Unit unit = Unit.INSTANCE;
        Object results = this.results;
        Object seen = this.seen;
        Object target = this.target;
        // Index 0, index 14 and every unlisted index behave alike here: the argument must be a
        // Throwable, and onFailure's own switch picks the work.
        switch (this.caseIndex) {
            case 0:
                // The argument is cast to Throwable here, so a non-Throwable fails before
                // onFailure starts.
                onFailure((Throwable) argument);
                return unit;
            case 1:
                // Returns null when the entry has no destination or navigator.c gives null.
                // Returns the same entry when the destination comes back equal. Otherwise it
                // returns a new entry whose arguments come from d() applied to the old entry's
                // bundle.
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) argument;
                // A null entry fails this check before any field is read.
                Intrinsics.checkNotNullParameter(navBackStackEntry, "backStackEntry");
                NavDestination navDestination = navBackStackEntry.z;
                // The destination field needs no cast, so this test is false only when it is null.
                if (!(navDestination instanceof NavDestination)) {
                    navDestination = null;
                }
                if (navDestination != null) {
                    // target must be the Navigator and seen the NavOptions; the bundle read from
                    // the entry here is the one passed to c.
                    Navigator navigator = (Navigator) target;
                    Bundle bundle = navBackStackEntry.a();
                    NavOptions navOptions = (NavOptions) seen;
                    ImpossibleCast.check(results);
                    NavDestination navDestination2 = navigator.c(navDestination, bundle, navOptions);
                    if (navDestination2 == null) {
                        navBackStackEntry = null;
                    } else if (!Intrinsics.areEqual(navDestination2, navDestination)) {
                        navBackStackEntry = navigator.b().b(navDestination2, navDestination2.d(navBackStackEntry.a()));
                    }
                    return navBackStackEntry;
                }
                navBackStackEntry = null;
                return navBackStackEntry;
            case 2:
                // A null owner does nothing. Otherwise the observer is added only if fragment.W is
                // absent from m() and the check on CREATED passes.
                v_2 lifecycleOwner = (v_2) argument;
                // results must be the NavBackStackEntry handed to stateFlowHolder.h, and seen the
                // Fragment whose W field is looked for in m().
                if (lifecycleOwner != null) {
                    FragmentNavigator stateFlowHolder = (FragmentNavigator) target;
                    // m() is used only as an Iterable, for a membership test on fragment.W.
                    Iterable iterable = (Iterable) stateFlowHolder.m();
                    Fragment fragment = (Fragment) seen;
                    // contains compares with equals, so an equal W already in m() is enough to
                    // skip the observer.
                    if (!CollectionsKt.contains(iterable, fragment.W)) {
                        LifecycleOwner lifecycleHolder = fragment.getViewLifecycleOwner();
                        lifecycleHolder.c();
                        androidx.lifecycle.x_2 lifecycleRegistry = lifecycleHolder.B;
                        // If d.a(o_2.CREATED) is false, no observer is built, so h is never
                        // invoked for that entry.
                        if (lifecycleRegistry.d.a(o_2.CREATED)) {
                            NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) results;
                            lifecycleRegistry.a((u_2) stateFlowHolder.h.invoke(navBackStackEntry2));
                        }
                    }
                }
                return unit;
            case 14:
                // Index 14 takes the same path as index 0 here and differs only inside onFailure,
                // where its own case runs.
                onFailure((Throwable) argument);
                return unit;
            default:
                onFailure((Throwable) argument);
                return unit;
        }
    }
}
