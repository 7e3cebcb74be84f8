// Stand-in for Google UMP (User Messaging Platform) consent internals: no consent form is required and ads may be requested.
package results;

public final class ConsentResponse {
    public final int consentStatus;
    public final Object privacyStatus;
    public final Object formInfo;

    public ConsentResponse(int consentStatus, Object privacyStatus, Object formInfo) {
        this.consentStatus = consentStatus;
        this.privacyStatus = privacyStatus;
        this.formInfo = formInfo;
    }
}
