/*
 * Handles Play Billing callbacks for BillingManager: purchase updates, acknowledgement results and
 * product detail lookups, all routed through the owning manager's client, activity, context and
 * settings. When purchases arrive, onPurchasesUpdated asks the client to acknowledge each
 * unacknowledged one and hands a new kind-4 listener the result, and that listener's
 * onAcknowledgeResponse turns it into a premium flag and a toast. onSkuDetailsResponse branches on
 * the kind fixed at construction: kinds 1 to 3 launch the purchase flow for the first product, and
 * kind 5 and every other kind format prices and save them to shared preferences. The manager's
 * billingClient and activity must be set before the branches that read them, or a Kotlin
 * uninitialized-property exception is thrown.
 */
package app.billing2;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import app.billing.BillingClient;
import billing.BillingEvents;
import billing.BillingFlowParams;
import billing.BillingFlowParamsBuilder;
import billing.BillingResponseListener;
import billing.BillingResult;
import billing.BillingResults;
import billing.EventLogger;
import billing.PurchaseTask;
import billing.PurchasesListener;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.ads.a0_2;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.play_billing.k2_2;
import com.google.android.gms.internal.play_billing.r;

import java.util.ArrayList;
import java.util.List;

import logging.BillingLogger;

import org.json.JSONObject;

import app.recovery.PreferencesStore;
import purchase.AcknowledgeParams;
import text.StringExtensions;

public final class BillingListener implements PurchasesListener, BillingResponseListener {
    /**
     * Selects the branch onSkuDetailsResponse takes; the purchase and acknowledgement callbacks
     * never read it.
     */
    public final int kind;
    /**
     * Supplies the client, activity, context and settings to every callback; each callback checks
     * it for null first and throws if it is.
     */
    public final BillingManager owner;

