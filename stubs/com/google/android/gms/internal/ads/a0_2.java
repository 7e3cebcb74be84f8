// Stand-in for Google Play Billing: connects at once, offers no products and owns no purchases, so the user stays unpaid unless a test adds them.
package com.google.android.gms.internal.ads;

/** AcknowledgePurchaseParams.Builder: y holds the purchase token. */
public final class a0_2 {
    public String y;

    public a0_2(int kind) {
    }
}
