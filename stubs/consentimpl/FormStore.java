// Stand-in for Google UMP (User Messaging Platform) consent internals: no consent form is required and ads may be requested.
package consentimpl;

import java.util.concurrent.atomic.AtomicReference;

public final class FormStore {
    public final AtomicReference formRef = new AtomicReference();
}
