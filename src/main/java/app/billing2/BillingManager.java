/*
 * Holds the state BillingListener reads: activity, billing client, context and lazily created
 * settings. The constructor builds one kind-0 listener and exposes it through both listener
 * fields. activity and billingClient start null and must be assigned before purchases or flows
 * run.
 */
package app.billing2;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import activity.LazyInitializer;
import app.billing.BillingClient;
import kotlin.Lazy;
import kotlin.LazyKt;
import database.AppState;

public final class BillingManager {
    public Activity activity;
    public BillingClient billingClient;
    public final BillingListener billingListener;
    public final BillingListener listener;
    public Context context;
    public final Lazy settingsLazy;

    public BillingManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        LazyInitializer initializer = LazyInitializer.KIND_21;
        this.settingsLazy = LazyKt.lazy(initializer);
        this.billingListener = new BillingListener(this, 0);
        this.listener = billingListener;
    }

    /**
     * The first call runs the lazy initializer, and later calls return the same AppState.
     */
    public final AppState getSettings() {
        return (AppState) this.settingsLazy.getValue();
    }
}
