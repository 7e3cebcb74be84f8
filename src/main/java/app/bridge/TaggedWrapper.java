/*
 * Tag-keyed adapter in which tag decides what value holds and which interface methods apply, with
 * most methods casting value to one type. Its roles include building a trace proto from a
 * performance Trace and its subtraces, and reading a two-column query into a map. It also turns
 * analytics events into JSON breadcrumbs, counts down a latch when a task ends, and tracks web
 * view setup with bounded retries. Tag 14 pairs d and create: d stores the task it receives and
 * create returns it.
 */
package app.bridge;

import android.app.Application;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.c1_2;
import androidx.appcompat.widget.x1_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.ads.be_2;
import com.google.android.gms.internal.ads.fe_2;
import com.google.android.gms.internal.ads.mb1;
import com.google.android.gms.internal.ads.q11;
import com.google.android.gms.internal.ads.sv;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.firebase.perf.metrics.Trace;

import java.io.ByteArrayInputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

import app.insets.Api26InsetsImpl;
import app.insets.Api30InsetsImpl;
import app.insets.LegacyInsetsImpl;

import app.consent.AnimationState;
import app.consent.ConsentCodes;

import app.access.ViewCommand;
import app.util.SmallMap;
import app.text.CharPool;
import app.perf.SessionProto;
import app.perf.TraceBuilder;
import app.perf.TraceProto;
import app.perf.metrics.Counter;
import app.perf.session.PerfSession;
import app.perf.util.Timestamp;
import app.provider.ResultHolder;
import app.result.ResultCallback;
import app.sdklog.AppLog;
import app.log.BreadcrumbEntry;
import app.log.BreadcrumbSink;
import app.log.Core;
import app.log.Recorder;
import app.event.ListenerEntry;
import app.event.ListenerKey;
import app.diag.Diagnostics;
import app.web.WebViewReady;
import app.web.WebViewSession;
import app.sdk.SdkConfig;
import app.config.AppProvider;
import app.config.ApplicationHolder;
import app.config.Interceptor;
import app.host.BridgeCallback;
import app.payload.Payload;
import app.pager.PagerHolder;
import app.list.ListItem;
import app.status.Event;
import app.playback.EventRouter;
import app.cache.CacheWriter;
import app.log2.LogHandler;
import app.log2.LogSink;
import app.log2.LogSource;
import app.task.TaskListener;
import app.receiver.TaskErrorListener;
import app.util3.Resettable;
import kotlinx.coroutines.CoroutineScope;

public class TaggedWrapper implements x1_2, c1_2, ResultCallback, ViewCommand, q11, CacheWriter, Interceptor, LogSink, LogHandler, LogSource, TaskListener, TaskErrorListener, Resettable {
    public int tag;
    public Object value;

    /**
     * Tag 13 gets the CopyOnWriteArrayList that removeListener walks; every other tag gets an
     * empty ArrayDeque.
     */
    public TaggedWrapper(int tag) {
        this.tag = tag;
        switch (tag) {
            case 13:
                this.value = new CopyOnWriteArrayList();
                return;
        }
        char[] pool = CharPool.chars;
        this.value = new ArrayDeque(0);
    }

    /**
     * Leaves value null, so it must be assigned before any method that casts value runs.
     */
    public TaggedWrapper(int tag, int unused) {
        this.tag = tag;
    }

    public TaggedWrapper(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }

    public TaggedWrapper(Window window, View view) {
        this.tag = 4;
        // Picks an insets controller by SDK level: 30 and up, 26 to 29, or legacy below; the view
        // is not passed at 30 and up.
        if (Build.VERSION.SDK_INT >= 30) {
            this.value = new Api30InsetsImpl(window);
        } else if (Build.VERSION.SDK_INT >= 26) {
            this.value = new Api26InsetsImpl(window, view);
        } else {
            this.value = new LegacyInsetsImpl(window, view);
        }
    }

    public TaggedWrapper(CoroutineScope source) {
        this.tag = 7;
        // Copies source.a into a new HashMap and wraps it read-only, so later changes to source.a
        // do not show here.
        this.value = Collections.unmodifiableMap(new HashMap(source.a));
    }

    public TaggedWrapper(Object ignored) {
        this.tag = 10;
        // The constructor argument is ignored, and the callback holds this wrapper.
        this.value = new BridgeCallback(this);
    }

    public TaggedWrapper(sv unused) {
        this.tag = 20;
        // One count: the first of onComplete, onFailure or onFinished releases waiters, and later
        // calls change nothing.
        this.value = new CountDownLatch(1);
    }

    public TaggedWrapper(Payload payload) {
        this(12, payload);
    }

