// Stand-in for Google UMP (User Messaging Platform) consent internals: no consent form is required and ads may be requested.
package consent;

import android.content.Context;

public final class DocumentsBinding {
    private static DocumentsBinding instance;
    public final Object consentProvider;

    private DocumentsBinding(Context context) {
        consentProvider = new ConsentProvider(context.getApplicationContext());
    }

    public static synchronized DocumentsBinding from(Context context) {
        if (instance == null) instance = new DocumentsBinding(context);
        return instance;
    }
}
