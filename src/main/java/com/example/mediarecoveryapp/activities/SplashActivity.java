/*
 * Runs the launch screen. It applies the saved language to the default Locale, shows the splash
 * layout, and queues a consent refresh on the consent updater's executor. Mobile Ads
 * initialisation goes through initializeAds, which onCreate calls only when consent already allows
 * ad requests. The adsInitStarted flag makes every call after the first return at once.
 * initializeAds registers an AdsInitCallback with the shared MobileAdsInitializer and starts
 * initialisation if none is running or finished. navigateToNext picks the next activity from the
 * showFirstScreen preference and closes the splash.
 */
package com.example.mediarecoveryapp.activities;

import a7.o_2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.be_2;
import com.google.android.gms.internal.ads.ef;
import com.google.android.gms.internal.ads.fe_2;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.ads.lr;
import com.google.android.gms.internal.ads.wk;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import activity.LazyInitializer;
import activity.BaseActivity;
import activity.ConsentListener;
import activity.AdsInitCallback;

import request.RequestConfigurationBuilder;

import mobileads.IMobileAdsService;
import mobileads.InitRunnable;
import mobileads.OnInitListener;
import mobileads.MobileAdsInitializer;
import mobileads.AdsSettings;
import mobileads.RequestConfigurationWrapper;

import logging.AdLog;

import consent.DocumentsBinding;
import consent.ConsentProvider;
import consent.ViewCompatTags;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import app.insets.ActionRunnable;

import kotlin.Lazy;
import kotlin.LazyKt;

import consent.ConsentUpdater;

/**
 * The lint check that flags custom splash screens is suppressed because this activity serves as
 * the splash itself.
 */
@SuppressLint("CustomSplashScreen") // Suppress lint warning for custom splash
public final class SplashActivity extends BaseActivity {

    /**
     * Lazy holder built by the SPLASH initializer on first access.
     */
    public final Lazy adHelperLazy =
            LazyKt.lazy(LazyInitializer.SPLASH);
    /**
     * Assigned twice in onCreate from the consent provider; the null check before canRequestAds
     * reads this field.
     */
    public ViewCompatTags consentInformation;

    // Atomic flag to prevent double init
    public final AtomicBoolean adsInitStarted = new AtomicBoolean(false);

    // Navigates to the next screen
    public final void navigateToNext() {
        // showFirstScreen defaults to true, so with no stored value the user is sent to
        // LanguageActivity. Only once the key is stored as false does the splash go straight to
        // MainActivity.
        Intent nextActivity;
        if (getPreferences().getSettings().sharedPreferences.getBoolean("showFirstScreen", true)) {
            nextActivity = new Intent(SplashActivity.this, LanguageActivity.class);
        } else {
            nextActivity = new Intent(SplashActivity.this, MainActivity.class);
        }
        startActivity(nextActivity);
        // Finishing removes the splash from the back stack, so pressing Back on the next screen
        // does not return here.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Load saved language
        String language = getPreferences().getSettings().sharedPreferences.getString("LANGUAGE_CODE", "");
        this.consentInformation = (ViewCompatTags) ((ConsentProvider) DocumentsBinding.from(this).consentProvider).getConsentInformation();
        Intrinsics.checkNotNullExpressionValue(this.consentInformation, "getConsentInformation(...)");
        // An empty or null stored code falls back to the device default locale.
        Locale locale = language != null && !language.isEmpty() ? new Locale(language) :
                Locale.getDefault();

        // Sets the process-wide default locale, which later locale-sensitive formatting in this
        // process picks up.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.setLocale(locale);

        setContentView(R.layout.activity_splash);

        // Build the request parameters for the consent update
        RequestConfigurationBuilder paramsBuilder = new RequestConfigurationBuilder();
        // tagForChild is set on the first builder, and the copy built from it is what the consent
        // request receives.
        paramsBuilder.tagForChild = false;
        RequestConfigurationBuilder requestParams = new RequestConfigurationBuilder(paramsBuilder);
        this.consentInformation = (ViewCompatTags) ((ConsentProvider) DocumentsBinding.from(this).consentProvider).getConsentInformation();
        Intrinsics.checkNotNullExpressionValue(this.consentInformation, "getConsentInformation(...)");

        ConsentListener consentListener = new ConsentListener(this);
        ConsentListener errorListener = new ConsentListener(this);
        ViewCompatTags consentInfo = this.consentInformation;
        // The updating flag is set under the consent object's lock before the request is queued,
        // so threads that read it under the same lock see it set.
        synchronized (consentInfo.lock) {
            consentInfo.updating = true;
        }
        ConsentUpdater consentUpdater = consentInfo.form;
        consentUpdater.getClass();
        // The consent request runs on the consentUpdater's executor, so onCreate returns without waiting;
        // the two ConsentListener instances receive the outcome.
        ActionRunnable actionRunnable = new ActionRunnable(consentUpdater, this, requestParams, consentListener, errorListener, 4, 0);
        ((Executor) consentUpdater.executor).execute(actionRunnable);
        if (this.consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }

        // If already allowed to show ads, init immediately
        if (consentInformation.canRequestAds()) {
            initializeAds();
        }


    }

