/*
 * Gives four untyped slots, first to fourth, a different role depending on the constructor, and
 * each method casts the slots to the types its own role expects. Built from a playlist and an
 * item, it forwards media and DRM events: each listener callback first calls prepareDispatchers,
 * which maps the period onto the item and swaps second or third for dispatchers bound to the right
 * window. Built from a parent and an interpreter, it is a name scope whose lookups and writes walk
 * up the parent chain held in first. Built from an executor, it runs callables one after another
 * by chaining each onto the task tail in second, under the lock in third. Other shapes build a
 * ServiceBundle from four providers, check builder properties, index emoji metadata, or order a
 * dependency graph depth-first.
 */
package app.cleanup;

import rollouts.RootWindowInsetsImpl;
import rollouts.ViewCompatTags;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.emoji2.text.s_2;
import androidx.emoji2.text.z_2;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.measurement.e_2;
import com.google.android.gms.internal.measurement.h_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.measurement.v4_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import callbacks.IndexedContinuation;
import collection.CompactMap;
import common.Util;
import drm.Assertions;
import drm.DrmEventDispatcher;
import drm.DrmEventListener;
import flatbuffer.BufferTable;
import flatbuffer.EmojiMetadataList;
import handlers.IndexedHandlerCallback;
import inject.ObjectProvider;
import media.LoadEventInfo;
import media.MediaEventDispatcher;
import media.MediaEventListener;
import media.MediaLoadData;
import media.MediaPeriodId;
import playlist.PlaylistItem;
import playlist.PlaylistState;
import pool.ObjectPool;
import runtime.Interpreter;
import app.util.LockStore;
import serviceparts.ServiceDependency;
import services.ServiceBundle;
import services.ServiceSettings;
import services.ServiceSource;
import services.ServiceStore;
import tasks.IndexedRunnable;
import tasks.TaskBase;
import tasks.TaskImpl;
import text.StringUtils;
import trackers.ConfigurableTracker;
import trackers.StandaloneTracker;
import trackers.TrackerTags;

public final class ComponentHolder implements MediaEventListener, DrmEventListener, ObjectProvider
{
    public static ComponentHolder INSTANCE;

    public Object first;
    public Object second;
    public Object fourth;
    public Object third;

