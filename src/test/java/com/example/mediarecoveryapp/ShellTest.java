/*
 * Drives the permission screen, the main activity with its drawer, and the home cards under
 * Robolectric. It checks the started intents, toasts, dialogs and navigation destinations that the
 * app's own activities produce. Setup maps the app's uid to its package and adds an external
 * storage dir. Teardown clears the DI container and the static app-open-ad flag, so the next
 * test's application can start again. All-files access is switched through the shadow
 * AppOpsManager. The main looper is advanced explicitly, because clicks, delayed starts and
 * navigation run as posted tasks. Small helpers reach the nav host so a test can see which
 * destination and fragment a click led to.
 */
package com.example.mediarecoveryapp;

import app.di.GlobalContext;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.recovery.PreferencesStore;

import com.example.mediarecoveryapp.activities.InAppPurchaseActivity;
import com.example.mediarecoveryapp.activities.LanguageActivity;
import com.example.mediarecoveryapp.activities.MainActivity;
import com.example.mediarecoveryapp.activities.PermissionActivity;
import com.example.mediarecoveryapp.activities.RatingActivity;
import com.example.mediarecoveryapp.fragments.HomeFragment;
import com.example.mediarecoveryapp.koin.MainApplication;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** J3 permission screen, J4 main shell with drawer, J5 home cards, through the app's own classes. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    /**
     * The Robolectric application for the current test; every helper reads packages, app ops and
     * started activities from it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void storage() {
        // Maps the app's uid to its package name, so lookups that go by uid, such as the app-ops
        // mode set in storageMode, resolve to this app.
        shadowOf(app.getPackageManager()).setPackagesForUid(app.getApplicationInfo().uid, app.getPackageName());
        // Gives the shadow environment an external storage directory for the storage code to find.
        ShadowEnvironment.addExternalDir("sdcard");
    }

    @After
    public void stopDi() {
        // The app's DI start refuses a second start in one JVM, so the container is dropped before
        // the next test's application starts.
        GlobalContext.container = null;
        // Static, so it would outlive the test; the permission test asserts it turns true, which
        // needs it to start false.
        MainApplication.skipNextAppOpenAd = false;
    }

    /**
     * Sets the MANAGE_EXTERNAL_STORAGE app-op for this uid and package: MODE_ALLOWED reads as
     * all-files access granted and MODE_ERRORED as denied.
     */
    private void storageMode(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.strOpToOp(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE),
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /**
     * Moves the main looper's clock forward, running every posted or delayed task that falls due
     * in that span.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Waits 5 s of looper time so delayed starts fire, then pops the oldest recorded start on the
     * application, or null when nothing was started.
     */
    private Intent nextStarted() {
        idle(5);
        return shadowOf(app).getNextStartedActivity();
    }

    /** Main, settled past the click debounce, with its POST_NOTIFICATIONS request cleared. */
    private MainActivity main() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1);
        // Without this, a test's first nextStarted would return what main started while it was
        // being created, not what the click started.
        shadowOf(app).clearNextStartedActivities();
        return activity;
    }

    /**
     * Depth-first search of the view tree; contentEquals compares by characters, so a styled
     * CharSequence still matches a plain String.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (showsText(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void permissionAllowOpensAllFilesAccessSettingsDeniedToastsGrantedGoesBack() {
        // With access denied, Allow must send the user to the system's all-files-access settings
        // instead of finishing.
        storageMode(AppOpsManager.MODE_ERRORED);
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        idle(1);
        activity.findViewById(R.id.btn_Allow).performClick();
        assertTrue(MainApplication.skipNextAppOpenAd);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        // A cancelled return while access is still denied gives a toast and keeps the screen open.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals("Allow permission for storage access!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.btn_Allow).performClick();
        // The mode is switched before the result is delivered, so when the activity handles it,
        // access already reads as granted and it finishes.
        storageMode(AppOpsManager.MODE_ALLOWED);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permissionBelowApi30AsksRuntimePermissionsWithRationaleAndDenialDialogs() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        idle(1);
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // Forces the runtime-permission path taken below API 30; the finally block writes 35 back
        // so no other test sees 29.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            activity.findViewById(R.id.btn_Allow).performClick();
            // Without a rationale flag, the first click requests both storage permissions directly
            // under request code 99.
            assertEquals(99, shadowOf(activity).getLastRequestedPermission().requestCode);
            assertArrayEquals(storage, shadowOf(activity).getLastRequestedPermission().requestedPermissions);

            // With a rationale due, the click shows an explanation dialog first and requests only
            // when its positive button is pressed.
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(storage[0], true);
            activity.findViewById(R.id.btn_Allow).performClick();
            AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Storage Permission Needed", shadowOf(rationale).getTitle().toString());
            // The request is kept so assertNotSame can prove the positive button issued a new
            // request, not just left the old one in place.
            Object before = shadowOf(activity).getLastRequestedPermission();
            rationale.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle(1);
            assertNotSame(before, shadowOf(activity).getLastRequestedPermission());
            assertEquals(99, shadowOf(activity).getLastRequestedPermission().requestCode);

            // -1 is PERMISSION_DENIED: the result gives a toast and a non-cancelable dialog, and
            // the screen stays open.
            activity.onRequestPermissionsResult(99, storage, new int[]{-1, -1});
            assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
            AlertDialog denied = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Permission Denied", shadowOf(denied).getTitle().toString());
            assertFalse(shadowOf(denied).isCancelable());
            assertFalse(activity.isFinishing());

            // 0 is PERMISSION_GRANTED for both, which finishes the screen.
            activity.onRequestPermissionsResult(99, storage, new int[]{0, 0});
            assertEquals("Permission granted", ShadowToast.getTextOfLatestToast());
            assertTrue(activity.isFinishing());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void drawerOpensWithToolbarIconBackClosesItThenBackOnHomeOpensRating() {
        MainActivity activity = main();
        // While the drawer is open, the card and the toolbar icon are disabled and the ad frame is
        // hidden.
        activity.findViewById(R.id.toolbarIcon).performClick();
        idle(1);
        assertFalse(activity.drawerLayout.isClosed);
        assertFalse(activity.findViewById(R.id.cvImage).isEnabled());
        assertFalse(activity.findViewById(R.id.toolbarIcon).isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.adLayout).getVisibility());

        // The first back only closes the drawer and restores those views; the null from
        // nextStarted shows that nothing else was started.
        activity.onBackPressed();
        idle(1);
        assertTrue(activity.drawerLayout.isClosed);
        assertTrue(activity.findViewById(R.id.cvImage).isEnabled());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adLayout).getVisibility());
        assertEquals(null, nextStarted());

        // A back with the drawer closed on the home destination starts RatingActivity.
        activity.onBackPressed();
        assertEquals(RatingActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void drawerMenuItemsOpenTheirScreensMailAndLinks() throws Exception {
        MainActivity activity = main();
        // The label is built from the installed package's versionName with a "Version " prefix.
        assertEquals("Version " + app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName,
                ((TextView) activity.findViewById(R.id.tvVersion)).getText().toString());
        activity.findViewById(R.id.toolbarIcon).performClick();
        activity.findViewById(R.id.iv_closeDrawer).performClick();
        assertTrue(activity.drawerLayout.isClosed);

        activity.findViewById(R.id.llFeedback).performClick();
        // Feedback starts a chooser that wraps the mail intent in EXTRA_INTENT; the
        // scheme-specific part of its mailto data is the address.
        Intent mail = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("feedback@mail.example", mail.getData().getSchemeSpecificPart());
        assertEquals(activity.getString(R.string.app_name) + " Feedback:", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        activity.findViewById(R.id.llPrivacyPolicy).performClick();
        assertEquals(activity.getString(R.string.url_privacy), nextStarted().getDataString());
        activity.findViewById(R.id.llTermsConditions).performClick();
        assertEquals("https://terms.example/home", nextStarted().getDataString());
        activity.findViewById(R.id.llMoreApps).performClick();
        assertEquals("market://search?q=pub:Demo Publisher", nextStarted().getDataString());

        // From the drawer the purchase screen gets startNewActivity true and main finishes, which
        // is why a fresh main is built for the language item.
        activity.findViewById(R.id.llPurchasePro).performClick();
        Intent purchase = nextStarted();
        assertEquals(InAppPurchaseActivity.class.getName(), purchase.getComponent().getClassName());
        assertTrue(purchase.getBooleanExtra("startNewActivity", false));
        assertTrue(activity.isFinishing());
        main().findViewById(R.id.llLanguage).performClick();
        assertEquals(LanguageActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void premiumHidesUpgradeEntryPremiumIconAndAdFrame() {
        // Premium is stored before main is built, so the views are already hidden when it is
        // created.
        PreferencesStore.get(app).setPremium(true);
        MainActivity activity = main();
        activity.findViewById(R.id.toolbarIcon).performClick();
        activity.findViewById(R.id.iv_closeDrawer).performClick();
        // The drawer's upgrade entry, the home premium icon and the ad frame must all be GONE.
        for (int id : new int[]{R.id.llPurchasePro, R.id.ivPremiumHome, R.id.adLayout}) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
    }

    @Test
    public void cardWithoutStorageAccessOpensPermissionScreenWhoseCloseGoesBack() {
        // With access denied, an image card starts PermissionActivity; that intent is replayed
        // into a real activity to check its close button.
        storageMode(AppOpsManager.MODE_ERRORED);
        main().findViewById(R.id.cvImage).performClick();
        Intent permission = nextStarted();
        assertEquals(PermissionActivity.class.getName(), permission.getComponent().getClassName());
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class, permission).setup().get();
        idle(1);
        activity.findViewById(R.id.iv_closeActivity).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cardsWithStorageAccessOpenScannerTitledImagesOrRecoveredListPremiumIconPurchase() {
        // With access granted, cards navigate inside the nav host rather than starting activities.
        storageMode(AppOpsManager.MODE_ALLOWED);
        MainActivity activity = main();
        activity.findViewById(R.id.cvImage).performClick();
        idle(5);
        assertEquals(R.id.scanMediaFragment, navController(activity).getCurrentDestination().getId());
        Fragment scan = shown(activity);
        // The card passes its media type as the "mediaType" argument, and the scan screen shows
        // the images title.
        assertEquals("IMAGE", scan.requireArguments().getString("mediaType"));
        assertTrue(showsText(scan.requireView(), activity.getString(R.string.images)));

        // Back from the scan destination returns to home without starting an activity.
        activity.onBackPressed();
        idle(1);
        assertEquals(R.id.homeFragment, navController(activity).getCurrentDestination().getId());
        assertEquals(null, nextStarted());

        activity.findViewById(R.id.ivPremiumHome).performClick();
        Intent purchase = nextStarted();
        assertEquals(InAppPurchaseActivity.class.getName(), purchase.getComponent().getClassName());
        // From home the purchase screen gets startNewActivity false, unlike the drawer entry.
        assertFalse(purchase.getBooleanExtra("startNewActivity", true));
        activity.findViewById(R.id.cvRecovered).performClick();
        idle(5);
        assertEquals(R.id.recoveredMediaFragment, navController(activity).getCurrentDestination().getId());
    }

    @Test
    public void lockerCardAsksPinWhenLockedSetsUpWithoutPasswordAndTurnsLockOnOtherwise() {
        storageMode(AppOpsManager.MODE_ALLOWED);
        // The locker keeps its "password" and "lock" values in the "MediaRecovery" preferences,
        // written here before main is built.
        SharedPreferences lock = app.getSharedPreferences("MediaRecovery", 0);
        lock.edit().putString("password", "1234").putBoolean("lock", false).commit();
        MainActivity activity = main();
        // With a password set and lock off, a click only turns lock on and stays on home.
        activity.findViewById(R.id.cvLocker).performClick();
        idle(5);
        assertEquals(R.id.homeFragment, navController(activity).getCurrentDestination().getId());
        assertTrue(lock.getBoolean("lock", false));

        // With lock on, the click shows the lock splash fragment under the "locksplashcreeen" tag,
        // and HomeFragment keeps a reference to it.
        activity.findViewById(R.id.cvLocker).performClick();
        idle(5);
        HomeFragment home = (HomeFragment) shown(activity);
        assertNotNull(home.lockSplashFragment);
        assertEquals(home.lockSplashFragment, activity.getSupportFragmentManager().findFragmentByTag("locksplashcreeen"));

        // Without a password, the click goes to the security-questions setup destination.
        lock.edit().remove("password").commit();
        activity.findViewById(R.id.cvLocker).performClick();
        idle(5);
        assertEquals(R.id.securityQuestionsFragment, navController(activity).getCurrentDestination().getId());
    }

    private static NavHostFragment host(MainActivity activity) {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    private static NavController navController(MainActivity activity) {
        return host(activity).getNavController();
    }

    private static Fragment shown(MainActivity activity) {
        // The nav host's primary navigation fragment is the destination fragment currently shown.
        return host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
