// Stand-in for Google Play Billing: connects at once, offers no products and owns no purchases, so the user stays unpaid unless a test adds them.
package app.billing;

import android.content.Context;

import billing.PurchasesListener;

public final class a_2 extends BillingClient {
    public a_2(Context context, PurchasesListener listener) {
        super(context, listener);
    }
}
