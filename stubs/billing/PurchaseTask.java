// Stand-in for Google Play Billing: connects at once, offers no products and owns no purchases, so the user stays unpaid unless a test adds them.
package billing;

import android.os.Handler;
import android.os.Looper;

import app.billing.BillingClient;
import com.android.billingclient.api.Purchase;
import purchase.AcknowledgeParams;

/** Acknowledges an owned purchase; answers "item not owned" (8) for an unknown token. */
public final class PurchaseTask implements java.util.concurrent.Callable {
    private final AcknowledgeParams params;
    private final BillingResponseListener listener;

    public PurchaseTask(BillingClient client, AcknowledgeParams params, BillingResponseListener listener, int kind) {
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Object call() throws Exception {
        BillingResult result = new BillingResult(8, "Item not owned");
        for (Purchase purchase : BillingClient.owned) {
            if (params.purchaseToken.equals(purchase.c.optString("purchaseToken"))) {
                purchase.c.put("acknowledged", true);
                result = BillingResults.OK;
            }
        }
        BillingResult answer = result;
        new Handler(Looper.getMainLooper()).post(() -> listener.onAcknowledgeResponse(answer));
        return null;
    }
}
