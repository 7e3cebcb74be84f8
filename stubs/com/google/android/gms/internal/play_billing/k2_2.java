// Stand-in for Google Play Billing: connects at once, offers no products and owns no purchases, so the user stays unpaid unless a test adds them.
package com.google.android.gms.internal.play_billing;

/** A billing event to log. */
public final class k2_2 {
    public final int eventCode, operation, responseCode;

    public k2_2(int eventCode, int operation, int responseCode) {
        this.eventCode = eventCode;
        this.operation = operation;
        this.responseCode = responseCode;
    }
}
