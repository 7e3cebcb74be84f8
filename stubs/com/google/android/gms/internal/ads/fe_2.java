// Stand-in for the Google Mobile Ads SDK initializer internals (MobileAds.initialize): initialization completes at once, no adapters.
package com.google.android.gms.internal.ads;

import android.content.Context;

/** Flag registry; the background-initialisation flag is off. */
public final class fe_2 {
    public static final be_2 w9 = new be_2(Boolean.FALSE);

    public static void a(Context context) {
    }
}
