// Stand-in for Google Play Billing: connects at once, offers no products and owns no purchases, so the user stays unpaid unless a test adds them.
package billing;

import java.util.ArrayList;

public final class BillingFlowParamsBuilder {
    public ArrayList skuDetailsList;

    public BillingFlowParamsBuilder(int kind) {
    }

    public BillingFlowParams build() {
        if (skuDetailsList == null || skuDetailsList.isEmpty()) throw new IllegalArgumentException("Details of the products must be provided.");
        return new BillingFlowParams(skuDetailsList);
    }
}
