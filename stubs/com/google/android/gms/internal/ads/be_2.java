// Stand-in for the Google Mobile Ads SDK initializer internals (MobileAds.initialize): initialization completes at once, no adapters.
package com.google.android.gms.internal.ads;

/** A flag with its default value. */
public final class be_2 {
    public final Object defaultValue;

    public be_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
