package com.example.mediarecoveryapp.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import com.example.mediarecoveryapp.database.ChatDatabase;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigInteger;
import java.util.Locale;
import java.util.Random;

import kotlin.LazyKt;

import kotlin.Lazy;

import model.NotificationData;

import providers.DatabaseProvider;

import kotlinx.coroutines.CoroutineScopeKt;

import workers.DeletedNotificationTask;
import workers.SaveNotificationTask;

public final class NLServiceReceiver extends BroadcastReceiver {
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    public static final ChatDatabase getDatabase(NLServiceReceiver $this) {
        return (ChatDatabase) $this.database$delegate.getValue();
    }

    public final Lazy database$delegate = LazyKt.lazy(DatabaseProvider.INSTANCE);

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");

        String str;
        String title = intent.getStringExtra("title");
        if (title == null) {
            title = "";
        }

        String txt = intent.getStringExtra("text");
        if (txt == null) {
            txt = "";
        }
        long time = intent.getLongExtra("time", 0L);
        String str2 = intent.getStringExtra("app");
        if (str2 == null) {
            str2 = "";
        }

        byte[] iImage = intent.getByteArrayExtra("image");

        String randomString = (new BigInteger(130, new Random())).toString(32);
        Intrinsics.checkNotNullExpressionValue(randomString, "toString(...)");
        str = randomString.toUpperCase(Locale.ROOT);
        String upperCase = str;
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        String id = upperCase.substring(0, 10);
        Intrinsics.checkNotNullExpressionValue(id, "this as java.lang.String…ing(startIndex, endIndex)");

        NotificationData iNotifyData = new NotificationData(id, title, txt, time, str2, iImage);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveNotificationTask(title, id, txt, time, str2, iImage, this, iNotifyData, null));


        boolean deletedFlag = intent.getBooleanExtra("isDeleted", false);
        String title2 = intent.getStringExtra("title");
        if (title2 == null) {
            title2 = "";
        }

        String str3 = intent.getStringExtra("app");
        if (str3 == null) {
            str3 = "";
        }

        if (deletedFlag) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeletedNotificationTask(this, title2, str3, null));

        }
    }
}
