// Stand-in for the Google Mobile Ads SDK initializer internals (MobileAds.initialize): initialization completes at once, no adapters.
package mobileads;

import a7.o_2;

public final class RequestConfigurationWrapper {
    public final o_2 configuration;

    public RequestConfigurationWrapper(o_2 configuration) {
        this.configuration = configuration;
    }
}
