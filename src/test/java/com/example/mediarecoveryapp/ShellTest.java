package com.example.mediarecoveryapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.example.mediarecoveryapp.activities.MainActivity;
import com.example.mediarecoveryapp.activities.PermissionActivity;
import com.example.mediarecoveryapp.activities.RatingActivity;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** J3 permission screen, J4 main shell with drawer, J5 home cards, through the app's own classes. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void storage() {
        shadowOf(app.getPackageManager()).setPackagesForUid(app.getApplicationInfo().uid, app.getPackageName());
        ShadowEnvironment.addExternalDir("sdcard");
    }

    @After
    public void stopDi() {
        nb.e_2.U = null;
    }

    private void storageMode(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.strOpToOp(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE),
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private Intent nextStarted() {
        idle(5);
        return shadowOf(app).getNextStartedActivity();
    }

    /** Main, settled past the click debounce, with its POST_NOTIFICATIONS request cleared. */
    private MainActivity main() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1);
        shadowOf(app).clearNextStartedActivities();
        return activity;
    }

    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (showsText(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void permissionAllowOpensAllFilesAccessSettingsAndCloseGoesBack() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        idle(1);
        activity.findViewById(R.id.btn_Allow).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        activity.findViewById(R.id.iv_closeActivity).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerOpensWithToolbarIconBackClosesItThenBackOnHomeOpensRating() {
        MainActivity activity = main();
        activity.findViewById(R.id.toolbarIcon).performClick();
        idle(1);
        assertFalse(activity.drawerLayout.isClosed);

        activity.onBackPressed();
        idle(1);
        assertTrue(activity.drawerLayout.isClosed);
        assertEquals(null, nextStarted());

        activity.onBackPressed();
        assertEquals(RatingActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void cardWithoutStorageAccessOpensPermissionScreen() {
        storageMode(AppOpsManager.MODE_ERRORED);
        MainActivity activity = main();
        activity.findViewById(R.id.cvImage).performClick();
        assertEquals(PermissionActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void imageCardWithStorageAccessOpensScannerTitledImages() {
        storageMode(AppOpsManager.MODE_ALLOWED);
        MainActivity activity = main();
        activity.findViewById(R.id.cvImage).performClick();
        idle(5);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        assertEquals(R.id.scanMediaFragment, host.getNavController().getCurrentDestination().getId());
        Fragment scan = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertNotNull(scan);
        assertEquals("IMAGE", scan.requireArguments().getString("mediaType"));
        assertTrue(showsText(scan.requireView(), activity.getString(R.string.images)));
    }
}
