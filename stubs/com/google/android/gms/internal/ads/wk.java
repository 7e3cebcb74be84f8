// Stand-in for the Google Mobile Ads SDK initializer internals (MobileAds.initialize): initialization completes at once, no adapters.
package com.google.android.gms.internal.ads;

/** Mediation adapter creator; there are no adapters. */
public final class wk {
}
