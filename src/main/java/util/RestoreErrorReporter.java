package util;

import android.content.Context;

import app.util2.MultiTypeHolder;

/** The lock store ("MediaRecovery" prefs) as the security-question screen names it. */
public class RestoreErrorReporter extends MultiTypeHolder {
    public RestoreErrorReporter(Context context) {
        super(context);
    }
}
