/*
 * Listens to posted notifications and reacts only to those from the package "com.whatsapp" whose
 * title and text pass a check. Matching notifications are handed to a PostedNotificationTask on an
 * IO coroutine, together with an intent whose action is this app's package name. An
 * NLServiceReceiver, registered for that same action while the service lives, is created with the
 * service and unregistered when it is destroyed.
 */
package com.example.mediarecoveryapp.services;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.Dispatchers;

import validation.TitleValidator;

import workers.PostedNotificationTask;

public final class NLService extends NotificationListenerService {

    public final NLServiceReceiver receiver;
    public static final int NO_FLAGS = 0;

    public NLService() {
        this.receiver = new NLServiceReceiver();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter();
        // The action is the app's own package name; onNotificationPosted builds its intent with
        // the same action, so the two must stay equal.
        filter.addAction(this.getPackageName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(this.receiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            // Not exported as ContextCompat does it before API 33: only apps holding this signature
            // permission (declared in the manifest) can send to it, so other apps cannot.
            this.registerReceiver(this.receiver, filter, this.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered, so a destroy without a matching registration does not crash.
            this.unregisterReceiver(this.receiver);
        } catch (IllegalArgumentException ignored) {
        }
    }

    @Override
    public final void onNotificationPosted(StatusBarNotification sbn) {
        if (sbn != null) {
            String packageName = sbn.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");

            if (Intrinsics.areEqual(packageName, "com.whatsapp")) {
                Intent intent = new Intent(this.getPackageName());
                // Title and text come from the notification extras under the standard keys
                // "android.title" and "android.text"; text is read as a CharSequence because it
                // may be styled.
                Bundle bundle = sbn.getNotification().extras;

                String title = bundle.getString("android.title");
                CharSequence textExtra = bundle.getCharSequence("android.text");
                String text = textExtra != null ? textExtra.toString() : null;
                String appName = sbn.getPackageName();
                StringBuilder logMessage = new StringBuilder();
                Log.d("Indicator", logMessage.append("BeforeRemove: ").append(bundle).append("  and ").append(appName).toString());
                // All four conditions must hold: title present and accepted by TitleValidator,
                // text present and non-empty. Otherwise nothing is launched.
                if (title != null && text != null && TitleValidator.isValid(title) && text.length() > 0) {
                    // A new IO scope is created for each matching notification, so the callback
                    // returns at once while the task runs in the background.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PostedNotificationTask(this, bundle, intent, sbn, title, text, appName, null));
                } else {
                    Log.d("isvlad", "isnotValid app");
                }
            } else {
                Log.d("isvlad", "isnotValid app");
            }
        }

    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, without
        // redelivering the last intent.
        return START_STICKY;
    }

}
