/*
 * Robolectric tests of media backup. MainActivity starts FileObserverService, and the test replays
 * the recorded start intent to create the service by hand. It then checks the foreground
 * notification, channel, recovery folder, directory observers and unique work, and that a file
 * moved into the WhatsApp Images folder is copied into RecoveryPaths.recoveryDir and outlives the
 * original. The second test fills the recovery folder with one file per media tab plus one
 * unmatched file, and checks each tab's count and listed name. The static DirectoryObserver.active
 * set and GlobalContext.container carry state between tests. @After clears only the container, and
 * destroying the service empties the observer set.
 */
package com.example.mediarecoveryapp;

import app.di.GlobalContext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.example.mediarecoveryapp.activities.MainActivity;
import com.example.mediarecoveryapp.fragments.WAMediaFragment;
import com.example.mediarecoveryapp.services.FileObserverService;
import com.google.android.material.tabs.TabLayout;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.recovery.WhatsAppPaths;
import screens.WAFilesFragment;
import storage.RecoveryPaths;
import workers.DirectoryObserver;
import workers.StartupWorkerCoroutine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** J16: the backup service started by main, its worker and observers, and the WhatsApp screen's four media tabs. */
@RunWith(RobolectricTestRunner.class)
public class WhatsAppMediaTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void storage() {
        // Maps the app's uid to its package, so lookups from uid to package resolve to this app.
        shadowOf(app.getPackageManager()).setPackagesForUid(app.getApplicationInfo().uid, app.getPackageName());
        ShadowEnvironment.addExternalDir("sdcard");
        // Sets the MANAGE_EXTERNAL_STORAGE app-op to allowed for this uid and package, so a check
        // for all-files access sees it as granted.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.strOpToOp(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE),
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    @After
    public void stopDi() {
        GlobalContext.container = null;
    }

    /**
     * Runs up to 200 rounds, each advancing the looper clock by 100 ms and sleeping 50 ms: about
     * ten real seconds and twenty simulated ones. On timeout it returns silently, and the
     * assertion that follows reports the failure.
     */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    private MainActivity main() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    @Test
    public void mainStartsTheServiceWhichBacksUpANewFileThatSurvivesTheOriginalsDeletion() throws Exception {
        File images = new File(WhatsAppPaths.whatsAppMediaDirs.get(0), "WhatsApp Images");
        // mkdirs returns false when the folder already exists, hence the isDirectory fallback.
        assertTrue(images.mkdirs() || images.isDirectory());
        main();
        Intent start;
        // getNextStartedService pops the recorded start intents in order. Intents for other
        // services are skipped until the FileObserverService one is found or none remain.
        do start = shadowOf(app).getNextStartedService();
        while (start != null && !FileObserverService.class.getName().equals(start.getComponent().getClassName()));
        assertNotNull(start);

        // WorkManager is initialized before the service is created, so that the work the service
        // schedules can be enqueued.
        WorkManager.initialize(app, new Configuration.Builder().setDefaultProcessName(app.getPackageName()).build());
        // startCommand(0, 1) calls onStartCommand with flags 0 and start id 1.
        org.robolectric.android.controller.ServiceController<FileObserverService> controller =
                Robolectric.buildService(FileObserverService.class, start).create().startCommand(0, 1);
        FileObserverService service = controller.get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("file_observer_channel"));
        assertTrue(RecoveryPaths.recoveryDir.isDirectory());
        waitFor(() -> DirectoryObserver.active.size() >= 2); // the media folder and its subfolder
        assertTrue(DirectoryObserver.active.size() >= 2);
        // A second start while the work is queued or running adds no second worker (unique work).
        new StartupWorkerCoroutine(service, null).invoke(null, null);
        // Exactly one WorkInfo exists under the unique name after two starts.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork(StartupWorkerCoroutine.WORK_NAME).get().size());

        File tmp = File.createTempFile("wa_", ".jpg");
        // The file is written elsewhere and then moved in, so it appears in the watched folder
        // already complete. Its copy must reach the full 5 bytes.
        Files.write(tmp.toPath(), new byte[] {1, 2, 3, 4, 5});
        File original = new File(images, "IMG-20240101-WA0001.jpg");
        Files.move(tmp.toPath(), original.toPath());
        File copy = new File(RecoveryPaths.recoveryDir, original.getName());
        waitFor(() -> copy.length() == 5);
        assertEquals(5, copy.length());

        assertTrue(original.delete());
        // Gives the observers time to react to the deletion, after which the copy must still be
        // whole.
        Thread.sleep(500);
        assertTrue(copy.isFile());
        assertEquals(5, copy.length());

        controller.destroy();
        // Destroying the service stops and removes every active observer.
        assertTrue(DirectoryObserver.active.isEmpty());
    }

    @Test
    public void mediaTabsListTheBackedUpFilesOfTheirTypeWithCounts() throws Exception {
        File dir = RecoveryPaths.recoveryDir;
        // Emptied first, so each tab counts only the files written here.
        RecoveredTest.clear(dir);
        assertTrue(dir.mkdirs() || dir.isDirectory());
        String[] names = {"IMG-1.jpg", "VID-1.mp4", "PTT-1.opus", "DOC-1.pdf"};
        for (String n : names) Files.write(new File(dir, n).toPath(), new byte[] {1});
        // This file matches none of the four tabs, so every count stays at 1.
        Files.write(new File(dir, "notes.xyz").toPath(), new byte[] {1});

        MainActivity activity = main();
        activity.findViewById(R.id.cvWAMedia).performClick();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof WAMediaFragment);
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        TabLayout tabs = screen.requireView().findViewById(R.id.tabLayout);
        ViewPager2 pager = screen.requireView().findViewById(R.id.viewPager);
        // Tabs 1 to 4 show file kinds 0 to 3, so tab t should list names[t - 1].
        for (int t = 1; t <= 4; t++) {
            TabLayout.Tab tab = tabs.getTabAt(t);
            waitFor(() -> "1".contentEquals(((TextView) tab.getCustomView().findViewById(R.id.tvWATabCount)).getText()));
            assertEquals("1", ((TextView) tab.getCustomView().findViewById(R.id.tvWATabCount)).getText().toString());
            // Jumping without smooth scrolling makes the pager create that page's fragment.
            pager.setCurrentItem(t, false);
            int kind = t - 1;
            // A one-element array lets the lambda below store the list it finds.
            RecyclerView[] list = new RecyclerView[1];
            waitFor(() -> {
                for (Fragment f : screen.getChildFragmentManager().getFragments())
                    if (f instanceof WAFilesFragment && ((WAFilesFragment) f).kind == kind && f.getView() != null)
                        list[0] = f.getView().findViewById(R.id.rvWAFiles);
                return list[0] != null && list[0].getChildCount() == 1;
            });
            assertEquals(1, list[0].getChildCount());
            assertEquals(names[kind], ((TextView) list[0].getChildAt(0).findViewById(R.id.tvWAFileName)).getText().toString());
        }
    }
}
