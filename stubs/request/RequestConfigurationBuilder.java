// Stand-in for Google UMP (User Messaging Platform) consent internals: no consent form is required and ads may be requested.
package request;

import consentapi.RequestParams;

/** ConsentRequestParameters and its builder: the copy constructor builds the parameters. */
public final class RequestConfigurationBuilder extends RequestParams {
    public RequestConfigurationBuilder() {
    }

    public RequestConfigurationBuilder(RequestConfigurationBuilder builder) {
        tagForChild = builder.tagForChild;
        debugOptions = builder.debugOptions;
    }
}
