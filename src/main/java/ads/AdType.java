/*
 * Passed to NativeAdLoader.showNativeAd, which ignores the value entirely.
 */
package ads;

/** Native ad placement kinds. */
public enum AdType {
    BANNER
}