    /**
     * Each tracker receives the application context rather than the given one, and all four share
     * the same LockStore. The slots are filled out of build order: third gets the
     * StandaloneTracker and fourth gets the ConfigurableTracker built with 2.
     */
    public ComponentHolder(Context context, LockStore added) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        ConfigurableTracker event = new ConfigurableTracker(applicationContext, added, 0);
        Context applicationContext2 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "context.applicationContext");
        ConfigurableTracker started = new ConfigurableTracker(applicationContext2, added, 1);
        Context applicationContext3 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext3, "context.applicationContext");
        String value = TrackerTags.TAG;
        StandaloneTracker stopped = new StandaloneTracker(applicationContext3, added);
        Context applicationContext4 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext4, "context.applicationContext");
        ConfigurableTracker destroyed = new ConfigurableTracker(applicationContext4, added, 2);
        this.first = event;
        this.second = started;
        this.third = stopped;
        this.fourth = destroyed;
    }

    /**
     * Kind 2 sets up the dependency graph read by visitDependency. Kinds 5 and 7 fill only some
     * slots, kind 9 pairs a lock object with a main-looper Handler, and kind 12 leaves every slot
     * null. Any other kind puts one MutableLiveData instance in both first and third, and another in both
     * second and fourth.
     */
    public ComponentHolder(int kind) {
        if (kind != 2) {
            if (kind != 5) {
                if (kind != 7) {
                    if (kind != 9) {
                        if (kind != 12) {
                            this.third = this.first = new MutableLiveData();
                            this.fourth = this.second = new MutableLiveData();
                            return;
                        }
                        return;
                    }
                    this.first = new Object();
                    this.second = new Handler(Looper.getMainLooper(), new IndexedHandlerCallback(2, this));
                    return;
                }
                this.fourth = Collections.emptyList();
                return;
            }
            this.first = null;
            this.second = new ArrayList<>();
            this.third = null;
            this.fourth = "";
            return;
        }
        // second is the map from a node to its list of dependencies that visitDependency looks
        // nodes up in; third and fourth start as an empty list and an empty set.
        this.first = new ObjectPool(10, 1);
        this.second = new CompactMap();
        this.third = new ArrayList<>();
        this.fourth = new HashSet<>();
    }

    // Indexes the emoji metadata entries by their codepoints.
    public ComponentHolder(Typeface typeface, EmojiMetadataList metadataList) {
        this.fourth = typeface;
        this.first = metadataList;
        this.third = new z_2(1024);
        BufferTable table = (EmojiMetadataList) this.first;
        // fieldOffset returns 0 when field 6 is absent, which gives an empty index. Otherwise the
        // int at position + offset is a relative offset to the vector, and the vector's first int
        // is its element count.
        int offset = table.fieldOffset(6);
        int length;
        if (offset != 0) {
            int vectorStart = offset + table.position;
            int vector = table.buffer.getInt(vectorStart) + vectorStart;
            length = table.buffer.getInt(vector);
        } else {
            length = 0;
        }
        // Two chars are reserved per entry because a codepoint above U+FFFF needs a surrogate
        // pair; for example, 3 entries give a 6-char array.
        this.second = new char[length * 2];
        BufferTable countTable = (EmojiMetadataList) this.first;
        // Reads the same vector length again, so count equals the length used to size the array.
        int countOffset = countTable.fieldOffset(6);
        int count;
        if (countOffset != 0) {
            int vectorStart = countOffset + countTable.position;
            int vector = countTable.buffer.getInt(vectorStart) + vectorStart;
            count = countTable.buffer.getInt(vector);
        } else {
            count = 0;
        }
        for (int index = 0; index < count; index++) {
            s_2 metadata = new s_2(this, index);
            BufferTable item = metadata.c();
            int codepointOffset = item.fieldOffset(4);
            // Entry i always writes from char index i * 2. Character.toChars writes one char for a
            // BMP codepoint, which leaves the second char of that slot as 0, or two chars for a
            // supplementary codepoint. A missing field 4 gives codepoint 0.
            Character.toChars(codepointOffset != 0 ? item.buffer.getInt(codepointOffset + item.position) : 0, (char[]) this.second, index * 2);
            // Rejects an entry whose b() is not positive, because the insertion into third just
            // below uses b() - 1 as its last index.
            Assertions.checkArgument("invalid metadata codepoint length", metadata.b() > 0);
            ((z_2) this.third).a(metadata, 0, metadata.b() - 1);
        }
    }

    public ComponentHolder(PlaylistState playlist, PlaylistItem item) {
        this.fourth = playlist;
        // The dispatchers start as the playlist's own; prepareDispatchers replaces them with ones
        // bound to this item's window and period the first time an event needs a different target.
        this.second = playlist.mediaEvents;
        this.third = playlist.drmEvents;
        this.first = item;
    }

    public ComponentHolder(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public ComponentHolder(Executor executor) {
        // second starts as the result of p4_2.k(null) and is replaced on each continueWithTask or
        // onSuccessTask call; third is the lock that guards that replacement.
        this.second = p4_2.k(null);
        this.third = new Object();
        this.fourth = new ThreadLocal<>();
        this.first = executor;
        // All four slots are set before the runnable is queued, so it can read them even if the
        // executor runs it at once.
        executor.execute(new IndexedRunnable(5, this));
    }

    public ComponentHolder(ComponentHolder parent, Interpreter interpreter) {
        // third maps this scope's names to values, and fourth holds names that setValue and
        // setValueInScope leave unchanged. first is null for a root scope, which is where every
        // lookup walk ends.
        this.third = new HashMap<>();
        this.fourth = new HashMap<>();
        this.first = parent;
        this.second = interpreter;
    }

    @Override
    public final void onDrmSessionAcquired(int n, MediaPeriodId periodId) {
        // A false result means the period matches none of this item's periods, so the event is
        // dropped; every listener callback in this class follows the same pattern.
        if (prepareDispatchers(n, periodId)) {
            ((DrmEventDispatcher) this.third).drmSessionAcquired();
        }
    }

    @Override
    public final void onLoadStarted(int n, MediaPeriodId periodId, LoadEventInfo mediaPeriod, MediaLoadData mediaLoadData) {
        // The dispatcher must be read after prepareDispatchers, because that call may have
        // replaced second.
        if (prepareDispatchers(n, periodId)) {
            ((MediaEventDispatcher) this.second).loadStarted(mediaPeriod, mediaLoadData);
        }
    }

    @Override
    public final void onDrmKeysLoaded(int n, MediaPeriodId periodId) {
        if (prepareDispatchers(n, periodId)) {
            ((DrmEventDispatcher) this.third).drmKeysLoaded();
        }
    }

    @Override
    public final void onDownstreamFormatChanged(int n, MediaPeriodId periodId, MediaLoadData mediaLoadData) {
        if (prepareDispatchers(n, periodId)) {
            ((MediaEventDispatcher) this.second).downstreamFormatChanged(mediaLoadData);
        }
    }

    @Override
    public final Object get() {
        // Each call asks all four providers again, in slot order, so the bundle gets whatever they
        // supply at that moment; the value from second fills the ServiceStore position and the one
        // from third the ServiceSettings position.
        Object o1 = ((ObjectProvider) this.first).get();
        Object o3 = ((ObjectProvider) this.second).get();
        Object o4 = ((ObjectProvider) this.third).get();
        ServiceDependency dependency = (ServiceDependency) ((ObjectProvider) this.fourth).get();
        return new ServiceBundle((ServiceSource) o1, (ServiceStore) o3, (ServiceSettings) o4, dependency);
    }

    public final ViewCompatTags build() {
        // Collects a space-prefixed name for each null property. With second and fourth null, the
        // message reads "Missing required properties: parameterKey templateVersion".
        String v = (((RootWindowInsetsImpl) this.first) == null
                    ? " rolloutVariant"
                    : "")
                    .concat(((String) this.second) == null
                        ? " parameterKey"
                        : "");

        if ((String) this.third == null) {
            v = StringUtils.concat(v, " parameterValue");
        }
        if ((Long) this.fourth == null) {
            v = StringUtils.concat(v, " templateVersion");
        }
        // An empty string means all four properties are set, so the constructor call below
        // receives only non-null values.
        if (!v.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(v));
        }

        return new ViewCompatTags((RootWindowInsetsImpl) this.first, (String) this.second, (String) this.third,
                                    (Long) this.fourth);
    }

    /**
     * Depth-first post-order walk that appends o to arrayList only after all of its dependencies,
     * which gives a dependency-first ordering; recursion depth grows with the longest dependency
     * chain.
     */
    public final void visitDependency(Object o, ArrayList arrayList, HashSet set) {
        // A node that has already been emitted is skipped, so a shared dependency appears only
        // once in the output.
        if (arrayList.contains(o)) { return; }
        // set holds the nodes on the current recursion path, so meeting one of them again means a
        // cycle, as in a -> b -> a.
        if (set.contains(o)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        set.add(o);
        // A node missing from the map has no dependencies and is emitted directly.
        ArrayList arrayList2 = (ArrayList) ((CompactMap) this.second).getOrDefault(o, null);
        if (arrayList2 != null) {
            for (int i = 0, j = arrayList2.size(); i < j; i++) {
                visitDependency(arrayList2.get(i), arrayList, set);
            }
        }
        set.remove(o);
        // With a -> [b] and b -> [c], visiting a yields [c, b, a].
        arrayList.add(o);
    }

    @Override
    public final void onDrmKeysRestored(int n, MediaPeriodId periodId) {
        if (prepareDispatchers(n, periodId)) {
            ((DrmEventDispatcher) this.third).drmKeysRestored();
        }
    }

    // Maps the period to this playlist item and refreshes the dispatchers when the target changed.
    public final boolean prepareDispatchers(int n, MediaPeriodId periodId) {
        // Stays null when periodId is null, so window-level events pass through without a period.
        MediaPeriodId childPeriodId = null;
        if (periodId != null) {
            PlaylistItem item = (PlaylistItem) this.first;
            // Matches on sequenceNumber only. The child id wraps the incoming period uid in a Pair
            // with the item's uid.
            for (int i = 0; i < item.periodIds.size(); i++) {
                if (((MediaPeriodId) item.periodIds.get(i)).sequenceNumber == periodId.sequenceNumber) {
                    childPeriodId = periodId.withPeriodUid(Pair.create(item.uid, periodId.periodUid));
                    break;
                }
            }
            // A period that matches none of the item's ids does not come from this item, so the
            // caller drops the event.
            if (childPeriodId == null) {
                return false;
            }
        }

        // Converts the child's window index to the playlist's index; for example, n = 1 with
        // windowOffset 3 gives 4.
        int i = n + ((PlaylistItem) this.first).windowOffset;
        MediaEventDispatcher mediaEvents = (MediaEventDispatcher) this.second;
        // A new dispatcher is built only when the window index or the period id has changed, so
        // repeated events for the same target reuse the current one. The new dispatcher takes the
        // listener list of the playlist-level dispatcher.
        if (mediaEvents.windowIndex != i || !Util.areEqual((MediaPeriodId) mediaEvents.periodId, childPeriodId)) {
            MediaEventDispatcher parentEvents = ((PlaylistState) this.fourth).mediaEvents;
            this.second = new MediaEventDispatcher(
                (CopyOnWriteArrayList) parentEvents.listeners, i, childPeriodId
            );
        }

        DrmEventDispatcher drmEvents = (DrmEventDispatcher) this.third;
        // The DRM dispatcher is refreshed by the same rule, independently of the media dispatcher.
        if (drmEvents.windowIndex != i || !Util.areEqual(drmEvents.periodId, childPeriodId)) {
            DrmEventDispatcher parentDrmEvents = ((PlaylistState) this.fourth).drmEvents;
            this.third = new DrmEventDispatcher(parentDrmEvents.listeners, i, childPeriodId);
        }

        return true;
    }

    @Override
    public final void onLoadCanceled(int n, MediaPeriodId periodId, LoadEventInfo mediaSourceEventListener$LoadEventInfo, MediaLoadData r) {
        if (prepareDispatchers(n, periodId)) {
            ((MediaEventDispatcher) this.second).loadCanceled(mediaSourceEventListener$LoadEventInfo, r);
        }
    }

    /**
     * Returns the task that runs the callable, but the chain tail becomes a further continuation
     * on that task, so the next call waits for that continuation rather than for the returned
     * task. Holding the lock makes reading and replacing second a single step, so two callers
     * cannot both attach to the same tail.
     */
    public final TaskImpl continueWithTask(Callable task) {
        Object lock = this.third;
        // appends the task to the serial chain under the lock
        TaskImpl b;
        synchronized (lock) {
            b = ((TaskBase) this.second).continueWith(
                (Executor) this.first,
                new v4_2(this, (Callable) task, 26)
            );
            this.second = b.continueWith(
                (Executor) this.first,
                new IndexedContinuation(24, this));
        }
        return b;
    }

    /**
     * Chains work the same way as continueWithTask, except that the callable is attached to the
     * tail with successWith instead of continueWith.
     */
    public final TaskImpl onSuccessTask(Callable task) {
        Object lock = this.third;
        // appends the task to the serial chain under the lock
        TaskImpl e;
        synchronized (lock) {
            e = ((TaskBase) this.second).successWith(
                (Executor) this.first,
                new v4_2(this, (Callable) task, 26)
            );
            this.second = e.continueWith(
                (Executor) this.first,
                new IndexedContinuation(24, this));
        }
        return e;
    }

    /**
     * Evaluates the elements that e2.E() indexes, in order and in this scope, and returns the last
     * result. An h_2 result stops the loop early and is returned as it is; with no elements the
     * result is n_2.h.
     */
    public final n_2 evaluateNode(e_2 e2) {
        n_2 next = n_2.h;
        Iterator it = e2.E();
        while (it.hasNext()) {
            next = ((Interpreter) this.second).evaluate(this, e2.v(((Integer) it.next())));
            if (next instanceof h_2) {
                break;
            }
        }
        return next;
    }

    @Override
    public final void onDrmSessionManagerError(int n, MediaPeriodId periodId, Exception exception) {
        if (prepareDispatchers(n, periodId)) {
            ((DrmEventDispatcher) this.third).drmSessionManagerError(exception);
        }
    }

    @Override
    public final void onDrmSessionReleased(int n, MediaPeriodId periodId) {
        if (prepareDispatchers(n, periodId)) {
            ((DrmEventDispatcher) this.third).drmSessionReleased();
        }
    }

    public final n_2 evaluateValue(n_2 value) {
        return ((Interpreter) this.second).evaluate(this, value);
    }

    @Override
    public final void onLoadError(int n, MediaPeriodId periodId, LoadEventInfo mediaSourceEventListener$LoadEventInfo, MediaLoadData r, IOException ex, boolean b) {
        if (prepareDispatchers(n, periodId)) {
            ((MediaEventDispatcher) this.second).loadError(mediaSourceEventListener$LoadEventInfo, r, ex, b);
        }
    }

    /**
     * Walks from this scope toward the root through first and returns the value from the nearest
     * scope whose map has t, so an inner binding hides an outer one. If no scope has t, it throws
     * IllegalArgumentException naming t.
     */
    public final n_2 resolveName(String t) {
        ComponentHolder m;
        for (m = this; !((Map) m.third).containsKey(t); m = (ComponentHolder) m.first) {
            if ((ComponentHolder) m.first == null) {
                throw new IllegalArgumentException(String.format("%s is not defined", new Object[] {t}));
            }
        }
        return (n_2) ((Map) m.third).get(t);
    }

    /**
     * The child starts with empty maps, links back to this scope and uses the same interpreter, so
     * names it does not define resolve through this scope.
     */
    public final ComponentHolder createChild() {
        return new ComponentHolder(this, (Interpreter) this.second);
    }

    /**
     * Writes only to this scope, never to a parent. A null value removes the name, and a name
     * present in fourth is left unchanged without any error.
     */
    public final void setValue(String t, n_2 value) {
        if (((Map) this.fourth).containsKey(t)) {
            return;
        }
        if (value == null) {
            ((Map) this.third).remove(t);
        }
        else {
            ((Map) this.third).put(t, value);
        }
    }

    /**
     * Uses the same walk as resolveName but reports a missing name as false instead of throwing.
     */
    public final boolean hasName(String t) {
        ComponentHolder m;
        for (m = this; !((Map) m.third).containsKey(t); m = (ComponentHolder) m.first) {
            if ((ComponentHolder) m.first == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Stops at the nearest scope that defines t, or at this scope when no scope up the chain does,
     * so an existing outer binding is updated in place and a new name is created locally. For
     * example, if the root defines x and child c does not, c.setValueInScope("x", v) writes to the
     * root, while an undefined y is stored in c.
     */
    public final void setValueInScope(String t, n_2 value) {
        ComponentHolder m;
        for (m = this; !((Map) m.third).containsKey(t); m = (ComponentHolder) m.first) {
            if ((ComponentHolder) m.first == null || !((ComponentHolder) m.first).hasName(t)) {
                break;
            }
        }
        // The protected-name check applies to the scope chosen above, not necessarily to this one.
        if (((Map) m.fourth).containsKey(t)) {
            return;
        }
        if (value == null) {
            ((Map) m.third).remove(t);
        }
        else {
            ((Map) m.third).put(t, value);
        }
    }

    @Override
    public final void onLoadCompleted(int n, MediaPeriodId periodId, LoadEventInfo mediaSourceEventListener$LoadEventInfo, MediaLoadData r) {
        if (prepareDispatchers(n, periodId)) {
            ((MediaEventDispatcher) this.second).loadCompleted(mediaSourceEventListener$LoadEventInfo, r);
        }
    }

    @Override
    public final void onDrmKeysRemoved(int n, MediaPeriodId periodId) {
        if (prepareDispatchers(n, periodId)) {
            ((DrmEventDispatcher) this.third).drmKeysRemoved();
        }
    }
}
