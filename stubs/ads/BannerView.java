// Stand-in for Google Mobile Ads (AdMob) AdView, under the name the app code uses.
package ads;

import android.content.Context;

public class BannerView extends BaseBannerView {
    public BannerView(Context context) {
        super(context);
    }
}
