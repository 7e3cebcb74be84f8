// Stand-in for Google UMP (User Messaging Platform) consent internals: no consent form is required and ads may be requested.
package consentapi;

public enum PrivacyOptionsStatus { UNKNOWN, REQUIRED, NOT_REQUIRED }
