// Stand-in for the Google Mobile Ads SDK initializer internals (MobileAds.initialize): initialization completes at once, no adapters.
package mobileads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.wk;

public interface IMobileAdsService {
    void setInitCallback(OnInitListener listener) throws RemoteException;

    void setAdapterCreator(wk creator) throws RemoteException;

    void setRequestConfiguration(RequestConfigurationWrapper configuration) throws RemoteException;

    final class Local implements IMobileAdsService {
        public OnInitListener callback;

        @Override
        public void setInitCallback(OnInitListener listener) {
            callback = listener;
        }

        @Override
        public void setAdapterCreator(wk creator) {
        }

        @Override
        public void setRequestConfiguration(RequestConfigurationWrapper configuration) {
        }
    }
}
