/*
 * Passed to NativeAdLoader.showNativeAd, which never reads the value.
 */
package ads;

/** Native ad template sizes. */
public enum NativeAdSize {
    SMALL, MEDIUM
}
