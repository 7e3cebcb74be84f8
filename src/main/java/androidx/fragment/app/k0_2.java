/*
 * Runs when a billing client finishes connecting and, if setup succeeded, sends the follow-up
 * query chosen by kind. The type of target depends on kind: 5 needs a MainApplication and every
 * other value a BillingManager. The wrong type throws ClassCastException. Each product query
 * passes its result to a BillingListener, whose own index tells it which product came back.
 */
package androidx.fragment.app;

import android.util.Log;

import java.util.Arrays;
import java.util.Collections;

import app.billing.BillingClient;
import app.billing2.BillingListener;
import app.billing2.BillingManager;
import billing.BillingResult;
import com.example.mediarecoveryapp.koin.MainApplication;

/**
 * Billing connection listeners, by kind: 0, 2, 1 query the weekly, yearly and lifetime product for a
 * purchase; 3 and 4 query the subscription and lifetime prices to store; 5 restores the app's owned
 * purchases.
 */
public final class k0_2 implements BillingClient.StateListener {
    public static final String WEEKLY = "weekly_premium", YEARLY = "yearly_premium", LIFETIME = "lifetime_premium";
    public static final String SUBS = "subs", INAPP = "inapp";
    public final int kind;
    public final Object target;

    public k0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        // Any non-zero response code counts as failure, so nothing is queried and only a warning
        // is logged.
        if (result.responseCode != 0) {
            Log.w("Billing", "Setup failed: " + result.debugMessage);
            return;
        }
        if (kind == 5) {
            MainApplication app = (MainApplication) target;
            // Subscription and one-time purchases are queried separately, and each result goes to
            // a different listener on the application.
            app.billingClient.queryPurchasesAsync(SUBS, app.updateListener);
            app.billingClient.queryPurchasesAsync(INAPP, app.stateListener);
            return;
        }
        BillingManager manager = (BillingManager) target;
        // Kind to listener index: 0 gives 1 (weekly), 2 gives 2 (yearly), 1 gives 3 (lifetime), 3
        // gives 6 (both subscriptions), and any other kind gives 5 (lifetime).
        switch (kind) {
            case 0:
                manager.billingClient.querySkuDetailsAsync(SUBS, Collections.singletonList(WEEKLY), new BillingListener(manager, 1));
                break;
            case 2:
                manager.billingClient.querySkuDetailsAsync(SUBS, Collections.singletonList(YEARLY), new BillingListener(manager, 2));
                break;
            case 1:
                manager.billingClient.querySkuDetailsAsync(INAPP, Collections.singletonList(LIFETIME), new BillingListener(manager, 3));
                break;
            case 3:
                manager.billingClient.querySkuDetailsAsync(SUBS, Arrays.asList(WEEKLY, YEARLY), new BillingListener(manager, 6));
                break;
            // Covers kind 4 and any unlisted value other than 5.
            default:
                manager.billingClient.querySkuDetailsAsync(INAPP, Collections.singletonList(LIFETIME), new BillingListener(manager, 5));
                break;
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // Only logs the disconnect and attempts no reconnect.
        Log.w("Billing", "Billing service disconnected");
    }
}
