package app.adapter;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import app.util.SlotHolder;
import androidx.appcompat.widget.m_2;
import androidx.work.impl.WorkDatabase;

import com.bumptech.glide.manager.n_2;
import com.google.android.gms.internal.ads.be_2;
import com.google.android.gms.internal.ads.fe_2;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.ads.t9_2;
import com.google.android.gms.internal.ads.vv0;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.p4_2;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import api.RemoteInvocation;

import client.ClientHandle;
import client.RemoteClient;
import client.RequestData;

import app.recovery.ClickHandler;

import codec.CodecAdapter;

import compat.CompatDelegate;
import compat.PanelState;

import core.ServiceClient;
import core.ServiceHolder;
import core.ServiceSupplier;

import crypto.CryptoData;

import engine.EngineFactory;
import engine.JobListener;
import engine.ResourceListener;

import events.EventListener;

import executors.TaskExecutor;

import flags.FlagRegistry;

import image.ByteReader;
import image.EndOfStreamException;

import inject.InstanceProvider;

import loader.ByteArrayConverter;
import loader.ContentUriLoader;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.ResourceLoader;
import loader.ResourceOpener;
import loader.StreamOpeners;
import loader.UriFetcherFactory;

import app.recovery.ui.SecurityAnswerClickListener;
import app.recovery.ui.PasswordDialogFragment;

import menu.MenuCallback;
import menu.MenuModel;
import menu.SubMenuModel;

import network.CacheDirProvider;

import overlay.OverlayController;
import overlay.OverlayEventSink;

import parcel.ParcelUtils;

import pool.ObjectPool;

import remote.DataClient;
import remote.DataServiceProxy;

import tasks.CompletionSource;
import tasks.SuccessStep;
import tasks.TaskResult;

import text.TextViewWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * Adapter serving several roles; {@code kind} selects the behaviour of methods shared between roles.
 */
