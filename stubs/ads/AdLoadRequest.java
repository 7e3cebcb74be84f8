// Stand-in for Google Mobile Ads (AdMob) AdRequest, under the name the app code uses.
package ads;

import builders.RequestBuilder;

public class AdLoadRequest {
    public final RequestBuilder builder;

    public AdLoadRequest(RequestBuilder builder) {
        this.builder = builder;
    }
}
