// Stand-in for Google Mobile Ads (AdMob) AdSize, under the name the app code uses.
package ads;

import android.content.Context;

public class BannerSize {
    public static final BannerSize DEFAULT = new BannerSize(320, 50);

    public final int width;
    public final int height;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize: full width, a banner's height. */
    public static BannerSize anchoredAdaptive(Context context, int widthDp) {
        // Height is fixed at 50 and the context is ignored; AdMob derives the height from the
        // width.
        return new BannerSize(widthDp, 50);
    }
}
