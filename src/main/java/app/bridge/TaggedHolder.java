/*
 * Adapter whose int tag decides what its single value object holds, and so which of its many
 * interface methods can work. Most methods cast value to the one type their interface needs, such
 * as a MediaCodec, a playback control, an ActionMenuView or a web session. Calling a method on a
 * holder built for another tag fails with a ClassCastException. Tag 20 holds an EnumMap of purpose
 * to status: fromConsentString parses it, and toString writes it back in the same format, a
 * leading '1' then one status code per Purpose in declaration order.
 */
package app.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.p_2;

import com.google.android.gms.internal.ads.e11;
import com.google.android.gms.internal.ads.o5_2;
import com.google.android.gms.internal.ads.q5_2;
import app.util.ImpossibleCast;
import com.google.android.gms.internal.ads.yr;
import com.google.android.gms.internal.measurement.p4_2;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;

import app.insets.Api29Builder;
import app.insets.Api30Builder;
import app.insets.BaseBuilder;
import app.insets.InsetsListener;
import app.insets.ViewCompatTags;
import app.insets.WindowInsetsCompat;

import app.consent.AnimationListener;
import app.consent.BannerProvider;
import app.consent.InsetsBuilder;
import app.consent.Purpose;
import app.consent.PurposeStatus;

import app.access.ViewCommand;
import app.image.ContextBinding;
import app.image.ImageListUpdater;
import app.context.ContextProvider;
import app.icon.IconBinder;
import app.menu.MenuBuilder;
import app.menu.MenuCallback;
import app.result.ResultCallback;
import app.media.MediaSink;
import app.render.Processor;
import app.render.ProcessorRequest;
import app.render.RenderFactory;
import app.render.RenderListener;
import app.render.impl.ProcessorAdapter;
import app.cache.ControlListener;
import app.config.AppSettings;
import app.config.Config;
import app.config.ConfigHolder;
import app.config.Interceptor;
import app.log2.SerializeRequest;
import app.log2.Serializer;
import app.web.WebViewSession;
import app.ads.BannerView;
import app.recovery.ui.PasswordSetFragment;
import app.util.LockStore;
import app.playback.PlaybackControl;
import app.crypto.CryptoBuffer;
import app.holder.HolderSource;
import app.item.ItemInfo;

public final class TaggedHolder implements InsetsListener, MenuCallback, ResultCallback, ViewCommand, RenderFactory, RenderListener, com.bumptech.glide.load.data.g_2, MediaSink, o5_2, e11, ControlListener, Interceptor, BannerProvider, Serializer, ContextProvider {
    /**
     * Tag 4 holds an insets builder, 8 and unlisted tags an ArrayDeque, 10 a TaggedWrapper, 13 a
     * HolderSource and 20 the purpose map.
     */
    public Object value;
    public int tag;

    public TaggedHolder(int tag)
    {
        this.tag = tag;
        switch (tag) {
            case 4:
                // The builder is picked by SDK level: 30 and up, 29, or a base builder below that.
                if (Build.VERSION.SDK_INT >= 30) {
                    value = new Api30Builder();
                } else if (Build.VERSION.SDK_INT >= 29) {
                    value = new Api29Builder();
                } else {
                    value = new BaseBuilder();
                }
                break;
            case 8:
                value = new ArrayDeque();
                break;
            case 10:
                // The wrapper's argument is ignored and it gets tag 10; createProcessor later
                // wraps this same object.
                value = new TaggedWrapper((Object) null);
                break;
            case 20:
                value = new EnumMap<>(Purpose.class);
                break;
            default:
                value = new ArrayDeque();
                break;
        }
    }

    public TaggedHolder(HolderSource value) {
        this(13, value);
    }

    public TaggedHolder(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }

    /**
     * Copies the entries into a fresh map, so later changes to the passed map do not reach this
     * holder.
     */
    public TaggedHolder(EnumMap map) {
        tag = 20;
        EnumMap tmp= new EnumMap<>(Purpose.class);
        value = tmp;
        tmp.putAll(map);
    }

