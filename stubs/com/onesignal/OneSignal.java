// Stand-in for OneSignal push: a received notification is handed to the app's NotificationServiceExtension named in the manifest; display() posts it plainly.
package com.onesignal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import org.json.JSONObject;

import com.onesignal.notifications.internal.h_2;
import notification.ServiceExtension;

public final class OneSignal {
    /** Delivers a push as OneSignal's receiver would: to the manifest's extension, else displayed as is. */
    public static h_2 receive(Context context, String title, String body, JSONObject additionalData) throws Exception {
        h_2 event = new h_2(context, title, body, additionalData);
        ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        String extension = info.metaData != null ? info.metaData.getString("com.onesignal.NotificationServiceExtension") : null;
        if (extension == null) {
            event.display();
        } else {
            ((ServiceExtension) Class.forName(extension).getDeclaredConstructor().newInstance()).onNotificationReceived(event);
        }
        return event;
    }
}
