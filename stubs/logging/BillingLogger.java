// Stand-in for Google Play Billing: connects at once, offers no products and owns no purchases, so the user stays unpaid unless a test adds them.
package logging;

import android.util.Log;

import billing.EventLogger;
import com.google.android.gms.internal.play_billing.k2_2;

public final class BillingLogger implements EventLogger {
    public void logEvent(k2_2 event) {
        Log.d("BillingLogger", "event " + event.eventCode + " op " + event.operation + " response " + event.responseCode);
    }
}
