// Stand-in for Google Mobile Ads (AdMob) AdRequest.Builder, under the name the app code uses.
package builders;

import android.os.Bundle;

public class RequestBuilder {
    public final Bundle extras = new Bundle();

    public RequestBuilder(int kind) {
    }

    public RequestBuilder putExtras(Bundle bundle) {
        extras.putAll(bundle);
        return this;
    }
}
