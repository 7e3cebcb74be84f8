// Stand-in for Google Play Billing: connects at once, offers no products and owns no purchases, so the user stays unpaid unless a test adds them.
package billing;

import java.util.ArrayList;

/** AcknowledgePurchaseResponseListener and SkuDetailsResponseListener. */
public interface BillingResponseListener {
    void onAcknowledgeResponse(BillingResult result);

    void onSkuDetailsResponse(BillingResult result, ArrayList skuDetails);
}
