// Stand-in for OneSignal push: a received notification is handed to the app's NotificationServiceExtension named in the manifest; display() posts it plainly.
package com.onesignal.notifications.internal;


import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import org.json.JSONObject;

import notification.ReceivedEvent;

/** The received-notification event handed to the extension. */
public final class h_2 implements ReceivedEvent, ReceivedEvent.Notification {
    public static final String CHANNEL = "onesignal_default";
    private final Context context;
    private final String title;
    private final String body;
    private final JSONObject additionalData;
    public boolean displayed;

    public h_2(Context context, String title, String body, JSONObject additionalData) {
        this.context = context;
        this.title = title;
        this.body = body;
        this.additionalData = additionalData;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public ReceivedEvent.Notification getNotification() {
        return this;
    }

    @Override
    public JSONObject getAdditionalData() {
        return additionalData;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getBody() {
        return body;
    }

    /** Shows the notification as OneSignal would by default. */
    @Override
    public void display() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        android.app.Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new android.app.Notification.Builder(context, CHANNEL);
        } else {
            builder = new android.app.Notification.Builder(context);
        }
        builder.setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.ic_dialog_info)
                .setContentTitle(title).setContentText(body).setAutoCancel(true);
        // The ID is the hash of title plus body, so a second push with the same text replaces the
        // first rather than showing beside it.
        manager.notify((title + body).hashCode(), builder.build());
        displayed = true;
    }
}