    public final TraceProto buildTraceProto() {
        TraceBuilder newBuilder = TraceProto.newBuilder();
        newBuilder.setName(((Trace) this.value).B);
        // The start time is taken from epochMicros, while the duration below is computed from
        // micros.
        newBuilder.setStartMicros(((Trace) this.value).I.epochMicros);
        Trace trace = (Trace) this.value;
        Timestamp start = trace.I;
        Timestamp end = trace.J;
        // For example, start micros 1,000,000 and end micros 1,250,000 give a duration of 250,000.
        newBuilder.setDurationMicros(end.micros - start.micros);
        for (Counter counter : (Collection<Counter>) ((Trace) this.value).C.values()) {
            newBuilder.putCounter(counter.name, counter.value.get());
        }
        ArrayList subtraces = ((Trace) this.value).F;
        if (!subtraces.isEmpty()) {
            for (Trace subtrace : (ArrayList<Trace>) subtraces) {
                // Each subtrace is converted by a temporary tag-24 wrapper, so nesting recurses to
                // any depth.
                newBuilder.addSubtrace(new TaggedWrapper(24, subtrace).buildTraceProto());
            }
        }
        Map<String, String> attributes = ((Trace) this.value).getAttributes();
        newBuilder.ensureMutable();
        TraceProto.customAttributes((TraceProto) newBuilder.message).putAll(attributes);
        Trace owner = (Trace) this.value;
        List perfSessions;
        // The session list is copied under its own lock with null entries dropped, so the later
        // proto conversion works on a stable snapshot.
        synchronized (owner.E) {
            ArrayList nonNullSessions = new ArrayList();
            for (PerfSession session : (List<PerfSession>) owner.E) {
                if (session != null) {
                    nonNullSessions.add(session);
                }
            }
            perfSessions = Collections.unmodifiableList(nonNullSessions);
        }
        SessionProto[] proto = PerfSession.toProtos(perfSessions);
        // Sessions are added only when toProtos returns an array.
        if (proto != null) {
            List asList = Arrays.asList(proto);
            newBuilder.ensureMutable();
            TraceProto.addSessions((TraceProto) newBuilder.message, asList);
        }
        return (TraceProto) newBuilder.build();
    }

    public static TaggedWrapper fromCode(String code) {
        // Only a single-character code is decoded; null, empty or longer strings give
        // UNINITIALIZED.
        AnimationState state = (TextUtils.isEmpty(code) || code.length() > 1) ? AnimationState.UNINITIALIZED : ConsentCodes.fromChar(code.charAt(0));
        return new TaggedWrapper(19, state);
    }

    @Override
    public Object create() {
        switch (this.tag) {
            case 14:
                // Returns whatever d last stored, or the value passed to the constructor if d has
                // not run.
                return this.value;
            case 17:
                // Wraps the Application that the held AppProvider creates.
                return new ApplicationHolder((Application) ((AppProvider) this.value).create());
            default:
                r4_2 source = (r4_2) this.value;
                // Other tags run the query on the r4_2 source; a null cursor gives an empty map,
                // and otherwise column 0 of each row is the key and column 1 the value.
                Cursor cursor = source.y.query(source.z, r4_2.G, null, null, null);
                Object result;
                if (cursor == null) {
                    result = Collections.emptyMap();
                } else {
                    Map map;
                    try {
                        int count = cursor.getCount();
                        if (count == 0) {
                            map = Collections.emptyMap();
                        } else {
                            // small result sets use the compact map
                            if (count <= 256) {
                                map = new SmallMap(count);
                            } else {
                                // Capacity equal to the row count with load factor 1.0 lets, for
                                // example, 300 rows go in without a resize.
                                map = new HashMap(count, 1.0F);
                            }
                            while (cursor.moveToNext()) {
                                map.put(cursor.getString(0), cursor.getString(1));
                            }
                        }
                    } finally {
                        // The cursor is closed even when reading a row throws.
                        cursor.close();
                    }
                    result = map;
                }
                return result;
        }
    }

    @Override
    public final Object getResult() {
        Object result = ((ResultHolder) this.value).result;
        mb1.f(result);
        return result;
    }

    @Override
    public final boolean perform(View pager) {
        // Targets the page after the one shown by the passed pager, but moves the held pager, and
        // only when vp.P is true; it returns true either way.
        int currentItem = ((ViewPager2)pager).getCurrentItem() + 1;
        ViewPager2 vp = ((PagerHolder)value).pager;
        if (vp.P) {
            vp.c(currentItem, true);
        }
        return true;
    }

    @Override
    public int getPosition(Object operand) {
        return ((ListItem) operand).position;
    }

    @Override
    public boolean isSelected(Object interactableArea) {
        return ((ListItem) interactableArea).selected;
    }

