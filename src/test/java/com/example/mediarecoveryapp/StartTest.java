/*
 * Covers app start and the language picker. The splash chooses between the language screen and
 * main from the showFirstScreen flag in the "AppPreferences" file. Choosing a row stores its
 * index, and Next stores and applies the matching language code, clears the flag and opens main.
 * Each test starts from Robolectric's fresh preferences, and teardown drops the DI container so
 * the next test's application can start it.
 */
package com.example.mediarecoveryapp;

import app.di.GlobalContext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mediarecoveryapp.activities.LanguageActivity;
import com.example.mediarecoveryapp.activities.MainActivity;
import com.example.mediarecoveryapp.activities.SplashActivity;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J1 app start and J2 language picker, through the app's own activities. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void stopDi() {
        // The app's DI start refuses a second start in one JVM, as Koin's does (stopKoin).
        GlobalContext.container = null;
    }

    /**
     * The preferences file that holds showFirstScreen, LANGUAGE_INDEX and LANGUAGE_CODE as the
     * tests read them.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("AppPreferences", 0);
    }

    /**
     * Waits 5 s of looper time for delayed starts, then returns the started activity's class name,
     * or null when nothing was started.
     */
    private static String nextStarted() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstRunOpensLanguageThenReturningUserOpensMain() {
        // Fresh preferences have no showFirstScreen, which the splash treats as a first run and
        // answers with the language screen.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LanguageActivity.class.getName(), nextStarted());
        assertTrue(splash.isFinishing());
        // Dropping the first start means the next assertion sees only the second splash's start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        prefs().edit().putBoolean("showFirstScreen", false).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    @Test
    public void choosingALanguageStoresAndAppliesItThenNextOpensMain() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        View next = activity.findViewById(R.id.tvNext);
        // On a first run with nothing chosen, both Next and the close button stay hidden.
        assertEquals(View.GONE, next.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.crossBtn).getVisibility());

        RecyclerView list = activity.findViewById(R.id.languageListView);
        // The list gets a 1080 by 1920 frame so it binds rows; without a layout getChildAt(1)
        // would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The second row is index 1, so LANGUAGE_INDEX becomes 1 and Next becomes visible.
        list.getChildAt(1).findViewById(R.id.mainLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, prefs().getInt("LANGUAGE_INDEX", -1));
        assertEquals(View.VISIBLE, next.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        next.performClick();
        // The stored and applied code is the languageCodeArray entry at the same index as the
        // chosen row.
        String code = activity.getResources().getStringArray(R.array.languageCodeArray)[1];
        assertEquals(code, prefs().getString("LANGUAGE_CODE", ""));
        assertEquals(code, Locale.getDefault().getLanguage());
        assertFalse(prefs().getBoolean("showFirstScreen", true));
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    @Test
    public void laterVisitGoesThroughTheUnfilledInterstitialToMain() {
        // A later visit has the flag off and a stored index of 2, so the close button shows and
        // Next applies entry 2 without a new choice.
        prefs().edit().putBoolean("showFirstScreen", false).putInt("LANGUAGE_INDEX", 2).commit();
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.crossBtn).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.tvNext).performClick();
        assertEquals(activity.getResources().getStringArray(R.array.languageCodeArray)[2],
                prefs().getString("LANGUAGE_CODE", ""));
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    @Test
    public void backConfirmWithNoLanguageChosenDoesNothing() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Back with no language chosen starts nothing and leaves the code empty and the flag at
        // its default.
        activity.findViewById(R.id.ivBack).performClick();
        assertNull(nextStarted());
        assertEquals("", prefs().getString("LANGUAGE_CODE", ""));
        assertTrue(prefs().getBoolean("showFirstScreen", true));
    }
}
