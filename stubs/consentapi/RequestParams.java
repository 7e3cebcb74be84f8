// Stand-in for Google UMP (User Messaging Platform) consent internals: no consent form is required and ads may be requested.
package consentapi;

import shared.DebugOptions;

public class RequestParams {
    public boolean tagForChild;
    public DebugOptions debugOptions;
}
