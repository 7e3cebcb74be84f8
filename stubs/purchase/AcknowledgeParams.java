// Stand-in for Google Play Billing: connects at once, offers no products and owns no purchases, so the user stays unpaid unless a test adds them.
package purchase;

public final class AcknowledgeParams {
    public String purchaseToken;

    public AcknowledgeParams(int kind) {
    }
}