    public BillingListener(BillingManager billingManager, int kind) {
        this.kind = kind;
        this.owner = billingManager;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        BillingManager manager = this.owner;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.responseCode;
        if (responseCode == 0 && list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
                JSONObject json = purchase.c;
                // The defaults differ: a missing purchaseState counts as not state 4, but a
                // missing acknowledged flag counts as acknowledged, so a purchase without that
                // flag is skipped.
                int purchaseState = json.optInt("purchaseState", 1);
                // Event code for the disconnected branch; the token, feature and async-failure
                // branches replace it with 26, 27 and 25 before the event is logged.
                int eventCode = 2;
                // Only purchases outside state 4 that are not yet acknowledged get acknowledged here
                if ((purchaseState != 4 ? 1 : 2) == 1 && !json.optBoolean("acknowledged", true)) {
                    if ((new a0_2(0).y = json.optString("token", json.optString("purchaseToken"))) == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    // The token key is read first, then purchaseToken; if neither exists, org.json
                    // returns an empty string, and the isEmpty branch below reports INVALID_TOKEN.
                    String token = json.optString("token", json.optString("purchaseToken"));
                    Intrinsics.checkNotNullExpressionValue(token, "getPurchaseToken(...)");
                    new a0_2(0).y = token;
                    AcknowledgeParams params = new AcknowledgeParams(0);
                    params.purchaseToken = token;
                    BillingClient client = manager.billingClient;
                    if (client == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                    // A fresh listener of kind 4 receives the acknowledgement result, whether it
                    // comes back from the queued task or is delivered directly below after a
                    // failure.
                    BillingListener ackListener = new BillingListener(manager, 4);
                    EventLogger logger;
                    BillingResult result;
                    // The checks run in order: readiness, then the token, then feature support. A
                    // disconnected client is therefore reported as disconnected even when its
                    // token is also empty.
                    if (!client.isReady()) {
                        logger = client.eventLogger;
                        result = BillingResults.DISCONNECTED;
                    } else if (TextUtils.isEmpty(params.purchaseToken)) {
                        r.e("BillingClient", "Please provide a valid purchase token.");
                        logger = client.eventLogger;
                        result = BillingResults.INVALID_TOKEN;
                        eventCode = 26;
                    } else if (!client.featureSupported) {
                        logger = client.eventLogger;
                        result = BillingResults.FEATURE_NOT_SUPPORTED;
                        eventCode = 27;
                    } else {
                        // A non-null handle means the request was queued and the listener answers later
                        if (client.executeAsync(new PurchaseTask(client, params, ackListener, 2), 30000L,
                                new ServiceTimeoutTask(client, ackListener, 14), client.getCallbackHandler())
                                != null) {
                            // Skips the logging and the direct callback below; the queued
                            // PurchaseTask and ServiceTimeoutTask, both holding ackListener,
                            // report the outcome.
                            continue;
                        }
                        // Queuing failed, so the client's own failure result is reported instead
                        // of a response from the service.
                        result = client.getAsyncFailureResult();
                        logger = client.eventLogger;
                        eventCode = 25;
                    }
                    // Every branch that queued nothing ends here. The failure is logged with its
                    // event code and then passed synchronously to onAcknowledgeResponse, so the
                    // user sees the toast at once.
                    k2_2 event = BillingEvents.createEvent(eventCode, 3, result);
                    ((BillingLogger) logger).logEvent(event);
                    ackListener.onAcknowledgeResponse(result);
                }
            }
        } else if (responseCode == 7) {
            // Code 7 on the purchase update itself grants premium without any acknowledgement
            // call.
            manager.getSettings().preferences().setPremium(true);
        }
    }

    /**
     * Maps a response code to the premium flag and a toast. Code 0 sets premium and returns before
     * the toast, so it never needs the activity. Code 1 clears premium, code 7 sets it, codes -3,
     * -1, 2, 3 and 8 only show a toast, and any other code returns silently.
     */
    public final void onAcknowledgeResponse(BillingResult billingResult) {
        BillingManager manager = this.owner;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        String message;
        switch (billingResult.responseCode) {
            case -3:
                message = "Service timeout";
                break;
            case -1:
                message = "Service Disconnected";
                break;
            case 0:
                manager.getSettings().preferences().setPremium(true);
                return;
            case 1:
                manager.getSettings().preferences().setPremium(false);
                message = "User Cancelled";
                break;
            case 2:
                message = "Service unavailable";
                break;
            case 3:
                message = "Billing unavailable";
                break;
            case 7:
                manager.getSettings().preferences().setPremium(true);
                message = "Already owned";
                break;
            case 8:
                message = "Item not owned";
                break;
            default:
                return;
        }
        Activity activity = manager.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Duration 0 is Toast.LENGTH_SHORT; the activity is read only after a message has been
        // chosen.
        Toast.makeText(activity, message, 0).show();
    }

    /**
     * Dispatches on kind, not on the result. Kinds 1 to 3 act on the list alone and never read the
     * response code.
     */
    public final void onSkuDetailsResponse(BillingResult billingResult, ArrayList arrayList) {
        switch (this.kind) {
            case 1: {
                BillingManager manager = this.owner;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                // Only the first product is used and extra entries are ignored. An empty list
                // shows a toast through manager.context, which the manager sets in its
                // constructor, unlike activity.
                if (!arrayList.isEmpty()) {
                    SkuDetails skuDetails = (SkuDetails) arrayList.get(0);
                    // Builds flow parameters around a one-item list holding that first product,
                    // then launches the flow on the manager's activity.
                    BillingFlowParamsBuilder paramsBuilder = new BillingFlowParamsBuilder(0);
                    ArrayList detailsList = new ArrayList();
                    detailsList.add(skuDetails);
                    paramsBuilder.skuDetailsList = detailsList;
                    final BillingFlowParams flowParams = paramsBuilder.build();
                    BillingClient billingClient = manager.billingClient;
                    if (billingClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                    Activity activity = manager.activity;
                    if (activity != null) {
                        billingClient.launchBillingFlow(activity, flowParams);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                }
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(manager.context, "No product found", 1).show();
                return;
            }
            // Same steps as kind 1, with an added null check on billingResult.
            case 2: {
                BillingManager manager = this.owner;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                if (!arrayList.isEmpty()) {
                    SkuDetails skuDetails = (SkuDetails) arrayList.get(0);
                    BillingFlowParamsBuilder paramsBuilder = new BillingFlowParamsBuilder(0);
                    ArrayList detailsList = new ArrayList();
                    detailsList.add(skuDetails);
                    paramsBuilder.skuDetailsList = detailsList;
                    final BillingFlowParams flowParams = paramsBuilder.build();
                    BillingClient billingClient = manager.billingClient;
                    if (billingClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                    Activity activity = manager.activity;
                    if (activity != null) {
                        billingClient.launchBillingFlow(activity, flowParams);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                }
                Toast.makeText(manager.context, "No product found", 1).show();
                return;
            }
            // Identical to kind 2.
            case 3: {
                BillingManager manager = this.owner;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                if (!arrayList.isEmpty()) {
                    SkuDetails skuDetails = (SkuDetails) arrayList.get(0);
                    BillingFlowParamsBuilder paramsBuilder = new BillingFlowParamsBuilder(0);
                    ArrayList detailsList = new ArrayList();
                    detailsList.add(skuDetails);
                    paramsBuilder.skuDetailsList = detailsList;
                    final BillingFlowParams flowParams = paramsBuilder.build();
                    BillingClient billingClient = manager.billingClient;
                    if (billingClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                    Activity activity = manager.activity;
                    if (activity != null) {
                        billingClient.launchBillingFlow(activity, flowParams);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                }
                Toast.makeText(manager.context, "No product found", 1).show();
                return;
            }
            // Saves one formatted price for the first product under lifetime_percentage; a
            // non-zero code, a null list or an empty list leaves the preference untouched.
            case 5: {
                final BillingManager manager = this.owner;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult1");
                if (billingResult.responseCode != 0 || arrayList == null || arrayList.isEmpty()) {
                    return;
                }
                String price = ((SkuDetails) arrayList.get(0)).b.optString("price");
                Intrinsics.checkNotNullExpressionValue(price, "getPrice(...)");
                String trimmed = StringExtensions.trim(price).toString();
                StringBuilder digits = new StringBuilder();
                StringBuilder symbols = new StringBuilder();
                int length = trimmed.length();
                // Digits and '.' form the amount, ',' is dropped, anything else is the currency
                for (int i = 0; i < length; i++) {
                    if (!Character.isDigit(trimmed.charAt(i))) {
                        String character = String.valueOf(trimmed.charAt(i));
                        if (Intrinsics.areEqual(character, ",")) {
                            continue;
                        }
                        if (!Intrinsics.areEqual(character, ".")) {
                            symbols.append(trimmed.charAt(i));
                            continue;
                        }
                    }
                    digits.append(trimmed.charAt(i));
                }
                // Example: "$1,299.00" gives amount "1299.00" and symbols "$"; parseDouble yields
                // 1299.0, so "$1299.0" is stored. The currency always comes before the number, and
                // Double's string form collapses the trailing zeros.
                String amount = digits.toString();
                Intrinsics.checkNotNullExpressionValue(amount, "toString(...)");
                // A price with no digits, or with more than one '.', makes parseDouble throw
                // NumberFormatException.
                final double parseDouble = Double.parseDouble(amount);
                final String str = symbols.toString() + parseDouble;
                final PreferencesStore store = manager.getSettings().preferences();
                store.getClass();
                // apply() updates the in-memory preferences at once and writes to disk
                // asynchronously.
                SharedPreferences.Editor editor = store.sharedPreferences.edit();
                editor.putString("lifetime_percentage", str).apply();
                return;
            }
            // Any other kind, including 0 from BillingManager and 4 from the acknowledgement path,
            // saves two prices: the first entry under monthly_percentage and the second under
            // yearly_percentage. The list must hold at least two entries, or get(1) throws
            // IndexOutOfBoundsException.
            default: {
                final BillingManager manager = this.owner;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult1");
                if (billingResult.responseCode != 0 || arrayList == null || arrayList.isEmpty()) {
                    return;
                }
                String price = ((SkuDetails) arrayList.get(0)).b.optString("price");
                Intrinsics.checkNotNullExpressionValue(price, "getPrice(...)");
                String trimmed = StringExtensions.trim(price).toString();
                StringBuilder symbols = new StringBuilder();
                StringBuilder digits = new StringBuilder();
                StringBuilder secondDigits = new StringBuilder();
                int length = trimmed.length();
                // Digits and '.' form the amount, ',' is dropped, anything else is the currency
                for (int i = 0; i < length; i++) {
                    if (!Character.isDigit(trimmed.charAt(i))) {
                        String character = String.valueOf(trimmed.charAt(i));
                        if (Intrinsics.areEqual(character, ",")) {
                            continue;
                        }
                        if (!Intrinsics.areEqual(character, ".")) {
                            symbols.append(trimmed.charAt(i));
                            continue;
                        }
                    }
                    digits.append(trimmed.charAt(i));
                }
                String amount = digits.toString();
                Intrinsics.checkNotNullExpressionValue(amount, "toString(...)");
                double parseDouble = Double.parseDouble(amount);
                String secondPrice = ((SkuDetails) arrayList.get(1)).b.optString("price");
                Intrinsics.checkNotNullExpressionValue(secondPrice, "getPrice(...)");
                String secondTrimmed = StringExtensions.trim(secondPrice).toString();
                int secondLength = secondTrimmed.length();
                // Only digits and '.' are kept; the currency is taken from the first price
                for (int i = 0; i < secondLength; i++) {
                    if (!Character.isDigit(secondTrimmed.charAt(i))) {
                        String character = String.valueOf(secondTrimmed.charAt(i));
                        if (Intrinsics.areEqual(character, ",") || !Intrinsics.areEqual(character, ".")) {
                            continue;
                        }
                    }
                    secondDigits.append(secondTrimmed.charAt(i));
                }
                String secondAmount = secondDigits.toString();
                Intrinsics.checkNotNullExpressionValue(secondAmount, "toString(...)");
                final double secondParseDouble = Double.parseDouble(secondAmount);
                // Example: first "$4.99" and second "$49.99" store "$4.99" and "$49.99". The two
                // writes go through separate editors, each applied on its own.
                final String monthly = symbols.toString() + parseDouble;
                final PreferencesStore monthlyStore = manager.getSettings().preferences();
                monthlyStore.getClass();
                SharedPreferences.Editor monthlyEditor = monthlyStore.sharedPreferences.edit();
                monthlyEditor.putString("monthly_percentage", monthly).apply();
                final String yearly = symbols.toString() + secondParseDouble;
                PreferencesStore yearlyStore = manager.getSettings().preferences();
                yearlyStore.getClass();
                SharedPreferences.Editor yearlyEditor = yearlyStore.sharedPreferences.edit();
                yearlyEditor.putString("yearly_percentage", yearly).apply();
                return;
            }
        }
    }
}