    @Override
    public void logEvent(Bundle bundle, String name) {
        // Does nothing until setListener stores a sink; each event becomes a breadcrumb of "$A$:"
        // plus the event JSON, stamped with milliseconds since core.startMs.
        BreadcrumbSink breadcrumbSink = (BreadcrumbSink) this.value;
        if (breadcrumbSink != null) {
            try {
                String entryText = "$A$:" + eventToJson(bundle, name);
                Core core = breadcrumbSink.core;
                long elapsed = System.currentTimeMillis() - core.startMs;
                Recorder recorder = core.recorder;
                BreadcrumbEntry entry = new BreadcrumbEntry(recorder, elapsed, entryText);
                recorder.queue.submit(entry);
            } catch (JSONException unused) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * For example, name "open" with bundle key id set to 5 gives
     * {"name":"open","parameters":{"id":5}}, one parameter per bundle key.
     */
    public static String eventToJson(Bundle bundle, String name) throws JSONException {
        JSONObject eventJson = new JSONObject();
        JSONObject paramsJson = new JSONObject();
        for(String key: bundle.keySet()){
            paramsJson.put(key, bundle.get(key));
        }
        eventJson.put("name", name);
        eventJson.put("parameters", paramsJson);
        return eventJson.toString();
    }

    public static ByteArrayInputStream decodeImageDataUrl(String url) {
        byte[] data;

        // Accepts only a data:image URL whose header before the first comma ends in ";base64",
        // such as data:image/png;base64,... ; any other form throws IllegalArgumentException.
        if (!url.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }

        int commaPos = url.indexOf(',');
        if (commaPos == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }

        String header = url.substring(0, commaPos);
        if (!header.endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }

        String base64Encoded = url.substring(commaPos + 1);
        // Everything after the first comma is decoded, and malformed base64 makes Base64.decode
        // throw IllegalArgumentException.
        data = Base64.decode(base64Encoded, Base64.DEFAULT);

        return new ByteArrayInputStream(data);
    }

    @Override
    public void onStatus(int status) {
    }

    /**
     * Completion, failure and finish all count down the same latch, so a waiter wakes however the
     * task ends.
     */
    @Override
    public final void onComplete(Object taskResult) {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public final void onFailure(Exception exception) {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public final void onFinished() {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public final void d(Object task) {
        // Tag 14 only stores the task for create to return.
        switch (this.tag) {
            case 14:
                this.value = task;
                return;
            default:
                // Other tags expect a WebViewReady; when SdkConfig's value for fe_2.y8 is true,
                // the success is logged with the retry count and the session is marked
                // initialized.
                WebViewReady ready = (WebViewReady) task;
                AppLog.debug("Initialized webview successfully for SDKCore.");
                be_2 flag = fe_2.y8;
                if (((boolean)SdkConfig.instance.flags.get(flag))) {
                    WebViewSession holder = (WebViewSession) this.value; com.bumptech.glide.d_2.t(holder.sessionLog, holder.sessionKey, "sgs", new Pair("sgi_rn", Integer.toString(holder.retryCount.get())));
                    ((WebViewSession) this.value).initialized.set(true);
                }
                return;
        }
    }

    @Override
    public final void dispatchEvent(Event p0) {
        ((EventRouter)value).route(p0);
    }

    /**
     * Logs the failure and records its message and the retry count before deciding whether to
     * retry.
     */
    @Override
    public final void w(Throwable error) {
        Diagnostics.instance.logger.error("SignalGeneratorImpl.initializeWebViewForSignalCollection", error);
        com.bumptech.glide.d_2.t(
                ((WebViewSession) value).sessionLog,
                ((WebViewSession) value).sessionKey,
                "sgf",
                new Pair<>("sgf_reason", error.getMessage()),
                new Pair<>("sgi_rn", Integer.toString(((WebViewSession) value).retryCount.get()))
        );
        AppLog.warn("Failed to initialize webview for loading SDKCore. ", error);
        be_2 flag = fe_2.y8;
        if ((boolean)SdkConfig.instance.flags.get(flag)){
            if(!((WebViewSession) this.value).initialized.get()){
                // The count is read before incrementing, so a limit of 3 from fe_2.z8 allows
                // retries at counts 0, 1 and 2, three in all.
                int n = ((WebViewSession) this.value).retryCount.getAndIncrement();
                be_2 retryLimitFlag = fe_2.z8;
                if(n < (int)SdkConfig.instance.flags.get(retryLimitFlag)){
                    ((WebViewSession) this.value).retry();
                }
            }
        }
    }

    @Override
    public void onProgress(int pendingResultCount) {
    }

    public final void removeListener(ListenerKey listener) {
        // Entries match by identity; each match is flagged removed and then deleted, which is
        // allowed mid-loop because the copy-on-write list iterates over a snapshot.
        for (ListenerEntry listenerEntry : (CopyOnWriteArrayList<ListenerEntry>) this.value) {
            if (listenerEntry.key == listener) {
                listenerEntry.removed = true;
                ((CopyOnWriteArrayList) this.value).remove(listenerEntry);
            }
        }
    }

    @Override
    public final void setListener(BreadcrumbSink breadcrumbSink) {
        // Stores the sink that logEvent reads; passing null makes logEvent a no-op.
        this.value = breadcrumbSink;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }
}
