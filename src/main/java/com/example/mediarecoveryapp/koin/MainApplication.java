/*
 * Application entry point. In onCreate it starts the dependency container, creates billing
 * clients, and registers itself for activity and process lifecycle callbacks. It then creates the
 * app-open ad manager and the analytics instance. The activity callbacks keep currentActivity
 * pointing at the latest started activity except while an app-open ad is showing. Each time the
 * app returns to the foreground, the process onStart callback uses that activity to show or
 * preload an app-open ad, unless ads are disabled, the user is premium or skipNextAppOpenAd is
 * set.
 */
package com.example.mediarecoveryapp.koin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.k0_2;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.example.mediarecoveryapp.activities.SplashActivity;
import com.google.android.gms.ads.AdActivity;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.billing.a_2;

import ads.AppOpenAdManager;
import ads.AdShowCallback;

import callbacks.AdDismissCallback;

import app.billing2.BillingListener;
import app.billing2.BillingManager;

import app.di.GlobalContext;

import app.di.AlreadyStartedException;
import app.di.DiApplication;

import app.recovery.ui.ScreenFactory;

import data.ListenerAdapter;

import database.AppState;

import app.coroutines.SwitchLambda;

import kotlin.Lazy;
import kotlin.LazyKt;


public final class MainApplication extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    public a_2 billingClient;

    /**
     * Resolved from ScreenFactory.INSTANCE on the first getConfig call and cached; Kotlin's
     * default lazy is synchronized, so concurrent first calls still yield a single AppState.
     */
    public final Lazy configLazy = LazyKt.lazy(ScreenFactory.INSTANCE);

    /**
     * The three adapters differ only by their index argument; purchaseListener is the one handed
     * to billingClient in onCreate.
     */
    public final ListenerAdapter purchaseListener = new ListenerAdapter(this, 0);

    public final ListenerAdapter updateListener = new ListenerAdapter(this, 1);

    public final ListenerAdapter stateListener = new ListenerAdapter(this, 2);

    public BillingManager billingManager;

    /**
     * Static so it outlives any one activity; written in onActivityStarted and read in onStart to
     * decide where an ad may be shown.
     */
    public static Activity currentActivity;

    public AppOpenAdManager appOpenAdManager;

    public static FirebaseAnalytics analytics;

    /**
     * One-shot flag: when set, the next process onStart clears it and shows no ad.
     */
    public static boolean skipNextAppOpenAd;

    public final AppState getConfig() {
        return (AppState) this.configLazy.getValue();
    }

    @Override // android.app.Application
    public final void onCreate() {
        // Any Throwable from setup goes through sneakyThrow and propagates unwrapped, so callers
        // see the original exception type.
        try {
            super.onCreate();
            SwitchLambda koinSetup = new SwitchLambda(9, this);
            // The lock makes the check and the assignment one step: if two starts race, only one
            // sets GlobalContext.container and the other gets AlreadyStartedException.
            synchronized (GlobalContext.LOCK) {
                DiApplication koinApplication = new DiApplication();
                if (GlobalContext.container != null) {
                    throw new AlreadyStartedException("A Koin Application has already been started",
                            7);
                }
                GlobalContext.container = koinApplication.container;
                // The container is published before the setup lambda runs, so definitions
                // registered inside koinSetup go into the global container; eager instances are
                // created last, once every definition is in place.
                koinSetup.invoke(koinApplication);
                koinApplication.createEagerInstances();
            }
            if (this.purchaseListener == null) {
                throw new IllegalArgumentException(
                        "Please provide a valid listener for purchases updates.");
            }
            // The application's own client is created and started on every launch, premium or not,
            // with purchaseListener receiving purchase updates.
            this.billingClient = new a_2(this, this.purchaseListener);
            this.billingClient.e(new k0_2(5, this));
            this.billingManager = new BillingManager(this);
            // Only non-premium users get BillingManager's client; before each client is built, the
            // manager's context and listener are checked and a null in either throws
            // IllegalArgumentException.
            if (!getConfig().getUser().isPremium()) {
                BillingManager billingManager = this.billingManager;
                Intrinsics.checkNotNull(billingManager);
                Context context = billingManager.context;
                BillingListener billingListener = billingManager.listener;
                if (context == null) {
                    throw new IllegalArgumentException("Please provide a valid Context.");
                }
                if (billingListener == null) {
                    throw new IllegalArgumentException(
                            "Please provide a valid listener for purchases updates.");
                }
                billingManager.billingClient = new a_2(context, billingListener);
                billingManager.billingClient.e(new k0_2(4, billingManager));
                BillingManager billingManager2 = this.billingManager;
                Intrinsics.checkNotNull(billingManager2);
                Context context2 = billingManager2.context;
                BillingListener billingListener2 = billingManager2.listener;
                if (context2 == null) {
                    throw new IllegalArgumentException("Please provide a valid Context.");
                }
                if (billingListener2 == null) {
                    throw new IllegalArgumentException(
                            "Please provide a valid listener for purchases updates.");
                }
                billingManager2.billingClient = new a_2(context2, billingListener2);
                billingManager2.billingClient.e(new k0_2(3, billingManager2));
            }
            registerActivityLifecycleCallbacks(this);
            // ProcessLifecycleOwner reports onStart when the app as a whole comes to the
            // foreground, not per activity, so the ad logic in onStart runs once per return to the
            // app.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            this.appOpenAdManager = new AppOpenAdManager();
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
            // Static so other code can log events without a Context; it stays null until onCreate
            // reaches this line.
            analytics = firebaseAnalytics;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        // Consumes the flag so exactly one foreground return is skipped.
        if (skipNextAppOpenAd) {
            skipNextAppOpenAd = false;
        } else if (getConfig().getAds().isEnable() && this.appOpenAdManager != null
                && !getConfig().getUser().isPremium()) {
            // On the splash screen or over an ad activity no ad is shown; the else branch only
            // preloads one, with the application as context.
            if (!(currentActivity instanceof SplashActivity)
                    && !(currentActivity instanceof AdActivity)) {
                AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
                Intrinsics.checkNotNull(appOpenAdManager);
                Activity activity = currentActivity;
                Intrinsics.checkNotNull(activity);
                AdDismissCallback adDismissCallback = new AdDismissCallback(1);
                // isShowing blocks a second ad while one is on screen; it is set to true before
                // show and reset if show fails with RemoteException.
                if (!appOpenAdManager.isShowing) {
                    if (!appOpenAdManager.isAdAvailable()) {
                        Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                        // No ad is ready, so a load is started from the current activity and
                        // nothing is shown this time.
                        appOpenAdManager.loadAd(currentActivity);
                    } else {
                        Log.d("AppOpenAdManager", "Will show ad.");
                        AppOpenAd appOpenAd = appOpenAdManager.appOpenAd;
                        AdShowCallback adShowCallback =
                                new AdShowCallback(appOpenAdManager, adDismissCallback, activity);
                        // The callback is attached before show so the manager and the dismiss
                        // callback receive every full-screen event, including the first.
                        appOpenAd.setFullScreenContentCallback(adShowCallback);
                        appOpenAdManager.isShowing = true;
                        try {
                            // Lets the compiler accept the RemoteException handler below
                            if (false) {
                                throw (RemoteException) null;
                            }
                            appOpenAd.show(activity);
                        } catch (RemoteException e) {
                            Log.e("AppOpenAdManager", "#007 Could not call remote method.", e);
                            appOpenAdManager.isShowing = false;
                        }
                    }
                } else {
                    Log.d("AppOpenAdManager", "The app open ad is already showing.");
                }
            } else {
                AppOpenAdManager appOpenAdManager2 = this.appOpenAdManager;
                Intrinsics.checkNotNull(appOpenAdManager2);
                appOpenAdManager2.loadAd(this);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "p1");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
        // While an ad is showing, the tracked activity is left alone, so the activity displaying
        // the ad does not replace the screen the ad was shown over.
        if (appOpenAdManager != null && !appOpenAdManager.isShowing) {
            currentActivity = activity;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    // Rethrows checked exceptions raised by Kotlin code without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as an unchecked type at the call site, so the
        // original throwable is thrown as it is; the method never returns, and its
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
