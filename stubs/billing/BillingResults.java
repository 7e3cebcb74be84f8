// Stand-in for Google Play Billing: connects at once, offers no products and owns no purchases, so the user stays unpaid unless a test adds them.
package billing;

public final class BillingResults {
    public static final BillingResult OK = new BillingResult(0, "");
    public static final BillingResult USER_CANCELED = new BillingResult(1, "User canceled");
    public static final BillingResult SERVICE_UNAVAILABLE = new BillingResult(2, "Service unavailable");
    public static final BillingResult FEATURE_NOT_SUPPORTED = new BillingResult(-2, "Feature not supported");
    public static final BillingResult DISCONNECTED = new BillingResult(-1, "Service disconnected");
    public static final BillingResult SERVICE_TIMEOUT = new BillingResult(-3, "Timeout");
    public static final BillingResult INVALID_TOKEN = new BillingResult(5, "Invalid purchase token");
}
