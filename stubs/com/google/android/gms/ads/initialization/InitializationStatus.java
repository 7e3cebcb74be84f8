// Stand-in for Google Mobile Ads (AdMob) InitializationStatus (no adapters).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
