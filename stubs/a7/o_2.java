// Stand-in for the Google Mobile Ads SDK initializer internals (MobileAds.initialize): initialization completes at once, no adapters.
package a7;

/** RequestConfiguration: tag-for-child-directed treatment (a) and under-age-of-consent (b), -1 unset. */
public final class o_2 {
    public int a = -1;
    public int b = -1;
}
