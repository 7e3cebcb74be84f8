// Stand-in for Google UMP (User Messaging Platform) consent internals: no consent form is required and ads may be requested.
package consentimpl;

/** Describes the consent form; none is ever required here. */
public final class FormInfo {
    public final boolean required;

    public FormInfo(boolean required) {
        this.required = required;
    }
}
