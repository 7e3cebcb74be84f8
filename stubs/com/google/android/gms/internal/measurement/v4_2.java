// Stand-in for Play Core in-app updates: AppUpdateOptions.Builder (z = update type, A = allow asset pack deletion).
package com.google.android.gms.internal.measurement;

import app.update.UpdateOptions;

public final class v4_2 {
    public int z;
    public Boolean A;

    public v4_2(int kind, int unused) {
    }

    public UpdateOptions c() {
        return new UpdateOptions(z, A != null && A);
    }
}
