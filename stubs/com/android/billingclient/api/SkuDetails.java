// Stand-in for Google Play Billing: connects at once, offers no products and owns no purchases, so the user stays unpaid unless a test adds them.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** A product as its JSON (productId, type, price). */
public final class SkuDetails {
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        b = new JSONObject(json);
    }
}
