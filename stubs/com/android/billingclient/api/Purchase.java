// Stand-in for Google Play Billing: connects at once, offers no products and owns no purchases, so the user stays unpaid unless a test adds them.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** A purchase as its JSON (purchaseToken, purchaseState, acknowledged, type). */
public final class Purchase {
    public final JSONObject c;

    /**
     * No signature argument, unlike the library's Purchase.
     */
    public Purchase(String json) throws JSONException {
        c = new JSONObject(json);
    }
}
