/*
 * Drives the app's process-start hook, MainActivity and the OneSignal receive entry point under
 * Robolectric, then reads back what they leave behind: log lines tagged AppOpenAdManager,
 * requested permissions, and notifications posted to the shadow NotificationManager. Time moves
 * only when the main looper is idled, so every assertion that follows asynchronous work is
 * preceded by an idle call. The @After hook resets static state that would otherwise carry into
 * the next test in the same process.
 */
package com.example.mediarecoveryapp;

import app.di.GlobalContext;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.recovery.PreferencesStore;

import com.example.mediarecoveryapp.activities.MainActivity;
import com.example.mediarecoveryapp.activities.SplashActivity;
import com.example.mediarecoveryapp.koin.MainApplication;
import com.onesignal.OneSignal;
import com.onesignal.notifications.internal.h_2;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** J8: app-open ad on return to the foreground, update check, push notifications through the extension. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * JUnit builds a new instance for each test, so these fields always come from that test's
     * fresh application.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    @After
    public void reset() {
        // Both fields are static. A test that left skipNextAppOpenAd set would suppress the first
        // ad load of the next test.
        GlobalContext.container = null;
        MainApplication.skipNextAppOpenAd = false;
    }

    private static void idle(int millis) {
        // idleFor runs every posted task due within the window and advances the paused looper's
        // clock. No real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The app-open ad log since the last call: L a load started, F a load failed. */
    private static String adLog() {
        // For example, a load that starts and then fails writes the two matching messages in
        // order, giving "LF". Clearing the log afterwards makes each call report only what
        // happened since the previous one.
        StringBuilder seen = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppOpenAdManager")) {
            if (item.msg.startsWith("The app open ad is not ready")) seen.append('L');
            if (item.msg.startsWith("onAdFailedToLoad")) seen.append('F');
        }
        ShadowLog.clear();
        return seen.toString();
    }

    @Test
    public void appOpenAdLoadsOnReturnToForegroundSkipsOnceNeverOnSplashNorForPremium() {
        // setup() runs create, start and resume, which makes this instance the currentActivity
        // that the ad logic checks.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        MainApplication application = (MainApplication) app;
        assertSame(main, MainApplication.currentActivity);
        // Process ON_START, as ProcessLifecycleOwner delivers it (called directly: its static
        // observer list outlives each test's application).
        ShadowLog.clear();
        // isLoadingAd is already true right after onStart, so the load begins synchronously. After
        // idling, the failure has been logged and appOpenAd is still null.
        application.onStart(ProcessLifecycleOwner.get());
        assertTrue(application.appOpenAdManager.isLoadingAd);
        idle(500);
        assertEquals("LF", adLog());
        assertNull(application.appOpenAdManager.appOpenAd);

        // With the flag set, a foreground return logs nothing and clears the flag, so the skip
        // covers exactly one return.
        MainApplication.skipNextAppOpenAd = true;
        application.onStart(ProcessLifecycleOwner.get());
        idle(500);
        assertEquals("", adLog());
        assertFalse(MainApplication.skipNextAppOpenAd);

        // Once SplashActivity is started, the expected log is "F" alone. The "not ready" line is
        // absent while it is the started activity.
        Robolectric.buildActivity(SplashActivity.class).create().start();
        ShadowLog.clear();
        application.onStart(ProcessLifecycleOwner.get());
        idle(500);
        assertEquals("F", adLog());

        // For a premium user nothing is logged and isLoadingAd stays false, so no load even
        // begins.
        PreferencesStore.get(app).setPremium(true);
        application.onStart(ProcessLifecycleOwner.get());
        idle(500);
        assertEquals("", adLog());
        assertFalse(application.appOpenAdManager.isLoadingAd);
    }

    @Test
    public void mainAsksForNotificationsAndItsUpdateCheckFindsNoUpdate() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1000);
        // Robolectric records startIntentSenderForResult calls here. A null value means no update
        // flow was launched.
        assertNull(shadowOf(activity).getLastIntentSenderRequest());
        assertEquals(852, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    /**
     * Fails unless exactly one notification is posted, which also catches a single receive that
     * posts twice.
     */
    private Notification only() {
        List<Notification> all = shadowOf(notifications).getAllNotifications();
        assertEquals(1, all.size());
        return all.get(0);
    }

    private String customText(Notification notification, int id) {
        // contentView is a RemoteViews. apply inflates it into a real view tree so the custom
        // layout's text views can be read.
        View view = notification.contentView.apply(app, null);
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void pushWithoutDataDisplaysAsIsEvenWithoutTitleWithCustomTitleOrUrlPostsTheCustomOneUnlessThePromotedAppIsInstalled() throws Exception {
        // With empty data, receive reports displayed and the title lands in the standard extras,
        // so the default notification is used.
        assertTrue(OneSignal.receive(app, "Hello", "Plain push", new JSONObject()).displayed);
        assertEquals("Hello", only().extras.getString(Notification.EXTRA_TITLE));
        notifications.cancelAll();

        // A null title does not block display. The body is still found in EXTRA_TEXT.
        assertTrue(OneSignal.receive(app, null, "Body only", new JSONObject()).displayed);
        assertEquals("Body only", only().extras.getString(Notification.EXTRA_TEXT));
        notifications.cancelAll();

        // A "title" key in the data switches to the custom layout. displayed is false, yet one
        // notification exists. Its title comes from the receive argument, not from the data value.
        h_2 titled = OneSignal.receive(app, "News", "Custom layout", new JSONObject().put("title", "x"));
        assertFalse(titled.displayed);
        Notification custom = only();
        assertEquals("News", customText(custom, R.id.title_txtv));
        assertEquals("Custom layout", customText(custom, R.id.msg_txtv));
        // The tap intent is limited to the app's own package.
        assertEquals(app.getPackageName(), shadowOf(custom.contentIntent).getSavedIntent().getPackage());
        notifications.cancelAll();

        // A "url" key alone also takes the custom path, and the tap intent carries that url as its
        // data.
        OneSignal.receive(app, "Site", "Open the page", new JSONObject().put("url", "https://news.example/page"));
        assertEquals("https://news.example/page", shadowOf(only().contentIntent).getSavedIntent().getDataString());
        notifications.cancelAll();

        // A market details link for an installed package, here the app itself, posts nothing at
        // all. A link for a package that is not installed still posts the custom notification.
        h_2 installed = OneSignal.receive(app, "Ours", "Installed", new JSONObject().put("url", "market://details?id=" + app.getPackageName()));
        assertFalse(installed.displayed);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        OneSignal.receive(app, "Other", "Not installed", new JSONObject().put("url", "market://details?id=other.app.example"));
        assertEquals("Not installed", customText(only(), R.id.msg_txtv));
    }

    @Test
    public void pushLargeIconIsLoadedIntoTheCustomNotification() throws Exception {
        // Writes a real 8x8 PNG so the large_icon path points to a file that can be decoded.
        File icon = new File(app.getCacheDir(), "icon.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(icon)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        OneSignal.receive(app, "Pic", "With icon", new JSONObject().put("title", "x").put("large_icon", icon.getPath()));
        // Posting finishes asynchronously and needs real time, so each round sleeps, then idles
        // the looper. It stops at the first notification or after 50 rounds of about 100 ms each.
        for (int i = 0; i < 50 && shadowOf(notifications).getAllNotifications().isEmpty(); i++) {
            Thread.sleep(100);
            idle(100);
        }
        Notification posted = only();
        assertNotNull(posted.getLargeIcon());
        // The icon appears both as the notification's large icon and in the custom layout's image
        // view, which is made visible.
        assertEquals(View.VISIBLE, posted.contentView.apply(app, null).findViewById(R.id.large_icon_imgv).getVisibility());
    }
}
