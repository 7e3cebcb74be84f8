package com.pgl.ssdk;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;
import android.os.Build;

/** Service.startForeground with a service type under an obfuscated name (shim); the manifest must declare dataSync. */
public final class a0_2 {
    private a0_2() {
    }

    public static void r(Service service, int id, Notification notification) {
        if (Build.VERSION.SDK_INT >= 29) {
            service.startForeground(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            service.startForeground(id, notification);
        }
    }
}
