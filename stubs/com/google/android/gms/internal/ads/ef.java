// Stand-in for the Google Mobile Ads SDK initializer internals (MobileAds.initialize): initialization completes at once, no adapters.
package com.google.android.gms.internal.ads;

public final class ef {
    public static final Flag a = new Flag();
    public static final Flag b = new Flag();

    public static final class Flag {
        public Object j() {
            return Boolean.FALSE;
        }
    }
}
