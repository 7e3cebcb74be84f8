// Stand-in for Google Play Billing: connects at once, offers no products and owns no purchases, so the user stays unpaid unless a test adds them.
package billing;

import java.util.ArrayList;

public final class BillingFlowParams {
    public final ArrayList skuDetailsList;

    public BillingFlowParams(ArrayList skuDetailsList) {
        this.skuDetailsList = skuDetailsList;
    }
}
