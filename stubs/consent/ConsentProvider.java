// Stand-in for Google UMP (User Messaging Platform) consent internals: no consent form is required and ads may be requested.
package consent;

import android.content.Context;

public final class ConsentProvider {
    private final ViewCompatTags information;

    public ConsentProvider(Context context) {
        information = new ViewCompatTags(new ConsentUpdater(context));
    }

    public Object getConsentInformation() {
        return information;
    }
}
