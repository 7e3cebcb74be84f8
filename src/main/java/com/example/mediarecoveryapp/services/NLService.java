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
        filter.addAction(this.getPackageName());
        if (Build.VERSION.SDK_INT >= 33) {
            this.registerReceiver(this.receiver, filter, 4);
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
                Bundle bundle = sbn.getNotification().extras;

                String onePkg = bundle.getString("android.title");
                CharSequence str = bundle.getCharSequence("android.text");
                String chatIsTyping = str != null ? str.toString() : null;
                String oneAppName = sbn.getPackageName();
                StringBuilder logMessage = new StringBuilder();
                Log.d("Indicator", logMessage.append("BeforeRemove: ").append(bundle).append("  and ").append(oneAppName).toString());
                if (onePkg != null && chatIsTyping != null && TitleValidator.isValid(onePkg) && ((CharSequence) chatIsTyping).length() > 0) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PostedNotificationTask(this, bundle, intent, sbn, onePkg, chatIsTyping, oneAppName, null));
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
        return 1;
    }

}
