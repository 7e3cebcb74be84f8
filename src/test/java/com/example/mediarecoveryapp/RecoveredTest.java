/*
 * Fills WhatsAppPaths.mediaRecoveryDir with five files of four kinds on Robolectric external
 * storage with all-files access granted. It then opens the recovered screen from MainActivity's
 * home card and inspects its four tabs. Tab counts are read from each tab's custom view and file
 * lists from the rows of the tab's RecyclerView. Loading runs asynchronously, so waitFor polls
 * each condition while idling the looper and sleeping. The controller field is kept so a test can
 * recreate the activity and visit the screen again.
 */
package com.example.mediarecoveryapp;

import app.di.GlobalContext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.mediarecoveryapp.activities.MainActivity;
import com.example.mediarecoveryapp.fragments.RecoveredMediaFragment;
import com.google.android.material.tabs.TabLayout;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.recovery.TabLayoutAdapter;
import app.recovery.WhatsAppPaths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** J13/J14: the recovered-media screen's four tabs list the recovered folder with counts; lock and delete from a tab. */
@RunWith(RobolectricTestRunner.class)
public class RecoveredTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Two PNGs, one MP4, one MP3 and one PDF. These give the expected counts (2), (1), (1), (1)
     * for the images, videos, audio and documents tabs.
     */
    private static final String[] NAMES = {"photo1.png", "photo2.png", "clip.mp4", "song.mp3", "report.pdf"};
    /**
     * These view fields are set by openRecovered and read by count, tab and the tests.
     */
    private TabLayout tabs;
    private ViewPager2 pager;
    private View screen;
    private org.robolectric.android.controller.ActivityController<MainActivity> controller;

    @Before
    public void files() throws Exception {
        // Mapping the uid to the package lets the app-op grant below match the app. Together they
        // make the app see all-files storage access.
        shadowOf(app.getPackageManager()).setPackagesForUid(app.getApplicationInfo().uid, app.getPackageName());
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.strOpToOp(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE),
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        File dir = WhatsAppPaths.mediaRecoveryDir;
        // Folders are per process: drop what earlier tests left there.
        clear(dir);
        // The vault folder is also emptied so the lock test can count exactly one file there.
        clear(WhatsAppPaths.hiddenDir);
        dir.mkdirs();
        // Each file gets two bytes so that none of them is empty.
        for (String n : NAMES) Files.write(new File(dir, n).toPath(), new byte[] {1, 2});
        // A WhatsApp backup copy inside the recovered folder is not a recovered file.
        File wa = new File(WhatsAppPaths.whatsAppSecondaryDirs.get(0), "IMG-WA.png");
        // The secondary folder may not exist yet, so its parents are created before writing.
        wa.getParentFile().mkdirs();
        Files.write(wa.toPath(), new byte[] {1});
    }

    @After
    public void stopDi() {
        GlobalContext.container = null;
    }

    static void clear(File dir) {
        // Depth-first: children go before their directory because File.delete fails on a non-empty
        // directory. The top directory itself is kept.
        for (File f : listOrEmpty(dir)) {
            clear(f);
            f.delete();
        }
    }

    private static File[] listOrEmpty(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null for a missing path or a plain file, so both make clear a no-op.
        return files == null ? new File[0] : files;
    }

    private static void waitFor(BooleanSupplier done) {
        // Up to 100 rounds, each idling 200 ms of looper time and sleeping 50 ms of real time for
        // background work. A timeout returns silently, so the next assertion is what reports the
        // failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    private MainActivity openRecovered() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return openRecovered(activity);
    }

    private MainActivity openRecovered(MainActivity activity) {
        // The home card navigates inside the nav host, and the wait ends once the primary
        // navigation fragment is a RecoveredMediaFragment.
        activity.findViewById(R.id.cvRecovered).performClick();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof RecoveredMediaFragment);
        screen = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        tabs = screen.findViewById(R.id.tabLayout);
        pager = screen.findViewById(R.id.viewPager);
        return activity;
    }

    private String count(int tab) {
        // Each tab's custom view holds its count as text such as "(2)".
        return ((TextView) tabs.getTabAt(tab).getCustomView().findViewById(R.id.tvTotalFiles)).getText().toString();
    }

    /** Shows the tab and waits until its list shows `files` file rows; returns the tab's fragment view. */
    private View tab(int t, int files) {
        // The switch has no smooth scroll, so it completes without animation.
        pager.setCurrentItem(t, false);
        // The fragment for the position comes from the adapter's createFragment, and its view is
        // polled until the row count matches.
        Fragment f = ((TabLayoutAdapter) pager.getAdapter()).createFragment(t);
        waitFor(() -> f.getView() != null && names(f.getView()).size() == files);
        return f.getView();
    }

    /** The file names shown by a tab's list (image and video rows show no name: their count of thumbnails). */
    private static List<String> names(View root) {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        List<String> out = new ArrayList<>();
        // A missing or hidden list ends the loop at once, so it counts as empty.
        for (int i = 0; list != null && list.isShown() && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.tvFileName);
            // Named rows add their name. Rows without a name add "thumb", except month/year header
            // rows, which are skipped.
            if (name != null) out.add(name.getText().toString());
            else if (!(row instanceof ViewGroup) || row.findViewById(R.id.textViewMonthYear) == null) out.add("thumb");
        }
        return out;
    }

    @Test
    public void fourTabsListTheRecoveredFilesOfTheirTypeWithCountsAndLockButtons() {
        MainActivity activity = openRecovered();
        assertEquals(4, tabs.getTabCount());
        // Counts fill in asynchronously, so the wait checks the last tab and the first before
        // reading all four.
        waitFor(() -> "(1)".equals(count(3)) && "(2)".equals(count(0)));
        assertEquals(List.of("(2)", "(1)", "(1)", "(1)"), List.of(count(0), count(1), count(2), count(3)));
        assertEquals(List.of("thumb", "thumb"), names(tab(0, 2)));
        assertEquals(List.of("thumb"), names(tab(1, 1)));
        assertEquals(List.of("song.mp3"), names(tab(2, 1)));
        View docs = tab(3, 1);
        assertEquals(List.of("report.pdf"), names(docs));
        // The documents tab's action button reads as the lock label, and its toolbar view is not
        // shown.
        assertEquals(app.getString(R.string.lock), ((TextView) docs.findViewById(R.id.btnRecover)).getText().toString());
        assertFalse(docs.findViewById(R.id.toolbar).isShown());

        // ivBack returns home; a second visit shows fresh tabs with the same counts and lists.
        screen.findViewById(R.id.ivBack).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals(R.id.homeFragment, host.getNavController().getCurrentDestination().getId());
        activity = controller.recreate().get(); // e.g. a rotation, with the tabs' screen left
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Reopening on the recreated activity repeats the navigation. The counts and lists must
        // come back the same.
        openRecovered(activity);
        waitFor(() -> "(1)".equals(count(3)) && "(2)".equals(count(0)));
        assertEquals(List.of("(2)", "(1)", "(1)", "(1)"), List.of(count(0), count(1), count(2), count(3)));
        assertEquals(List.of("thumb", "thumb"), names(tab(0, 2)));
        assertEquals(List.of("song.mp3"), names(tab(2, 1)));
    }

    /** Ticks the select button of the tab's first file row (after its month header). */
    private static void selectFirst(View tab, int selectId) {
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        // Child 0 is the month header, so child 1 is the first file row. The idle runs the click's
        // effects.
        list.getChildAt(1).findViewById(selectId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lockFromTheImagesTabMovesThePhotoIntoTheVaultWithItsMappingAndTheCountDrops() {
        // Lock mode and a password are stored in the MediaRecovery preferences before the screen
        // opens.
        app.getSharedPreferences("MediaRecovery", 0).edit().putBoolean("lock", true).putString("password", "1234").commit();
        openRecovered();
        View images = tab(0, 2);
        waitFor(() -> "(2)".equals(count(0)));
        selectFirst(images, R.id.rbSelectImage);
        // With a row ticked, the action button still reads as the lock label.
        assertEquals(app.getString(R.string.lock), ((TextView) images.findViewById(R.id.btnRecover)).getText().toString());
        images.findViewById(R.id.btnRecover).performClick();
        waitFor(() -> "(1)".equals(count(0)));
        assertEquals("(1)", count(0));

        // Exactly one file ends up in the vault. The recovered file of the same name is gone, and
        // the preferences map the vault path to the original path.
        File[] vault = listOrEmpty(WhatsAppPaths.hiddenDir);
        assertEquals(1, vault.length);
        File original = new File(WhatsAppPaths.mediaRecoveryDir, vault[0].getName());
        assertFalse(original.exists());
        assertEquals(original.getPath(), app.getSharedPreferences("MediaRecovery", 0).getString(vault[0].getPath(), null));
        // The images tab now lists a single thumbnail row.
        assertEquals(List.of("thumb"), names(tab(0, 1)));
    }

    @Test
    public void deleteFromTheAudioTabRemovesTheFileAndEmptiesTheTab() {
        openRecovered();
        View audios = tab(2, 1);
        selectFirst(audios, R.id.rbSelectAudio);
        // Delete opens a confirmation dialog, and the file is removed only by the dialog's own
        // delete button.
        audios.findViewById(R.id.btnDelete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
        waitFor(() -> "(0)".equals(count(2)));
        assertEquals("(0)", count(2));
        assertFalse(new File(WhatsAppPaths.mediaRecoveryDir, "song.mp3").exists());
        // Only the selected file is removed; the other recovered files stay in place.
        assertTrue(new File(WhatsAppPaths.mediaRecoveryDir, "report.pdf").exists());
        assertEquals(List.of(), names(tab(2, 0)));
    }
}
