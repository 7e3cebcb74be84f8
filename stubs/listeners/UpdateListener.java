// Stand-in for Google UMP (User Messaging Platform) consent internals: no consent form is required and ads may be requested.
package listeners;

import consentimpl.ConsentError;

/** OnConsentInfoUpdateSuccessListener and OnConsentInfoUpdateFailureListener in one. */
public interface UpdateListener {
    void onConsentInfoUpdateSuccess();

    void onConsentInfoUpdateFailure(ConsentError error);
}
