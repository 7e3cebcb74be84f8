package androidx.appcompat.widget;

import billing.BillingResponseListener;
import billing.BillingResults;

/** Merged runnable; kind 14: a billing request timed out, its listener gets "service timeout". */
public final class j_2 implements Runnable {
    public final Object a, b;
    public final int kind;

    public j_2(Object a, Object b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((BillingResponseListener) b).onAcknowledgeResponse(BillingResults.SERVICE_TIMEOUT);
    }
}
