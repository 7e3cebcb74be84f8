// Stand-in for the Google Mobile Ads SDK initializer internals (MobileAds.initialize): initialization completes at once, no adapters.
package mobileads;

import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.internal.ads.be_2;

public final class AdsSettings {
    public static final AdsSettings instance = new AdsSettings();

    public final Flags flags = new Flags();

    public static final class Flags {
        private final Map<be_2, Object> values = new HashMap<>();

        public Object get(be_2 flag) {
            Object value = values.get(flag);
            return value != null ? value : flag.defaultValue;
        }
    }
}