    // Registers the callback once and starts the Mobile Ads initialization if it has not begun yet
    public final void initializeAds() {
        // getAndSet returns the previous value, so only the first caller sees false and goes on. A
        // second call finds true and returns without registering anything.
        if (adsInitStarted.getAndSet(true)) return;

        AdsInitCallback adsInitCallback = new AdsInitCallback(this);
        MobileAdsInitializer initializer = MobileAdsInitializer.getInstance();
        // Under the initializer's lock there are three cases. If initialisation is already
        // running, the callback is queued and the method returns. If it has not started, the
        // callback is queued and the break leaves the block so this call starts it. If it has
        // already finished, the callback receives the current status at once and the method
        // returns.
        Object lock = initializer.lock;
        registerListener:
        {
            synchronized (lock) {
                if (initializer.initializing) {
                    ((ArrayList) initializer.listeners).add(adsInitCallback);
                } else {
                    if (!initializer.initialized) {
                        initializer.initializing = true;
                        ((ArrayList) initializer.listeners).add(adsInitCallback);
                        break registerListener;
                    }
                    adsInitCallback.onInitialized(initializer.getInitializationStatus());
                }
                return;
            }
        }
        // Service setup holds a separate lock. A RemoteException during setup is only logged, and
        // the code still goes on to choose a thread below.
        synchronized (initializer.settingManagerLock) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                initializer.ensureService(this);
                ((IMobileAdsService) initializer.service).setInitCallback(new OnInitListener(initializer));
                ((IMobileAdsService) initializer.service).setAdapterCreator(new wk());
                Object configuration = initializer.requestConfiguration;
                // The stored request configuration is forwarded only when either of its two fields
                // differs from -1. A failure to set it is logged as a warning without stopping
                // setup.
                if (((o_2) configuration).a != -1 || ((o_2) configuration).b != -1) {
                    o_2 requestConfiguration = (o_2) configuration;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        ((IMobileAdsService) initializer.service).setRequestConfiguration(new RequestConfigurationWrapper(requestConfiguration));
                    } catch (RemoteException e) {
                        AdLog.warn("Unable to set request configuration parcel.", e);
                    }
                }
            } catch (RemoteException e) {
                AdLog.error("MobileAdsSettingManager initialization failed", e);
            }
            fe_2.a(this);
            pickThread:
            {
                // Initialisation runs through InitRunnable on another executor only when one of
                // the two flags is on and the bg-init setting is also on, with mode 0 for the
                // first flag and mode 1 for the second. In every other case it runs synchronously
                // on the thread that called initializeAds.
                if ((Boolean) ef.a.j()) {
                    be_2 bgInitFlag = fe_2.w9;
                    if ((Boolean) AdsSettings.instance.flags.get(bgInitFlag)) {
                        AdLog.debug("Initializing on bg thread");
                        lr.a.execute(new InitRunnable(initializer, this, 0));
                        break pickThread;
                    }
                }
                if ((Boolean) ef.b.j()) {
                    be_2 bgInitFlag = fe_2.w9;
                    if ((Boolean) AdsSettings.instance.flags.get(bgInitFlag)) {
                        lr.b.execute(new InitRunnable(initializer, this, 1));
                    } else {
                        AdLog.debug("Initializing on calling thread");
                        initializer.initializeOnCurrentThread(this);
                    }
                } else {
                    AdLog.debug("Initializing on calling thread");
                    initializer.initializeOnCurrentThread(this);
                }
            }
        }
    }

}