    @Override
    public boolean perform(View decorView) {
        ImpossibleCast.check(value);
        throw null;
    }

    @Override
    public void d() {
    }

    public static TaggedHolder fromConsentString(String consentString) {
        EnumMap<Purpose, PurposeStatus> purposeStatuses = new EnumMap<>(Purpose.class);

        // Needs a '1' first and at least one code per Purpose after it; a shorter string or
        // another first char gives an empty map, which toString writes as all UNSET. Characters
        // past the last Purpose are ignored.
        if (consentString.length() <= Purpose.values().length || consentString.charAt(0) != '1')
            return new TaggedHolder(20);

        int i = 1;
        for (Purpose purpose : Purpose.values()) {
            // Character i belongs to the Purpose at index i-1; a character that matches no
            // PurposeStatus code becomes UNSET.
            char code = consentString.charAt(i++);
            PurposeStatus status = PurposeStatus.UNSET;
            for(PurposeStatus other : PurposeStatus.values()){
                if(other.code == code){
                    status = other;
                    break;
                }
            }
            purposeStatuses.put(purpose, status);
        }
        return new TaggedHolder(purposeStatuses);
    }

    /**
     * Both -20 and 0 map to API, and any unlisted code such as 10 is stored as UNSET rather than
     * rejected; value must be the tag-20 map.
     */
    public final void setPurposeFromCode(Purpose purpose, int code) {
        PurposeStatus status;
        switch (code) {
            case -30:
                status = PurposeStatus.TCF;
                break;
            case -20:
            case 0:
                status = PurposeStatus.API;
                break;
            case -10:
                status = PurposeStatus.MANIFEST;
                break;
            case 30:
                status = PurposeStatus.INITIALIZATION;
                break;
            default:
                status = PurposeStatus.UNSET;
                break;
        }
        ((EnumMap<Purpose, PurposeStatus>) value).put(purpose, status);
    }

    @Override
    public Object create() {
        // Tag 19 passes the shared default config to r0_2.A and wraps it; every other tag expects
        // value to be an ImageListUpdater and binds its context.
        switch (tag) {
            case 19:
                Config config = AppSettings.defaultConfig;
                com.google.android.gms.internal.measurement.r0_2.A(config);
                return new ConfigHolder(config);
            default:
                Context context = ((ImageListUpdater) (ContextProvider) value).getContext();
                return new ContextBinding(context);
        }
    }

