// Stand-in for Google UMP (User Messaging Platform) consent internals: no consent form is required and ads may be requested.
package consentimpl;

import android.app.Activity;

import consentapi.RequestParams;

public final class PreparedRequest {
    public final String packageName;
    public final RequestParams params;

    public PreparedRequest(Activity activity, RequestParams params) {
        this.packageName = activity.getPackageName();
        this.params = params;
    }
}
