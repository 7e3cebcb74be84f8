// Stand-in for Google Play Billing: connects at once, offers no products and owns no purchases, so the user stays unpaid unless a test adds them.
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import billing.BillingFlowParams;
import billing.BillingResponseListener;
import billing.BillingResult;
import billing.BillingResults;
import billing.EventLogger;
import billing.PurchasesListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import logging.BillingLogger;

public class BillingClient {
    /** BillingClientStateListener. */
    public interface StateListener {
        void onBillingSetupFinished(BillingResult result);

        void onBillingServiceDisconnected();
    }

    /** What the store offers and what the user owns; empty unless a test adds to them. */
    public static final List<SkuDetails> products = new ArrayList<>();
    public static final List<Purchase> owned = new ArrayList<>();

    public final Context context;
    public final PurchasesListener purchasesListener;
    public final EventLogger eventLogger = new BillingLogger();
    public boolean featureSupported = true;
    private boolean ready;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BillingClient(Context context) {
        this(context, null);
    }

    public BillingClient(Context context, PurchasesListener listener) {
        this.context = context;
        this.purchasesListener = listener;
    }

    public void startConnection(StateListener listener) {
        ready = true;
        // Setup always succeeds and isReady is already true when the listener runs, whereas Play
        // Billing binds to the Play Store service and can fail or disconnect.
        handler.post(() -> listener.onBillingSetupFinished(BillingResults.OK));
    }

    public void e(StateListener listener) {
        startConnection(listener);
    }

    public boolean isReady() {
        return ready;
    }

    /** Answers with the offered products of that type among the given ids. */
    public void querySkuDetailsAsync(String type, List<String> skus, BillingResponseListener listener) {
        ArrayList found = new ArrayList();
        for (SkuDetails details : products) {
            if (type.equals(details.b.optString("type")) && skus.contains(details.b.optString("productId"))) found.add(details);
        }
        handler.post(() -> listener.onSkuDetailsResponse(BillingResults.OK, found));
    }

    /** Answers with the owned purchases of that type. */
    public void queryPurchasesAsync(String type, PurchasesListener listener) {
        // Answers whether or not startConnection ran, whereas Play Billing answers
        // SERVICE_DISCONNECTED when it is not connected.
        ArrayList found = new ArrayList();
        for (Purchase purchase : owned) if (type.equals(purchase.c.optString("type"))) found.add(purchase);
        handler.post(() -> listener.onPurchasesUpdated(BillingResults.OK, found));
    }

    /** No purchase screen can be shown here: the flow ends as cancelled by the user. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (purchasesListener != null) handler.post(() -> purchasesListener.onPurchasesUpdated(BillingResults.USER_CANCELED, null));
        return BillingResults.OK;
    }

    public Future executeAsync(Callable task, long timeoutMillis, Runnable onTimeout, Handler callbackHandler) {
        FutureTask future = new FutureTask(task);
        future.run();
        return future;
    }

    public Handler getCallbackHandler() {
        return handler;
    }

    public BillingResult getAsyncFailureResult() {
        return BillingResults.SERVICE_UNAVAILABLE;
    }
}
