package app.billing2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.kb1;

import activity.ScreenKind;
import app.billing.BillingClient;
import database.AppState;
import lazy.LazyValue;

public final class BillingManager {
    public Activity activity;
    public BillingClient billingClient;
    public final BillingListener billingListener;
    public final BillingListener listener;
    public Context context;
    public final LazyValue settingsLazy;

    public BillingManager(Context context) {
        kb1.g("context", context);
        this.context = context;
        ScreenKind initializer = ScreenKind.KIND_21;
        this.settingsLazy = new LazyValue(initializer);
        this.billingListener = new BillingListener(this, 0);
        this.listener = billingListener;
    }

    public final AppState getSettings() {
        return (AppState) this.settingsLazy.getValue();
    }
}
