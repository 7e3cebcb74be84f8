// Stand-in for Google UMP (User Messaging Platform) consent internals: no consent form is required and ads may be requested.
package consentimpl;

import android.app.Activity;

import consentapi.RequestParams;

public final class RequestFactory {
    public PreparedRequest create(Activity activity, RequestParams params) {
        return new PreparedRequest(activity, params);
    }
}