public final class DelegatingAdapter
        implements MenuCallback, InstanceProvider, ByteArrayConverter, LoaderFactory, ResourceOpener, UriFetcherFactory,
        ByteReader, n_2, CodecAdapter,
        RemoteInvocation, ServiceSupplier, SuccessStep {

    /**
     * Fixes the runtime type of target. Methods cast target without checking, so calling a method
     * whose role does not match kind throws ClassCastException.
     */
    public final int kind;
    public Object target;

    public DelegatingAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final byte byteAt(int i) {
        switch (kind) {
            // Kind 6 reads through the androidx protobuf type; every other kind uses
            // com.google.protobuf.
            case 6: return ((androidx.datastore.preferences.protobuf.k_2) target).c(i);
            default: return ((com.google.protobuf.g_2) target).c(i);
        }
    }

    public final int size2() {
        switch (kind) {
            case 6: return ((androidx.datastore.preferences.protobuf.k_2) target).size();
            default: return ((com.google.protobuf.g_2) target).size();
        }
    }


    public DelegatingAdapter(TextView textView) {
        kind = 7;
        if (textView == null) {
            throw new NullPointerException("textView cannot be null");
        }
        target = new TextViewWrapper(textView);
    }

    public DelegatingAdapter(SlotHolder config) {
        kind = 26;
        this.target = config;
    }

    public DelegatingAdapter(WorkDatabase workDatabase) {
        kind = 9;
        Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
        this.target = workDatabase;
    }

    public DelegatingAdapter(OverlayController controller) {
        kind = 4;
        this.target = controller;
    }


    /**
     * Lets a checked exception escape without being declared: the cast to the erased type T is
     * never checked, so the original Throwable is thrown unchanged. It never returns. Callers
     * write "throw rethrowUnchecked(t)" only so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public final short readShort() throws IOException {
        // Returns a single byte widened to 0..255, not two bytes. The -1 from read() means end of
        // stream and is turned into an exception.
        int b = ((InputStream) target).read();
        if (b == -1) throw new EndOfStreamException();
        return (short) b;
    }

    @Override
    public final int readFully(int length, byte[] bArr) throws IOException {
        int totalRead = 0;
        int lastRead = 0;

        // Keeps reading until length bytes arrive or read() returns -1. A short read from the
        // stream does not end the loop.
        while (totalRead < length && (lastRead = ((InputStream) target).read(bArr, totalRead, length - totalRead)) != -1) {
            totalRead += lastRead;
        }
        // Throws only when the stream was already at its end. A partial read returns the smaller
        // count instead. With length 0 the loop never runs, lastRead stays 0, and 0 is returned.
        if (totalRead == 0 && lastRead == -1) {
            throw new EndOfStreamException();
        }
        return totalRead;
    }

    @Override
    public final long skipBytes(long n) throws IOException {
        long remaining;
        long bytesSkipped;
        // A negative count returns 0 without touching the stream.
        if (n < 0) {
            return 0L;
        }
        for (remaining = n; remaining > 0L; remaining -= bytesSkipped) {
            bytesSkipped = ((InputStream) target).skip(remaining);
            if (bytesSkipped <= 0L) {
                // skip() made no progress: consume a single byte to detect end of stream
                if (((InputStream) target).read() == -1) {
                    break;
                }
                bytesSkipped = 1;
            }
        }
        // This is the count actually skipped. For example, n = 10 on a stream with 4 bytes left
        // returns 4.
        return n - remaining;
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        // Java evaluates the left operand first, so the first byte becomes the high byte
        // (big-endian). Bytes 0x12 then 0x34 give 0x1234 = 4660.
        int b1 = readShort();
        return (b1 << 8) | readShort();
    }

    @Override
    public final MediaCodec getCodec() {
        return (MediaCodec) target;
    }

    @Override
    public final MediaFormat getOutputFormat2() {
        return ((MediaCodec) target).getOutputFormat();
    }

    @Override
    public final void configure2(MediaFormat format, Surface surface, MediaCrypto crypto) {
        ((MediaCodec) target).configure(format, surface, crypto, 0);
    }

    @Override
    public final void start() {
        ((MediaCodec) target).start();
    }

    @Override
    public final void flush() {
        ((MediaCodec) target).flush();
    }

    @Override
    public final int dequeueInputBuffer2() {
        // A zero timeout returns at once, with a negative status when no buffer is free.
        // dequeueOutputBuffer2 behaves the same way.
        return ((MediaCodec) target).dequeueInputBuffer(0L);
    }

    @Override
    public final void queueSecureInputBuffer2(int index, CryptoData cryptoData, long presentationTimeUs) {
        ((MediaCodec) target).queueSecureInputBuffer(index, 0, cryptoData.cryptoInfo, presentationTimeUs, 0);
    }

    @Override
    public final void queueInputBuffer2(int index, int size, long presentationTimeUs, int flags) {
        ((MediaCodec) target).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public final int dequeueOutputBuffer2(MediaCodec.BufferInfo bufferInfo) {
        return ((MediaCodec) target).dequeueOutputBuffer(bufferInfo, 0L);
    }

    public final void handleOverlayEvent(vv0 event) {
        OverlayEventSink backDialog = (OverlayEventSink) target;
        backDialog.getClass();
        String token = event.b;
        if (!TextUtils.isEmpty(token)) {
            be_2 overlayAction = fe_2.H9;
            FlagRegistry q = FlagRegistry.shared;
            // The token is kept only when the event carries a non-empty string and the flag reads
            // false.
            if (!((Boolean) q.reader.read(overlayAction)).booleanValue()) {
                backDialog.token = token;
            }
        }
        int i = event.a;
        String eventName;
        switch (i) {
            case 8152:
                eventName = "onLMDOverlayOpened";
                break;
            case 8153:
                eventName = "onLMDOverlayClicked";
                break;
            case 8155:
                eventName = "onLMDOverlayClose";
                break;
            // This event clears the stored state and reports nothing.
            case 8157:
                backDialog.token = null;
                backDialog.extra = null;
                backDialog.active = false;
                return;
            // All three codes report one failure event, with the numeric code passed as "error".
            // Unlisted codes are ignored.
            case 8160:
            case 8161:
            case 8162: {
                HashMap map = new HashMap();
                map.put("error", String.valueOf(i));
                backDialog.reportEventWithParams("onLMDOverlayFailedToOpen", map);
                return;
            }
            default:
                return;
        }
        backDialog.reportEvent(eventName);
    }

    public static String cacheFileName(String url, CacheFileType fileType, boolean temp) {
        StringBuilder append = new StringBuilder("lottie_cache_").append(url.replaceAll("\\W+", ""));
        String extension = fileType.extension;
        return append.append(temp ? ".temp".concat(extension) : extension).toString();
    }

    @Override
    public final void invokeRemote(ClientHandle handle, Object completionSource) {
        try {
            RemoteClient client = (DataClient) handle;
            CompletionSource completion = (CompletionSource) completionSource;
            t9_2 proxy = (DataServiceProxy) client.getService();
            Parcelable request = (RequestData) target;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.A);
            int flag = ParcelUtils.flag;
            // Writes a presence marker (0 for null, 1 otherwise) so the receiver knows whether a
            // request body follows.
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY and no reply parcel is passed. The completion
                // below therefore means only that the call was dispatched, not that it was
                // handled.
                proxy.z.transact(1, parcel, null, 1);
            } finally {
                // Recycled in finally so the pooled parcel is returned even when transact throws.
                parcel.recycle();
            }
            completion.setResult(null);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public final void shutdown() {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final String toString() {
        return super.toString();
    }

    @Override
    public final void onCloseMenu(MenuModel clickedMenu, boolean allMenus) {
        switch (kind) {
            case 2: {
                MenuModel rootMenu = clickedMenu.getRootMenu();
                int isSubMenu = rootMenu != clickedMenu ? 1 : 0;
                CompatDelegate delegate = (CompatDelegate) target;
                // A submenu is resolved to its root, because panels are matched by the root menu's
                // identity.
                if (isSubMenu != 0) clickedMenu = rootMenu;

                PanelState[] panels = delegate.panels;
                int length = panels != null ? panels.length : 0;

                PanelState panel = null;
                for (int i = 0; i < length; i++) {
                    PanelState temp = panels[i];
                    if (temp != null && temp.menu == clickedMenu) {
                        panel = temp;
                        break;
                    }
                }
                if (panel != null) {
                    CompatDelegate owner = (CompatDelegate) target;
                    // When the closed menu was a submenu, the root panel is reported closed and
                    // then closed fully, regardless of allMenus. If no panel matches, nothing
                    // happens.
                    if (isSubMenu != 0) {
                        owner.callOnPanelClosed(panel.featureId, panel, rootMenu);
                        CompatDelegate closeMenu = (CompatDelegate) target;
                        closeMenu.closePanel(panel, true);
                    } else {
                        owner.closePanel(panel, allMenus);
                    }
                }
                break;
            }
            default: {
                // A submenu closes its whole root menu before the callback is told.
                if ((clickedMenu instanceof SubMenuModel)) {
                    clickedMenu.getRootMenu().close(false);
                }
                m_2 presenter = (m_2) target;
                MenuCallback appMenu = presenter.C;
                if (appMenu != null) {
                    appMenu.onCloseMenu(clickedMenu, allMenus);
                }
                break;
            }
        }
    }

    @Override
    public final boolean onSubMenuSelected(MenuModel subMenu) {
        switch (kind) {
            case 2: {
                // Only the root menu notifies the window callback. This is skipped while there is
                // no callback or the delegate is destroyed. Kind 2 always returns true.
                if (subMenu == subMenu.getRootMenu()) {
                    CompatDelegate delegate = (CompatDelegate) target;
                    if (delegate.hasActionBar) {
                        Window.Callback w = delegate.getWindowCallback();
                        if (w != null && !((CompatDelegate) target).destroyed) {
                            w.onMenuOpened(108, subMenu);
                        }
                    }
                }
                return true;
            }
            default: {
                m_2 presenter = (m_2) target;
                // Selecting the presenter's own menu A, or having no callback, returns false.
                if (subMenu != presenter.A) {
                    SubMenuModel subMenuModel = (SubMenuModel) subMenu;
                    subMenuModel.item.getClass();
                    m_2 owner = (m_2) target;
                    MenuCallback callback = owner.C;
                    if (callback != null) {
                        return callback.onSubMenuSelected(subMenu);
                    }
                    return false;
                }
                return false;
            }
        }
    }

    @Override
    public final TaskResult resolveVoid(Object result) {
        Void ignored = (Void) result;
        return p4_2.k(Boolean.TRUE);
    }

    public final File writeCacheFile(String url, InputStream inputStream, CacheFileType fileType) throws IOException {
        // Writes to the ".temp" name, and the returned file is that temp file.
        String cacheFileName = cacheFileName(url, fileType, true);
        File file = new File(getNetworkCacheDir(), cacheFileName);
        // Both streams are closed even when reading or writing throws. This method takes ownership
        // of inputStream.
        try {
            OutputStream outputStream = new FileOutputStream(file);
            try {
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(bArr, 0, read);
                }
                outputStream.flush();
            } finally {
                outputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

    public final File getNetworkCacheDir() {
        CacheDirProvider provider = (CacheDirProvider) target;
        provider.getClass();
        File file = new File(provider.context.getCacheDir(), "lottie_network_cache");
        // A plain file at this path would block mkdirs, so it is deleted first.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    @Override
    public final Object createLoader() {
        ServiceHolder holder = (ServiceHolder) target;
        ServiceHolder inner = (ServiceHolder) holder.delegate;
        return new ServiceClient(inner);
    }

    @Override
    public final Class getDataClass() {
        switch (kind) {
            // Kind 12 yields ByteBuffer data, matching wrapBuffer. Every other kind yields
            // InputStream.
            case 12: return ByteBuffer.class;
            default: return InputStream.class;
        }
    }

    public final void registerEventListener(EventListener listener) {
        j1_2 measurement = (j1_2) target;
        measurement.getClass();
        h1_2 wrapper;
        synchronized (measurement.e) {
            // Duplicates are detected with equals() on the listener, and the existing registration
            // is kept.
            for (int i = 0; i < measurement.e.size(); i++) {
                if (listener.equals(((Pair) measurement.e.get(i)).first)) {
                    Log.w(measurement.a, "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new h1_2(listener);
            // Recorded under the lock before remote registration, so a second call is rejected
            // even when the registration below is still pending.
            measurement.e.add(new Pair(listener, wrapper));
        }
        h1_2 registeredWrapper = wrapper;
        // The service call happens outside the lock. When there is no service, or the direct call
        // fails, registration is queued through f with the same wrapper.
        if (measurement.i != null) {
            try {
                measurement.i.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e2) {
                Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        k1_2 task = new k1_2(measurement, registeredWrapper, 2);
        measurement.f(task);
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 openUri(Uri uri) {
        return new com.bumptech.glide.load.data.o_2((ContentResolver) target, uri);
    }

    @Override
    public final Loader createFetcher(LoaderRegistry registry) {
        switch (kind) {
            // Kind 13 opens streams through this adapter, while kind 14 uses the default opener.
            // Other kinds load content URIs through openUri.
            case 13: return new ResourceLoader((Context) target, this);
            case 14: return new ResourceLoader((Resources) target, StreamOpeners.defaultOpener);
            default: return new ContentUriLoader(this);
        }
    }

    @Override
    public final Object buildConfig() {
        SlotHolder config = (SlotHolder) target;
        return new EngineFactory((TaskExecutor) config.slot1, (TaskExecutor) config.slot2, (TaskExecutor) config.slot4,
                (TaskExecutor) config.slot3, (JobListener) config.slot5, (ResourceListener) config.slot6, (ObjectPool) config.slot7);
    }

    @Override
    public final Object loadRawResource(Resources resources, int i, Resources.Theme theme) {
        // The theme is ignored. The caller closes the stream through closeResource.
        return resources.openRawResource(i);
    }

    @Override
    public final void closeResource(Object resource) throws IOException {
        ((InputStream) resource).close();
    }

    @Override
    public final Object wrapBuffer(byte[] array) {
        return ByteBuffer.wrap(array);
    }

}
