/*
 * Always sends the timeout result to the listener as an acknowledge response, ignoring client and
 * kind.
 */
package app.billing2;

import billing.BillingResponseListener;
import billing.BillingResults;

/** Runnable keyed by kind; kind 14: a billing request timed out, its listener gets "service timeout". */
public final class ServiceTimeoutTask implements Runnable {
    /**
     * listener must be a BillingResponseListener, or run throws ClassCastException.
     */
    public final Object client, listener;
    public final int kind;

    public ServiceTimeoutTask(Object client, Object listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((BillingResponseListener) listener).onAcknowledgeResponse(BillingResults.SERVICE_TIMEOUT);
    }
}
