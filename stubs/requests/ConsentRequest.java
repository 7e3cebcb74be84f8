// Stand-in for Google UMP (User Messaging Platform) consent internals: no consent form is required and ads may be requested.
package requests;

import consentapi.PrivacyOptionsStatus;
import consentimpl.FormInfo;
import consentimpl.PreparedRequest;
import network.RequestSender;
import results.ConsentResponse;

public final class ConsentRequest {
    public ConsentRequest(RequestSender sender, PreparedRequest request) {
    }

    /** Consent status 1 (NOT_REQUIRED), no privacy options, no form. */
    public ConsentResponse send() {
        // A fixed answer, where UMP gets this from its server.
        return new ConsentResponse(1, PrivacyOptionsStatus.NOT_REQUIRED, new FormInfo(false));
    }
}
