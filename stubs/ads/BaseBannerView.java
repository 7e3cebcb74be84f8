// Stand-in for Google Mobile Ads (AdMob) BaseAdView, under the name the app code uses: a load
// reports "no fill" to the listener and the view stays empty.
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class BaseBannerView extends FrameLayout {
    private String adUnitId;
    private BannerSize adSize;
    private AdListener adListener;

    public BaseBannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public String getAdUnitId() { return adUnitId; }
    public void setAdSize(BannerSize adSize) { this.adSize = adSize; }
    public BannerSize getAdSize() { return adSize; }
    public void setAdListener(AdListener listener) { this.adListener = listener; }
    public AdListener getAdListener() { return adListener; }

    public void load(AdLoadRequest request) {
        // The request is ignored and every load fails with no fill on the main looper; AdMob
        // instead fetches and shows an ad.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill (ads are not served in this build)"));
            }
        });
    }

    public void pause() {}
    public void resume() {}
    public void destroy() {}
}
