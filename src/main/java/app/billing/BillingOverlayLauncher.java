/*
 * Builds an ad overlay request from stored ad objects and launches it, and separately registers
 * two InsetsListener receivers for purchase-update broadcasts. The two constructors fill the same
 * Object fields with different kinds of values, and each method relies on one of them. C casts
 * owner, source, adConfig, adView, requestInfo, primary and secondary to the types the
 * eight-argument constructor stores. registerReceivers casts owner to Context and primary and
 * secondary to InsetsListener, as the three-argument constructor stores them. The enabled flag,
 * set by the eight-argument constructor or by registerReceivers, decides whether C reads its
 * settings from primary or uses defaults.
 */
package app.billing;

import android.content.Context;
import android.content.IntentFilter;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.ag0;
import com.google.android.gms.internal.ads.aq0;
import com.google.android.gms.internal.ads.gq0;
import com.google.android.gms.internal.ads.gu;
import com.google.android.gms.internal.ads.l10;
import com.google.android.gms.internal.ads.li;
import com.google.android.gms.internal.ads.mb1;
import com.google.android.gms.internal.ads.nu;
import com.google.android.gms.internal.ads.sr;
import com.google.android.gms.internal.ads.w50;
import com.google.android.gms.internal.ads.wp0;
import com.google.android.gms.internal.ads.xv;
import com.google.android.gms.internal.ads.yr;
import com.google.android.gms.internal.ads.z50;

import adcore.AdServices;
import adcore.OverlayParams;
import dynamic.Wrapped;
import logging.AdLog;
import overlay.OverlayLauncher;
import targeting.OrientationInfo;

public final class BillingOverlayLauncher implements z50 {
    public final Object owner;
    public final Object source;
    public final Object adConfig;
    public final Object adView;
    public final Object requestInfo;
    public final Object primary;
    public final Object secondary;
    public boolean enabled;

    /**
     * Pairs with registerReceivers: adConfig and adView stay null here, and C dereferences both,
     * so C needs an instance from the eight-argument constructor.
     */
    public BillingOverlayLauncher(Context context, BillingListener listener, BillingLoader billingLoader) {
        this.owner = context;
        this.source = listener;
        this.adConfig = null;
        this.adView = null;
        this.requestInfo = billingLoader;
        // The two receivers differ only in the flag passed in; registerReceivers binds secondary
        // to the local-broadcast filter and primary to the purchases-updated filter.
        this.primary = new InsetsListener(this, true);
        this.secondary = new InsetsListener(this, false);
    }

    /**
     * Turns the stored settings, the caller's immersive flag and the orientation rule below into
     * OverlayParams and an AdOverlayInfoParcel, then hands the parcel to OverlayLauncher.launch.
     */
    @Override
    public final void C(boolean immersive, Context context, l10 listener) {
        xv adWebView = (xv) mb1.a0((Wrapped) this.source);
        gu view = (gu) this.adView;
        view.Y0(true);
        boolean active = this.enabled;
        Object settings = this.primary;
        // With enabled false, the three settings fall back to allowed = true, sharedFlag = false
        // and sharedValue = 0.0F without touching primary.
        boolean allowed = active ? ((li) settings).a(true) : true;
        boolean activeNow = this.enabled;
        boolean sharedFlag;
        if (activeNow) {
            li lock = (li) settings;
            // Each field is read under the settings object's own monitor, in two separate critical
            // sections, so another thread can change c between the two reads.
            synchronized (lock) {
                sharedFlag = lock.b;
            }
        } else {
            sharedFlag = false;
        }
        float sharedValue;
        if (activeNow) {
            li lock = (li) settings;
            synchronized (lock) {
                sharedValue = lock.c;
            }
        } else {
            sharedValue = 0.0F;
        }
        wp0 config = (wp0) this.adConfig;
        boolean configFlag = config.O;
        OverlayParams params = new OverlayParams(allowed, true, sharedFlag, sharedValue, immersive, configFlag, false);
        if (listener != null) {
            listener.l();
        }
        OverlayLauncher launcher = AdServices.instance.overlayLauncher;
        w50 overlayAdapter = (w50) adWebView.R.g();
        int orientation = config.Q;
        Object request = this.requestInfo;
        // Without an explicit orientation, fall back to the one requested by targeting.
        if (orientation == -1) {
            OrientationInfo targeting = ((gq0) request).j;
            if (targeting != null) {
                int targetOrientation = targeting.orientation;
                // Worked case: config.Q is -1 and targeting orientation 1 gives 7, 2 gives 6.
                if (targetOrientation == 1) {
                    orientation = 7;
                } else if (targetOrientation == 2) {
                    orientation = 6;
                } else {
                    AdLog.error("Error setting app open orientation; no targeting orientation available.");
                    // This branch is reached only when config.Q is -1, so orientation stays -1
                    // after the error is logged.
                    orientation = config.Q;
                }
            } else {
                AdLog.error("Error setting app open orientation; no targeting orientation available.");
                orientation = config.Q;
            }
        }
        sr ad = (sr) this.owner;
        String str = config.B;
        aq0 adInfo = config.s;
        String str2 = adInfo.b;
        String str3 = adInfo.a;
        gq0 requestConfig = (gq0) request;
        // The secondary handler goes into the parcel only when config.i0 is set; otherwise the
        // parcel gets null.
        ag0 handler = config.i0 ? (ag0) this.secondary : null;
        String str4 = requestConfig.f;
        OverlayLauncher.launch(context, new AdOverlayInfoParcel(overlayAdapter, view, orientation, ad, str, params, str2, str3, str4, listener, handler), true);
    }

    /**
     * Builds one filter for purchase updates and a second for the local-broadcast and
     * alternative-billing actions, then registers secondary before primary.
     */
    public final void registerReceivers(boolean enabled) {
        IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        IntentFilter intentFilter2 = new IntentFilter("com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED");
        intentFilter2.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
        // Stored before registering, so the flag set here is what the check below and later C
        // calls see.
        this.enabled = enabled;
        InsetsListener localBroadcastReceiver = (InsetsListener) this.secondary;
        Context context = (Context) this.owner;
        localBroadcastReceiver.register(context, intentFilter2);

        if (this.enabled) {
            // Locked on the class so the static flag flips at most once across threads; with
            // enabled false it is left as it was.
            synchronized (RestoreErrorReporter.class) {
                if (!RestoreErrorReporter.initialized) {
                    RestoreErrorReporter.initialized = true;
                }
            }
        }

        ((InsetsListener) this.primary).register(context, intentFilter);
    }

    /**
     * The form C expects; enabled comes from the caller rather than from registerReceivers.
     */
    public BillingOverlayLauncher(sr ad, yr wrapper, wp0 config, nu view, gq0 request, boolean enabled, li settings, ag0 handler) {
        this.owner = ad;
        this.source = wrapper;
        this.adConfig = config;
        this.adView = view;
        this.requestInfo = request;
        this.enabled = enabled;
        this.primary = settings;
        this.secondary = handler;
    }
}
