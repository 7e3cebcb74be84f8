// Stand-in for Google Play Billing: connects at once, offers no products and owns no purchases, so the user stays unpaid unless a test adds them.
package billing;

import com.google.android.gms.internal.play_billing.k2_2;

public final class BillingEvents {
    public static k2_2 createEvent(int eventCode, int operation, BillingResult result) {
        return new k2_2(eventCode, operation, result.responseCode);
    }
}
