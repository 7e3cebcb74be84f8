/*
 * Receives notification broadcasts and stores each one as a NotificationData with a freshly
 * generated id, through a SaveNotificationTask on an IO coroutine scope. When the intent also sets
 * "isDeleted", a DeletedNotificationTask is launched for the same title and app. The database is
 * created lazily on first use and reached through the static getDatabase accessor.
 */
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

    /**
     * Reading the Lazy's value runs DatabaseProvider.INSTANCE on the first call only and returns
     * the cached result afterwards.
     */
    public static final ChatDatabase getDatabase(NLServiceReceiver receiver) {
        return (ChatDatabase) receiver.database.getValue();
    }

    public final Lazy database = LazyKt.lazy(DatabaseProvider.INSTANCE);

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");

        // Missing string extras become "", so the data stored never holds a null title, text or
        // app.
        String title = intent.getStringExtra("title");
        if (title == null) {
            title = "";
        }

        String text = intent.getStringExtra("text");
        if (text == null) {
            text = "";
        }
        // A missing "time" extra is stored as 0.
        long time = intent.getLongExtra("time", 0L);
        String app = intent.getStringExtra("app");
        if (app == null) {
            app = "";
        }

        // The image stays null when the intent carries none.
        byte[] image = intent.getByteArrayExtra("image");

        // A 130-bit random number written in base 32 has at most 26 digits (130 / 5). It is
        // uppercased, and its first 10 characters become the id, so ids are random rather than
        // derived from the content.
        String randomString = (new BigInteger(130, new Random())).toString(32);
        Intrinsics.checkNotNullExpressionValue(randomString, "toString(...)");
        String upperCase = randomString.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        String id = upperCase.substring(0, 10);
        Intrinsics.checkNotNullExpressionValue(id, "this as java.lang.String…ing(startIndex, endIndex)");

        NotificationData data = new NotificationData(id, title, text, time, app, image);
        // Every broadcast is saved, including one flagged as deleted.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveNotificationTask(title, id, text, time, app, image, this, data, null));


        // Title and app are read again for the deletion task, with the same "" defaults as above.
        boolean deletedFlag = intent.getBooleanExtra("isDeleted", false);
        String deletedTitle = intent.getStringExtra("title");
        if (deletedTitle == null) {
            deletedTitle = "";
        }

        String deletedApp = intent.getStringExtra("app");
        if (deletedApp == null) {
            deletedApp = "";
        }

        if (deletedFlag) {
            // Both tasks are launched independently on the IO scope, so the deletion task cannot
            // assume the save above has finished.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeletedNotificationTask(this, deletedTitle, deletedApp, null));

        }
    }
}
