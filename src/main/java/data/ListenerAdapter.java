/*
 * Grants premium from billing results. onPurchasesUpdated scans a successful purchase list and, at
 * the first qualifying purchase, sets the premium flag in the app's preferences and stops.
 */
package data;

import java.util.List;

import billing.BillingResult;
import billing.PurchasesListener;
import com.android.billingclient.api.Purchase;
import com.example.mediarecoveryapp.koin.MainApplication;

/**
 * The application's purchase listeners: 0 receives purchase updates of the app's billing client,
 * 1 and 2 the owned subscriptions and in-app products queried at start. Any purchased item (not
 * pending, state 4) makes the user premium.
 */
public final class ListenerAdapter implements PurchasesListener {
    public final MainApplication app;
    public final int kind;

    public ListenerAdapter(MainApplication app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult result, List purchases) {
        // Any non-zero response code or a null list leaves the premium flag untouched; this class
        // never clears it.
        if (result.responseCode != 0 || purchases == null) return;
        for (Object item : purchases) {
            // A purchase whose JSON lacks purchaseState counts as 1 and qualifies; only a state of
            // exactly 4 is skipped.
            if (((Purchase) item).c.optInt("purchaseState", 1) != 4) {
                app.getConfig().preferences().setPremium(true);
                return;
            }
        }
    }
}