    @Override
    public String toString() {
        switch (tag) {
            case 20:
                // The leading '1' is the marker fromConsentString checks, so output parses back to
                // the same map; absent entries write UNSET's code.
                StringBuilder sb = new StringBuilder("1");

                for (Purpose purpose : Purpose.values()) {
                    PurposeStatus status = ((EnumMap<Purpose, PurposeStatus>) value).get(purpose);
                    if (status == null) status = PurposeStatus.UNSET;
                    sb.append(status.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat originalInsets) {
        // The fragment supplies a replacement top inset; only when it differs are the insets
        // rebuilt with that top and the other three sides kept, otherwise the original object
        // passes through.
        int origTopInset = originalInsets.getSystemWindowInsetTop();
        int resolvedTopInset = ((PasswordRecoveryFragment) value).computeInsets(originalInsets, null);

        final WindowInsetsCompat insets;
        if (origTopInset != resolvedTopInset) {
            insets = originalInsets.inset(originalInsets.getSystemWindowInsetLeft(), resolvedTopInset,
                    originalInsets.getSystemWindowInsetRight(), originalInsets.getSystemWindowInsetBottom());
        } else {
            insets = originalInsets;
        }

        return ViewCompatTags.applyWindowInsets(v, insets);
    }

    public final void setIcon(Drawable drawable) {
        // A null drawable leaves the current icon as it is.
        if (drawable != null) {
            IconBinder.apply((IconBinder) value, drawable);
        }
    }

    @Override
    public Class getStreamType(){
        return InputStream.class;
    }

    /**
     * Offset is fixed at 0, so size must cover the data from the start of the codec's input
     * buffer.
     */
    @Override
    public void queueInput(int index, int size, long presentationTimeUs, int flags){
        ((MediaCodec) value).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    /**
     * Also uses offset 0, takes the crypto info from the buffer and always passes flags 0.
     */
    @Override
    public void queueSecureInput(int index, CryptoBuffer buffer, long time) {
        ((MediaCodec) value).queueSecureInputBuffer(index, 0, buffer.cryptoInfo, time, 0);
    }

    @Override
    public void pause(){ ((PlaybackControl) value).pause();}

    /**
     * start, shutdown and flush do nothing; only pause and adjustLevel reach the playback control.
     */
    @Override
    public void start(){}

    @Override
    public void shutdown(){}

    @Override
    public void adjustLevel(int i){
        ((PlaybackControl) value).adjustLevel(i);
    }

    @Override
    public void flush(){
    }

    /**
     * The request is ignored; every processor wraps the same TaggedWrapper held in value.
     */
    @Override
    public Processor createProcessor(ProcessorRequest request){
        return new ProcessorAdapter((TaggedWrapper) value);
    }

    @Override
    public void e(q5_2 data){
        ((yr) value).c(data);
    }

    @Override
    public void reset(){
    }

    @Override
    public void unbind(){
    }

    /**
     * Wraps the bytes directly in a stream, matching the InputStream type getStreamType reports.
     */
    @Override
    public Object toStream(byte[] bytes)
    {
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public void logEvent(String origin, String name, Bundle params) {
        // A null or empty origin records the event as "auto" with the current wall-clock time; a
        // non-empty origin takes the recorder branch and does not reach proxyInternal.
        if (!TextUtils.isEmpty(origin)) {
            ((AnimationListener) ((InsetsBuilder)value).recorder).emit();
            throw null;
        }
        ((InsetsBuilder)value).proxyInternal("auto", name, params, true, true, System.currentTimeMillis());
    }

    public final void setPurposeStatus(Purpose purpose, PurposeStatus status){
        ((EnumMap<Purpose, PurposeStatus>) value).put(purpose, status);
    }

    @Override
    public int getPosition(Object operand){
        return ((ItemInfo) operand).position;
    }

    @Override
    public boolean isSelected(Object interactableArea){
        return ((ItemInfo) interactableArea).selected;
    }

    @Override
    public void onResume()
    {}

    /**
     * Rewinds the buffer to position 0 before returning it, so each caller reads it from the
     * start.
     */
    @Override
    public Object r(){
        ((ByteBuffer) value).position(0);
        return value;
    }

    @Override
    public Object serialize(SerializeRequest request){
        ArrayList temp = new ArrayList();
        // The held collection is copied into a new list first, so p4_2.k gets that list, not the
        // original collection.
        temp.addAll((Collection) value);
        return p4_2.k(temp);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // The menu view's presenter is treated as a ToolbarHolder and the toolbar's h0.A() result
        // is returned; with no presenter the selection reports false.
        p_2 presenter = ((ActionMenuView) value).b0;

        final boolean result;

        if (presenter != null) {
            result = ((Toolbar) ((ToolbarHolder) presenter).value).h0.A();
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public void onMenuChanged(MenuBuilder menu) {
        // Menu changes go on to the menu view's own callback only when one is set.
        MenuCallback cb = ((ActionMenuView) value).T;

        if (cb != null) {
            cb.onMenuChanged(menu);
        }
    }

    @Override
    public BannerView a_4() {
        WebViewSession session = (WebViewSession) value;
        // Creates a "BANNER" request for this session and waits on its future for the resulting
        // view.
        return (BannerView) session.createRequest(session.sessionId, null, "BANNER", null, null).future.get();
    }
}
