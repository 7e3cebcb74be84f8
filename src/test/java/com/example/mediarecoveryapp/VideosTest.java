/*
 * Runs the video recovery screen end to end against real files on the shadow external storage.
 * Tests write sized, dated files, drive the home card and the scan, and check the month-grouped
 * list, recovery copies, deletion, moving to the hidden vault and the preview dialog's clip
 * lengths. Setup grants all-files access and gives the network an internet capability. It also
 * empties both storage roots and resets the static pro flag, since the WhatsAppPaths folders and
 * statics persist across tests in one JVM. Background work is awaited by polling with real sleeps
 * while the main looper is advanced. The free daily count lives in PreferencesStore under today's
 * date plus "video".
 */
package com.example.mediarecoveryapp;

import app.di.GlobalContext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.cleanup.ThumbnailCleanerState;
import app.cleanup.ThumbnailDirCleaner;
import app.recovery.MediaListAdapter;
import app.recovery.ui.VideoPlayDialogFragment;
import app.recovery.PreferencesStore;
import app.recovery.WhatsAppPaths;
import com.example.mediarecoveryapp.activities.MainActivity;
import com.example.mediarecoveryapp.fragments.RecoverVideoFragment;
import com.example.mediarecoveryapp.model.MediaItem;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;
import database.AppState;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/** J10 videos: scan and month list, recover, delete, lock, and the play dialog. */
@RunWith(RobolectricTestRunner.class)
public class VideosTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * LocalDate prints as ISO yyyy-MM-dd, so the key is today's date directly followed by "video",
     * as the app's daily count is stored.
     */
    private final String key = LocalDate.now() + "video";
    private File root;

    @Before
    public void setUp() {
        shadowOf(app.getPackageManager()).setPackagesForUid(app.getApplicationInfo().uid, app.getPackageName());
        ShadowEnvironment.addExternalDir("sdcard");
        // Grants all-files access, so the Videos card leads to the scan screen instead of the
        // permission screen.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.strOpToOp(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE),
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Gives the active network an internet capability, so a capability query on it reports a
        // connection.
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // The app's folders are fixed at first use: this test's files go under the same root.
        root = WhatsAppPaths.root;
        // Files and recovered copies from earlier tests would otherwise stay in these shared
        // folders; listFiles gives null for a missing dir, which is skipped.
        for (File dir : new File[] {root, Environment.getExternalStorageDirectory()}) {
            File[] children = dir.listFiles();
            if (children != null) for (File child : children) kotlin.io.FilesKt.deleteRecursively(child);
        }
        // Static, so a pro flag left by any test would bypass the free limit and the sheets these
        // tests expect.
        MediaListAdapter.isProUser = false;
    }

    @After
    public void stopDi() {
        GlobalContext.container = null;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Idles the main looper while background jobs run, until the condition holds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of a 50 ms real sleep and 200 ms of looper time, about 10 s of wall
        // time and 40 s of looper time. The sleep lets background threads progress and the idle
        // delivers their posted results; the final assert fails when the condition never held.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(200);
        }
        assertTrue(done.getAsBoolean());
    }

    /** A file of the given size (a silent 48 kHz stereo WAV when seconds > 0) dated the given day. */
    private File video(String path, int bytes, String day, int seconds) throws IOException {
        // The path is relative to the app's root, so the scan and this test see the same file.
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            if (seconds > 0) {
                // The data chunk is 192000 bytes per second: 8 s gives 1536000 bytes and a RIFF
                // size field of 1536036, and that length replaces the bytes argument.
                int data = seconds * 192000;
                out.writeBytes("RIFF");
                // DataOutputStream writes big-endian, while RIFF sizes are little-endian, hence
                // the byte reversal.
                out.writeInt(Integer.reverseBytes(36 + data));
                out.writeBytes("WAVEfmt ");
                out.write(new byte[] {16, 0, 0, 0, 1, 0, 2, 0, (byte) 0x80, (byte) 0xBB, 0, 0, 0, (byte) 0xEE, 2, 0, 4, 0, 16, 0});
                out.writeBytes("data");
                out.writeInt(Integer.reverseBytes(data));
                bytes = data;
            }
            // Zero bytes: the whole file for plain files, the silent samples after the header for
            // WAV ones.
            out.write(new byte[bytes]);
        }
        // The timestamp is the start of that day in the system zone, which places the file in its
        // month and in newest-first order.
        file.setLastModified(LocalDate.parse(day).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        // Registers the duration in milliseconds with the shadow retriever, 0 for plain files, so
        // the preview dialog can clip to it.
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(seconds * 1000));
        return file;
    }

    private MainActivity main() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One second of looper time passes the click debounce before the first click.
        idle(1000);
        shadowOf(app).clearNextStartedActivities();
        return activity;
    }

    private static Fragment current(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static MediaListAdapter adapter(RecoverVideoFragment fragment) {
        return (MediaListAdapter) fragment.binding.recyclerView.getAdapter();
    }

    /** Home -> Videos card -> start scan; returns the list screen once the scan list is shown. */
    private RecoverVideoFragment scan(MainActivity activity) throws Exception {
        // The card opens the video screen and iv_startScan begins the scan; each step is idled so
        // its navigation and posted work complete.
        activity.findViewById(R.id.cvVideo).performClick();
        idle(1000);
        activity.findViewById(R.id.iv_startScan).performClick();
        idle(1000);
        RecoverVideoFragment fragment = (RecoverVideoFragment) current(activity);
        // The app's folders are fixed at first use in this JVM: once the screen's own scan is in, scan them too.
        ThumbnailCleanerState state = fragment.getDatabase().getScanProgress();
        // Waiting for the files value means the screen's own scan has finished before the extra
        // pass over root adds this test's files.
        await(() -> state.files.getValue() != null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ThumbnailDirCleaner(state, root, null));
        // The list must hold items before the sheets are checked.
        await(() -> fragment.binding.recyclerView.getAdapter() != null && adapter(fragment).items.size() > 0);
        // The progress sheet gives way to the scanned sheet only after this delay, which the next
        // wait confirms.
        idle(3500);
        await(() -> fragment.scannedSheet != null && fragment.scannedSheet.isShowing());
        return fragment;
    }

    /**
     * Collects every shown view with the id, depth first; hidden copies are skipped, so get(0) is
     * the first visible one.
     */
    private static List<View> views(View view, int id, List<View> found) {
        if (view.getId() == id && view.isShown()) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views(((ViewGroup) view).getChildAt(i), id, found);
        }
        return found;
    }

    /** Clicks the view with this id in the tile showing the named video. */
    private static void clickTile(RecoverVideoFragment fragment, String name, int id) {
        RecyclerView list = fragment.binding.recyclerView;
        // Positions count the String month headers as well as MediaItem rows.
        int position = adapter(fragment).items.indexOf(byName(adapter(fragment).items, name));
        // Scrolling binds the tile's holder; without it, findViewHolderForAdapterPosition can
        // return null for an off-screen row.
        list.scrollToPosition(position);
        idle(100);
        views(list.findViewHolderForAdapterPosition(position).itemView, id, new ArrayList<>()).get(0).performClick();
        idle(700);
    }

    private static Object byName(List<?> items, String name) {
        // The list mixes String headers with MediaItem rows; the first item with a matching name
        // wins, and null means none.
        for (Object item : items) if (item instanceof MediaItem && name.equals(((MediaItem) item).name)) return item;
        return null;
    }

    /** The latest showing dialog that holds this view (a later scan's sheet may show above it). */
    private static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the newest dialog back, so a dialog still showing wins over one shown
        // earlier.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i);
        }
        return null;
    }

    private static void clickIn(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle(700);
    }

    private int count() {
        return PreferencesStore.get(app).getDateCount(key);
    }

    /**
     * Entry count of the recovery directory, 0 when it does not exist and list returns null.
     */
    private static int recovered() {
        String[] names = WhatsAppPaths.mediaRecoveryDir.list();
        return names == null ? 0 : names.length;
    }

    private void setCount(int n) {
        // Writes the day's count directly, as if that many videos had already been recovered
        // today.
        PreferencesStore.get(app).prefs.edit().putInt(key, n).commit();
    }

    @Test
    public void scanListsVideosOver150KbByMonthNewestFirstSkippingWhatsApp() throws Exception {
        // The size threshold is 150 KiB, 153600 bytes: floor.mp4 is exactly that and is left out,
        // while floor1.mp4, one byte more, is listed.
        video("Movies/beach.mp4", 200_000, "2025-11-10", 0);
        video("Movies/party.mkv", 300_000, "2025-11-12", 0);
        video("DCIM/trip.mp4", 250_000, "2025-09-05", 0);
        video("Movies/floor.mp4", 150 * 1024, "2025-11-01", 0);
        video("Movies/floor1.mp4", 150 * 1024 + 1, "2025-10-01", 0);
        video("Movies/notes.txt", 200_000, "2025-11-01", 0);
        video("WhatsApp/Media/WhatsApp Video/wa.mp4", 200_000, "2025-11-01", 0);
        MainActivity activity = main();
        RecoverVideoFragment fragment = scan(activity);

        List<?> items = adapter(fragment).items;
        // Three month headers plus beach, party, floor1 and trip give 7: the November header at 0
        // with two rows, October at 3 with floor1 at 4, September at 5 with trip at 6. notes.txt
        // and the WhatsApp video are not listed.
        assertEquals(7, items.size());
        assertTrue(((String) items.get(0)).matches("Nov\\w* 2025"));
        assertTrue(((String) items.get(3)).matches("Oct\\w* 2025"));
        assertTrue(((String) items.get(5)).matches("Sep\\w* 2025"));
        assertNotNull(byName(items, "beach.mp4"));
        assertNotNull(byName(items, "party.mkv"));
        assertEquals("floor1.mp4", ((MediaItem) items.get(4)).name);
        assertEquals("trip.mp4", ((MediaItem) items.get(6)).name);
        // Free user: the progress sheet gives way to the scanned sheet.
        assertFalse(fragment.progressSheet.isShowing());
        assertTrue(fragment.scannedSheet.isShowing());
    }

    @Test
    public void recoverTwoSelectedCopiesThemAndCountsThemUnderTodayVideo() throws Exception {
        video("Movies/a.mp4", 200_000, "2025-11-10", 0);
        video("Movies/b.mp4", 200_000, "2025-11-11", 0);
        video("Movies/c.mp4", 200_000, "2025-11-12", 0);
        MainActivity activity = main();
        RecoverVideoFragment fragment = scan(activity);
        // The sheet is dismissed so that taps reach the list beneath it.
        fragment.scannedSheet.dismiss();
        clickTile(fragment, "a.mp4", R.id.rbSelectVideo);
        clickTile(fragment, "b.mp4", R.id.rbSelectVideo);
        assertEquals(2, adapter(fragment).selectedItems.size());
        fragment.binding.btnRecover.performClick();
        // Recovery runs in the background, so the count of 2 is polled; the originals stay where
        // they are.
        await(() -> count() == 2);
        assertTrue(new File(root, "Movies/a.mp4").exists());
        // Each copy is named after its original with an 8-digit and a 6-digit suffix.
        File[] copies = WhatsAppPaths.mediaRecoveryDir.listFiles((dir, name) -> name.matches("[ab]_\\d{8}_\\d{6}\\.mp4"));
        assertEquals(2, copies.length);
    }

    @Test
    public void freeLimitOfFiveADayShowsTheUpgradeDialogInsteadOfRecovering() throws Exception {
        video("Movies/a.mp4", 200_000, "2025-11-10", 0);
        video("Movies/b.mp4", 200_000, "2025-11-11", 0);
        // With 4 already counted, two more would pass the free limit of 5, so the upgrade dialog
        // shows and nothing is copied.
        setCount(4);
        MainActivity activity = main();
        RecoverVideoFragment fragment = scan(activity);
        fragment.scannedSheet.dismiss();
        clickTile(fragment, "a.mp4", R.id.rbSelectVideo);
        clickTile(fragment, "b.mp4", R.id.rbSelectVideo);
        fragment.binding.btnRecover.performClick();
        idle(4000);
        assertNotNull(dialogWith(R.id.btnUpgradePro));
        assertEquals(4, count());
        assertEquals(0, recovered());
    }

    @Test
    public void deleteSelectedAfterConfirmRemovesFileAndTile() throws Exception {
        File a = video("Movies/a.mp4", 200_000, "2025-11-10", 0);
        video("Movies/b.mp4", 200_000, "2025-11-11", 0);
        MainActivity activity = main();
        RecoverVideoFragment fragment = scan(activity);
        fragment.scannedSheet.dismiss();
        clickTile(fragment, "a.mp4", R.id.rbSelectVideo);
        fragment.binding.btnDelete.performClick();
        idle(700);
        // The confirm dialog's button shares the btnDelete id with the screen's button, so the
        // dialog that holds it is looked up.
        clickIn(dialogWith(R.id.btnDelete), R.id.btnDelete);
        await(() -> byName(adapter(fragment).items, "a.mp4") == null);
        assertFalse(a.exists());
        assertNotNull(byName(adapter(fragment).items, "b.mp4"));
    }

    @Test
    public void lockOnRecoveredTabMovesVideoToVaultAndRecordsItsPath() throws Exception {
        // The file is placed in the recovery directory so it shows on the recovered tab, and lock
        // is on with a password set.
        WhatsAppPaths.mediaRecoveryDir.mkdirs();
        File a = new File(WhatsAppPaths.mediaRecoveryDir, "kept.mp4");
        java.nio.file.Files.write(a.toPath(), new byte[200_000]);
        app.getSharedPreferences("MediaRecovery", Context.MODE_PRIVATE).edit()
                .putBoolean("lock", true).putString("password", "1234").commit();
        MainActivity activity = main();
        activity.findViewById(R.id.cvRecovered).performClick();
        idle(1000);
        Fragment tabs = current(activity);
        ((androidx.viewpager2.widget.ViewPager2) tabs.requireView().findViewById(R.id.viewPager)).setCurrentItem(1, false);
        idle(1000);
        RecoverVideoFragment fragment = null;
        // The video list is taken from the activity's fragment manager, the last match winning.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof RecoverVideoFragment) fragment = (RecoverVideoFragment) f;
        RecoverVideoFragment videos = fragment;
        await(() -> videos.binding.recyclerView.getAdapter() != null && byName(adapter(videos).items, "kept.mp4") != null);
        // On the recovered tab with lock on, the recover button reads Lock and moves files instead
        // of copying them.
        assertEquals(activity.getString(R.string.lock), videos.binding.btnRecover.getText().toString());
        clickTile(videos, "kept.mp4", R.id.rbSelectVideo);
        videos.binding.btnRecover.performClick();
        File locked = new File(WhatsAppPaths.hiddenDir, "kept.mp4");
        await(() -> "Your videos have been moved to the locker.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(locked.exists());
        assertFalse(a.exists());
        await(() -> byName(adapter(videos).items, "kept.mp4") == null);
        // The "MediaRecovery" preferences map the locked path to the original path.
        assertEquals(a.getPath(), app.getSharedPreferences("MediaRecovery", Context.MODE_PRIVATE).getString(locked.getPath(), null));
    }

    private VideoPlayDialogFragment play(MainActivity activity, RecoverVideoFragment fragment, String name) {
        // Tapping a tile's image opens the preview dialog under the "video_play" tag.
        clickTile(fragment, name, R.id.imageView);
        VideoPlayDialogFragment dialog = (VideoPlayDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("video_play");
        assertNotNull(dialog);
        return dialog;
    }

    @Test
    public void playDialogRecoverCopiesTheShownVideoAndCounts() throws Exception {
        // An 8 s WAV under a video name, so the player can read a duration.
        File a = video("Movies/a.mp4", 0, "2025-11-10", 8);
        MainActivity activity = main();
        RecoverVideoFragment fragment = scan(activity);
        fragment.scannedSheet.dismiss();
        VideoPlayDialogFragment dialog = play(activity, fragment, "a.mp4");
        assertEquals(a.getAbsolutePath(), dialog.getVideoPath());
        assertEquals(a.getAbsolutePath(), dialog.simpleExoPlayer.getCurrentMediaItem().playbackProperties.uri.toString());
        dialog.requireView().findViewById(R.id.btnRecover).performClick();
        // The play dialog's recover copies the file under its own name, and the same length proves
        // the whole file was copied.
        await(() -> count() == 1 && new File(WhatsAppPaths.mediaRecoveryDir, "a.mp4").length() == a.length());
        // After 3 s and the (unfilled) rewarded ad, the recovered dialog replaces the recovering one.
        await(() -> dialogWith(R.id.btnRecoveredFiles) != null);
        // Recovering it again clashes with the copy: nothing is counted.
        clickIn(dialogWith(R.id.btnRecoverMore), R.id.btnRecoverMore);
        // The copy already exists, so this recover is not counted; the real sleep lets the
        // recovering dialog's 3 s pass before the count is read.
        play(activity, fragment, "a.mp4").requireView().findViewById(R.id.btnRecover).performClick();
        Thread.sleep(3500);
        idle(1000);
        assertEquals(1, count());
    }

    @Test
    public void playDialogClipsFiveSecondsOrTwoForFreeRecoverAndWholeFileElseAndKeepsTheLimit() throws Exception {
        video("Movies/long.mp4", 0, "2025-11-10", 8);
        video("Movies/short.mp4", 0, "2025-11-11", 3);
        MainActivity activity = main();
        RecoverVideoFragment fragment = scan(activity);
        fragment.scannedSheet.dismiss();
        VideoPlayDialogFragment dialog = play(activity, fragment, "long.mp4");
        await(() -> dialog.simpleExoPlayer.getDuration() > 0);
        // The free preview of an 8 s file is cut to 5000 ms.
        assertEquals(5000, dialog.simpleExoPlayer.getDuration());
        dialog.dismiss();
        idle(1000);
        VideoPlayDialogFragment second = play(activity, fragment, "short.mp4");
        await(() -> second.simpleExoPlayer.getDuration() > 0);
        // A 3 s file is cut to 2000 ms.
        assertEquals(2000, second.simpleExoPlayer.getDuration());
        // Over the day's limit the Recover button offers the upgrade and copies nothing.
        setCount(5);
        second.requireView().findViewById(R.id.btnRecover).performClick();
        idle(1000);
        assertNotNull(dialogWith(R.id.btnUpgradePro));
        assertEquals(5, count());
        assertEquals(0, recovered());
        second.dismiss();
        idle(1000);
        // Another button ("Lock" on the recovered tab) plays the whole file.
        fragment.binding.btnRecover.setText(R.string.lock);
        RecoverVideoFragment.showPreview(fragment, "long.mp4", new File(root, "Movies/long.mp4").getPath(), 1);
        idle(500);
        VideoPlayDialogFragment whole = (VideoPlayDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("video_preview");
        await(() -> whole.simpleExoPlayer.getDuration() > 0);
        assertEquals(8000, whole.simpleExoPlayer.getDuration());
    }
}
