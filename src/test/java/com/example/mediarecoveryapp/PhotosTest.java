/*
 * Walks the photo recovery journey through the app's own screens: scan() goes Home → Photos card →
 * Start Scan and waits until the list is filled. Files are real images written under external
 * storage with chosen modification dates, so month grouping and order are fixed. Tests then tap
 * rows, sheets and preview buttons and assert on the adapter's items and selection, the recovered
 * folder's names, the per-day counter in "AppPreferences" and the lock mapping in "MediaRecovery".
 * IO work finishes in real time, so waiting idles the main looper in small steps with short real
 * sleeps (settle, await) rather than one long idle. Free limits and premium are both covered.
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
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mediarecoveryapp.activities.InAppPurchaseActivity;
import com.example.mediarecoveryapp.activities.MainActivity;
import com.example.mediarecoveryapp.fragments.RecoverImageFragment;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;


import app.recovery.ImageAdapter;
import app.recovery.ui.PhotoPreviewFragment;
import app.recovery.PreferencesStore;
import app.recovery.WhatsAppPaths;

import java.io.File;
import java.time.LocalDate;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/** J9 photos: scan, month grid, select, recover, delete, lock, preview through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class PhotosTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set in storage() to the shadowed external storage root; image() resolves its paths against
     * it.
     */
    private File ext;
    private MainActivity activity;
    /**
     * Kept from scan() so a test can recreate the activity.
     */
    private org.robolectric.android.controller.ActivityController<MainActivity> controller;

    @Before
    public void storage() throws Exception {
        shadowOf(app.getPackageManager()).setPackagesForUid(app.getApplicationInfo().uid, app.getPackageName());
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.strOpToOp(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE),
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ext = Environment.getExternalStorageDirectory();
        // Both folders are emptied so counts such as recovered().size() start at zero; listFiles
        // returns null for a missing folder.
        for (File dir : new File[] {WhatsAppPaths.mediaRecoveryDir, WhatsAppPaths.getHiddenDir()}) {
            File[] old = dir.listFiles();
            if (old != null) for (File x : old) x.delete();
        }
    }

    /**
     * ImageAdapter.sharedFlag is static, so it is reset here or the next test would start with
     * this test's value.
     */
    @After
    public void stopDi() {
        GlobalContext.container = null;
        ImageAdapter.sharedFlag = false;
    }

    private void online(boolean on) {
        // Offline still has an active network, whose capabilities simply lack INTERNET.
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (on) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private int todayCount() {
        // The key is today's ISO date with "image" appended, and it reads 0 when the key is
        // absent.
        return app.getSharedPreferences("AppPreferences", 0).getInt(LocalDate.now() + "image", 0);
    }

    private File image(String rel, String date) throws Exception {
        // Writes a real 8×6 RGB PNG, even for .jpg names, so decoders can read its size. It sets
        // the modification time to the start of the given day in the default zone, which drives
        // month grouping.
        File f = new File(ext, rel);
        f.getParentFile().mkdirs();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 6, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", f);
        f.setLastModified(java.time.LocalDate.parse(date).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
        return f;
    }

    private static void idle(int ms) {
        // Only the shadow clock advances; no real time passes, so IO threads do not progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Idles the main looper in steps while IO jobs run. */
    private static void settle(int steps) {
        // Each step adds 200 ms simulated and 30 ms real; the InterruptedException is wrapped so
        // callers need not declare it.
        for (int i = 0; i < steps; i++) {
            idle(200);
            try { Thread.sleep(30); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    private static List<TextView> texts(View view, List<TextView> into) {
        // isShown is false for a gone or invisible view or one under a hidden parent, so only
        // visible labels are collected, depth-first in view order.
        if (view instanceof TextView && view.isShown()) into.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    private static String shown(View root) {
        StringBuilder b = new StringBuilder();
        // Each text is followed by '|', so three adjacent labels "6 files", "(6)" and "+3" read as
        // "|6 files|(6)|+3|" when another label precedes them.
        for (TextView t : texts(root, new ArrayList<>())) b.append(t.getText()).append('|');
        return b.toString();
    }

    private static ImageAdapter adapter(RecoverImageFragment f) {
        return (ImageAdapter) f.binding.recyclerView.getAdapter();
    }

    /** The view of the list row at position. */
    private static View row(RecoverImageFragment f, int position, int id) {
        // Positions count month headers, since the adapter's items mix String headers with
        // MediaItems, so 0 is the newest month's header. Scrolling and a 100 ms idle let the
        // holder bind; otherwise findViewHolderForAdapterPosition returns null.
        RecyclerView list = f.binding.recyclerView;
        list.scrollToPosition(position);
        idle(100);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static void click(View v) {
        // Advances 700 ms simulated before the tap and 100 ms after, with no real-time wait; IO
        // results are waited for with await.
        idle(700);
        v.performClick();
        idle(100);
    }

    private static Dialog dialog() {
        // Sheets and alert dialogs alike are reached as the most recently shown dialog.
        return ShadowDialog.getLatestDialog();
    }

    private static List<String> recovered() {
        // list returns null for a missing folder, giving an empty list. Sorting makes "a_…" come
        // before "b_…" for index-based checks.
        String[] names = WhatsAppPaths.mediaRecoveryDir.list();
        List<String> list = new ArrayList<>(names == null ? List.of() : List.of(names));
        java.util.Collections.sort(list);
        return list;
    }

    /** Idles until the IO job made cond true (up to about 10 s of real time: IO jobs delay in real time). */
    private static void await(java.util.function.BooleanSupplier cond) {
        // Up to 300 steps of 30 ms real time each, about 9 s plus the checks. The final assertTrue
        // turns a timeout into a test failure.
        for (int i = 0; i < 300 && !cond.getAsBoolean(); i++) settle(1);
        assertTrue(cond.getAsBoolean());
    }

    /** Home, Photos card, Start Scan: the photo list screen from the scan. */
    private RecoverImageFragment scan() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle(1000);
        // Drops activities started during launch so later getNextStartedActivity calls see only
        // what the test caused.
        shadowOf(app).clearNextStartedActivities();
        activity.findViewById(R.id.cvImage).performClick();
        idle(1000);
        activity.findViewById(R.id.iv_startScan).performClick();
        idle(500);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals(R.id.recoverImageFragment, host.getNavController().getCurrentDestination().getId());
        RecoverImageFragment f = (RecoverImageFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Waits until the scan has attached an adapter, then settles twice more so the list is
        // laid out.
        for (int i = 0; i < 300 && f.binding.recyclerView.getAdapter() == null; i++) settle(1);
        settle(2);
        return f;
    }

    /**
     * Three images in two months plus a text file. The list holds the newer month's header, c.png,
     * the older month's header and its two images, five items in all; the text file is not listed.
     * While scanning, the progress sheet ends with the current folder's name.
     */
    @Test
    public void scanShowsProgressThenScannedSheetAndListsOnlyImagesByMonthNewestFirst() throws Exception {
        image("DCIM/a.png", "2026-11-10");
        image("DCIM/b.jpg", "2026-11-12");
        image("Pictures/c.png", "2026-12-05");
        new File(ext, "Pictures/notes.txt").createNewFile();
        RecoverImageFragment f = scan();
        String progress = shown(dialog().getWindow().getDecorView());
        assertTrue(progress, progress.startsWith(activity.getString(R.string.scanning_photos) + "|"));
        assertTrue(progress, progress.endsWith("Pictures|") || progress.endsWith("DCIM|"));

        idle(3000);
        Dialog scanned = dialog();
        assertNotNull(scanned.findViewById(R.id.btnUpgradePro));
        String texts = shown(scanned.getWindow().getDecorView());
        assertTrue(texts, texts.contains("|4 files|(3)|+0|"));
        List<Object> items = new ArrayList<>(adapter(f).items);
        assertEquals(5, items.size());
        assertTrue(items.get(0) instanceof String);
        assertTrue(items.get(2) instanceof String);
        assertFalse(items.get(0).equals(items.get(2)));
        assertEquals("c.png", ((com.example.mediarecoveryapp.model.MediaItem) items.get(1)).name);
        // 8 is View.GONE: the empty state is hidden once images are listed.
        assertEquals(8, f.binding.emptyState.root.getVisibility());

        click(scanned.findViewById(R.id.imageTwo));
        PhotoPreviewFragment preview = (PhotoPreviewFragment) activity.getSupportFragmentManager().findFragmentByTag("image_preview");
        // The second thumbnail on the scanned sheet opens the preview at page index 1.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) preview.requireView().findViewById(R.id.viewPager)).getCurrentItem());
        click(preview.requireView().findViewById(R.id.btnClose));
        click(scanned.findViewById(R.id.tvUpgradeLater));
        assertFalse(scanned.isShowing());
    }

    /**
     * Recreating the activity while the progress sheet is up must dismiss it.
     */
    @Test
    public void rotationWhileTheProgressSheetShowsDismissesIt() throws Exception {
        image("DCIM/a.png", "2026-11-10");
        scan();
        Dialog progress = dialog();
        assertTrue(progress.isShowing());
        controller.recreate();
        idle(500);
        assertFalse(progress.isShowing());
    }

    /**
     * Back from the scan entry screen returns to home.
     */
    @Test
    public void scanEntryBackReturnsHome() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1000);
        activity.findViewById(R.id.cvImage).performClick();
        idle(1000);
        click(activity.findViewById(R.id.ivBack));
        idle(500);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals(R.id.homeFragment, host.getNavController().getCurrentDestination().getId());
    }

    /**
     * Items are [Dec header, three Dec tiles, Nov header, three Nov tiles]. Selecting header 4
     * picks three and shows the bottom bar (0 is VISIBLE), and tiles 1 and 2 bring it to five.
     * Tile 3 is refused with one upgrade dialog, and a repeat shows no second dialog. Unselecting
     * header 4 leaves the two Dec tiles.
     */
    @Test
    public void selectionByTileAndMonthHeaderStopsAtFiveForFreeUsersWithOneUpgradeDialog() throws Exception {
        for (int i = 0; i < 3; i++) image("DCIM/n" + i + ".png", "2026-11-1" + i);
        for (int i = 0; i < 3; i++) image("DCIM/d" + i + ".png", "2026-12-1" + i);
        RecoverImageFragment f = scan();
        idle(3000);
        dialog().dismiss();
        click(row(f, 4, R.id.rbSelectAllImage));
        assertEquals("(3)", f.binding.tvTotalSelected.getText().toString());
        assertEquals(0, f.binding.bottomLayout.getVisibility());
        click(row(f, 1, R.id.rbSelectImage));
        click(row(f, 2, R.id.rbSelectImage));
        assertEquals("(5)", f.binding.tvTotalSelected.getText().toString());
        int shownBefore = ShadowDialog.getShownDialogs().size();
        click(row(f, 3, R.id.rbSelectImage));
        assertEquals(5, adapter(f).selected.size());
        Dialog pro = dialog();
        assertNotNull(pro.findViewById(R.id.btnUpgradePro));
        assertEquals(shownBefore + 1, ShadowDialog.getShownDialogs().size());
        click(row(f, 3, R.id.rbSelectImage));
        assertEquals(shownBefore + 1, ShadowDialog.getShownDialogs().size());
        click(row(f, 4, R.id.rbSelectAllImage));
        assertEquals("(2)", f.binding.tvTotalSelected.getText().toString());
        click(pro.findViewById(R.id.btnUpgradePro));
        // The upgrade button launches the purchase screen and closes the dialog.
        assertEquals(InAppPurchaseActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(pro.isShowing());
    }

    /**
     * With premium, both sheets are AlertDialogs and header 0 selects all six. The latest dialog
     * is still the scanned one, so no upgrade dialog appeared.
     */
    @Test
    public void premiumScanUsesAlertDialogsAndSelectsPastFive() throws Exception {
        PreferencesStore.get(app).setPremium(true);
        for (int i = 0; i < 6; i++) image("DCIM/n" + i + ".png", "2026-11-1" + i);
        RecoverImageFragment f = scan();
        assertTrue(dialog() instanceof android.app.AlertDialog);
        assertNotNull(dialog().findViewById(R.id.tvProgressDirectories));
        idle(3000);
        Dialog scanned = dialog();
        assertTrue(scanned instanceof android.app.AlertDialog);
        assertTrue(shown(scanned.getWindow().getDecorView()).contains("|6 files|(6)|+3|"));
        click(scanned.findViewById(R.id.btnShowScannedFiles));
        assertFalse(scanned.isShowing());
        click(row(f, 0, R.id.rbSelectAllImage));
        assertEquals("(6)", f.binding.tvTotalSelected.getText().toString());
        assertEquals(scanned, dialog());
    }

    /**
     * Recovering two selections hides the bottom bar (8 is GONE). Copies get a _yyyyMMdd_HHmmss
     * stamp before the extension, and today's counter becomes 2. The result sheet's
     * recovered-files button leads to the recovered media screen.
     */
    @Test
    public void recoverCopiesTheSelectionIntoTheRecoveredFolderCountsTheDayAndShowsRecovered() throws Exception {
        online(true);
        image("DCIM/a.png", "2026-11-10");
        image("DCIM/b.jpg", "2026-11-12");
        RecoverImageFragment f = scan();
        idle(3000);
        dialog().dismiss();
        click(row(f, 1, R.id.rbSelectImage));
        click(row(f, 2, R.id.rbSelectImage));
        click(f.binding.btnRecover);
        assertEquals(8, f.binding.bottomLayout.getVisibility());
        await(() -> recovered().size() == 2);
        assertTrue(recovered().toString(), recovered().get(0).matches("a_\\d{8}_\\d{6}\\.png"));
        assertTrue(recovered().toString(), recovered().get(1).matches("b_\\d{8}_\\d{6}\\.jpg"));
        assertEquals(2, todayCount());
        // The condition idles a simulated second per check, so the shadow clock keeps moving while
        // the sheet is awaited.
        await(() -> { idle(1000); return dialog().findViewById(R.id.btnRecoverMore) != null; });
        assertTrue(dialog().isShowing());
        click(dialog().findViewById(R.id.btnRecoveredFiles));
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals(R.id.recoveredMediaFragment, host.getNavController().getCurrentDestination().getId());
    }

    /**
     * Offline, recover only toasts. Online with today's counter at 4, one more recovery is allowed
     * and the counter reaches 5; at 5 the next attempt shows the upgrade dialog and copies
     * nothing.
     */
    @Test
    public void recoverNeedsConnectionAddsSuffixOnNameClashAndStopsAtFivePerDay() throws Exception {
        image("DCIM/a.png", "2026-11-10");
        RecoverImageFragment f = scan();
        idle(3000);
        dialog().dismiss();
        online(false);
        click(row(f, 1, R.id.rbSelectImage));
        click(f.binding.btnRecover);
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), recovered());

        online(true);
        app.getSharedPreferences("AppPreferences", 0).edit().putInt(LocalDate.now() + "image", 4).commit();
        WhatsAppPaths.mediaRecoveryDir.mkdirs();
        java.text.SimpleDateFormat ts = new java.text.SimpleDateFormat("yyyyMMdd_HHmmss", java.util.Locale.getDefault());
        long now = System.currentTimeMillis();
        // Thirty files stamped now through now+29 s occupy every name the copy can get within that
        // window, so it must take the "(1)" suffix; 30 + 1 gives 31.
        for (int s = 0; s < 30; s++) new File(WhatsAppPaths.mediaRecoveryDir, "a_" + ts.format(new java.util.Date(now + s * 1000L)) + ".png").createNewFile();
        click(f.binding.btnRecover);
        await(() -> recovered().size() == 31);
        assertTrue(recovered().toString(), recovered().stream().anyMatch(n -> n.matches("a_\\d{8}_\\d{6}\\(1\\)\\.png")));
        assertEquals(5, todayCount());

        idle(4000);
        dialog().dismiss();
        // The previous recovery hid the bar, so it is shown again (0 is VISIBLE) before the third
        // attempt.
        f.binding.bottomLayout.setVisibility(0);
        click(f.binding.btnRecover);
        assertNotNull(dialog().findViewById(R.id.btnUpgradePro));
        settle(5);
        assertEquals(31, recovered().size());
    }

    @Test
    public void deleteAsksFirstThenRemovesTheFileFromDiskAndList() throws Exception {
        File a = image("DCIM/a.png", "2026-11-10");
        image("DCIM/b.png", "2026-11-12");
        RecoverImageFragment f = scan();
        idle(3000);
        dialog().dismiss();
        // Finds a.png's row by MediaItem equality with the same size, time, name and path as the
        // scan built.
        int position = adapter(f).items.indexOf(new com.example.mediarecoveryapp.model.MediaItem(a.length(), a.lastModified(), "a.png", a.getPath()));
        click(row(f, position, R.id.rbSelectImage));
        click(f.binding.btnDelete);
        Dialog confirm = dialog();
        click(confirm.findViewById(R.id.btnCancel));
        assertFalse(confirm.isShowing());
        assertTrue(a.exists());

        click(f.binding.btnDelete);
        click(dialog().findViewById(R.id.btnDelete));
        // Two items remain, the month header and b.png, once the confirmed delete has finished.
        await(() -> adapter(f).items.size() == 2);
        assertFalse(a.exists());
        assertEquals("b.png", ((com.example.mediarecoveryapp.model.MediaItem) adapter(f).items.get(1)).name);
    }

    private RecoverImageFragment recoveredTab() {
        // Builds a fresh activity each call, so preferences changed between calls are read anew.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1000);
        activity.findViewById(R.id.cvRecovered).performClick();
        settle(5);
        // The recovered images page is found among the activity's own fragments, then awaited
        // until its list has items. An AssertionError is thrown if no such page exists.
        for (Fragment x : activity.getSupportFragmentManager().getFragments()) {
            if (x instanceof RecoverImageFragment) {
                RecoverImageFragment f = (RecoverImageFragment) x;
                for (int i = 0; i < 300 && (f.binding.recyclerView.getAdapter() == null || adapter(f).items.isEmpty()); i++) settle(1);
                return f;
            }
        }
        throw new AssertionError("no images tab");
    }

    /**
     * With the lock on but no password, Lock leads to the security questions and the file stays.
     * After a password is stored, the file moves into the vault, is mapped to its old path and a
     * toast confirms it.
     */
    @Test
    public void lockMovesARecoveredImageIntoTheVaultOrAsksForSecurityQuestions() throws Exception {
        WhatsAppPaths.mediaRecoveryDir.mkdirs();
        File kept = new File(WhatsAppPaths.mediaRecoveryDir, "a_20261110_100000.png");
        // A real PNG is copied in under a stamped name, as recovery would name it.
        java.nio.file.Files.copy(image("x.png", "2026-11-10").toPath(), kept.toPath());
        android.content.SharedPreferences lock = app.getSharedPreferences("MediaRecovery", 0);
        lock.edit().putBoolean("lock", true).commit();
        RecoverImageFragment f = recoveredTab();
        assertEquals(activity.getString(R.string.lock), f.binding.btnRecover.getText().toString());
        click(row(f, 1, R.id.rbSelectImage));
        click(f.binding.btnRecover);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals(R.id.securityQuestionsFragment, host.getNavController().getCurrentDestination().getId());
        assertTrue(kept.exists());

        lock.edit().putString("password", "1234").commit();
        f = recoveredTab();
        click(row(f, 1, R.id.rbSelectImage));
        click(f.binding.btnRecover);
        File vault = new File(WhatsAppPaths.getHiddenDir(), kept.getName());
        await(() -> !kept.exists());
        settle(3);
        assertTrue(vault.exists());
        assertEquals(kept.getPath(), lock.getString(vault.getPath(), null));
        assertEquals("Your images have been moved to the locker.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Two same.png files live in different folders, and the second gets one extra byte so the
     * contents differ. first is a minute newer, so it sits at row 1. Only first moves into the
     * vault; second stays byte-for-byte intact and is deleted at the end because storage() does
     * not clear the restored folder.
     */
    @Test
    public void lockOfTwoSameNamedImagesFromDifferentFoldersLosesNeither() throws Exception {
        File first = new File(WhatsAppPaths.mediaRecoveryDir, "same.png");
        File second = new File(WhatsAppPaths.restoredFilesDir, "same.png");
        second.getParentFile().mkdirs();
        java.nio.file.Files.copy(image("x.png", "2026-11-10").toPath(), first.toPath());
        java.nio.file.Files.copy(image("x.png", "2026-11-10").toPath(), second.toPath());
        java.nio.file.Files.write(second.toPath(), new byte[] {1}, java.nio.file.StandardOpenOption.APPEND);
        first.setLastModified(System.currentTimeMillis());
        second.setLastModified(System.currentTimeMillis() - 60000);
        byte[] a = java.nio.file.Files.readAllBytes(first.toPath()), b = java.nio.file.Files.readAllBytes(second.toPath());
        android.content.SharedPreferences lock = app.getSharedPreferences("MediaRecovery", 0);
        lock.edit().putBoolean("lock", true).putString("password", "1234").commit();
        RecoverImageFragment f = recoveredTab();
        click(row(f, 1, R.id.rbSelectImage));
        click(row(f, 2, R.id.rbSelectImage));
        click(f.binding.btnRecover);
        File vault = new File(WhatsAppPaths.getHiddenDir(), "same.png");
        await(() -> !first.exists());
        settle(3);
        assertEquals(first.getPath(), lock.getString(vault.getPath(), null));
        assertTrue(java.util.Arrays.equals(a, java.nio.file.Files.readAllBytes(vault.toPath())));
        assertTrue(java.util.Arrays.equals(b, java.nio.file.Files.readAllBytes(second.toPath())));
        second.delete();
    }

    /**
     * Tapping row 1 (c.png, the newest) opens a two-page preview at page 0 with its size, date and
     * dimensions. Preview recovery keeps the plain name "c.png" and counts one for the day.
     * Recover more closes the preview, and a delete from a reopened preview removes the file.
     */
    @Test
    public void previewOpensAtTheTappedPhotoWithItsInfoThenRecoversAndDeletesIt() throws Exception {
        online(true);
        image("DCIM/a.png", "2026-11-10");
        File c = image("Pictures/c.png", "2026-12-05");
        RecoverImageFragment f = scan();
        idle(3000);
        dialog().dismiss();
        click(row(f, 1, R.id.imageView));
        PhotoPreviewFragment preview = (PhotoPreviewFragment) activity.getSupportFragmentManager().findFragmentByTag("image_preview");
        assertNotNull(preview);
        View page = preview.requireView();
        androidx.viewpager.widget.ViewPager pager = page.findViewById(R.id.viewPager);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Dimensions: 8 x 6", ((TextView) page.findViewById(R.id.tvImageDimensions)).getText().toString());
        assertEquals("2026/12/05", ((TextView) page.findViewById(R.id.tvImageDate)).getText().toString());
        assertTrue(((TextView) page.findViewById(R.id.tvImageSize)).getText().toString().endsWith(" B"));

        click(page.findViewById(R.id.btnRecover));
        await(() -> recovered().size() == 1);
        assertEquals(List.of("c.png"), recovered());
        assertEquals(1, todayCount());
        await(() -> { idle(1000); return dialog().findViewById(R.id.btnRecoverMore) != null; });
        click(dialog().findViewById(R.id.btnRecoverMore));
        assertFalse(preview.isAdded());

        click(row(f, 1, R.id.imageView));
        page = ((PhotoPreviewFragment) activity.getSupportFragmentManager().findFragmentByTag("image_preview")).requireView();
        click(page.findViewById(R.id.btnDelete));
        click(dialog().findViewById(R.id.btnDelete));
        await(() -> !c.exists());
    }

    /**
     * The photo is deleted after the preview opened; recover then shows the failure toast, no
     * result sheet, no copy and no count, and the confirm dialog is not left showing.
     */
    @Test
    public void previewRecoverOfAPhotoGoneSinceTheScanSaysItFailedInsteadOfRecovered() throws Exception {
        online(true);
        File c = image("Pictures/c.png", "2026-12-05");
        RecoverImageFragment f = scan();
        idle(3000);
        dialog().dismiss();
        click(row(f, 1, R.id.imageView));
        PhotoPreviewFragment preview = (PhotoPreviewFragment) activity.getSupportFragmentManager().findFragmentByTag("image_preview");
        assertTrue(c.delete());
        click(preview.requireView().findViewById(R.id.btnRecover));
        // Thirty rounds of 200 ms real and 1 s simulated give the failing IO job time to report
        // back.
        for (int i = 0; i < 30; i++) { Thread.sleep(200); idle(1000); }
        assertEquals(null, dialog().findViewById(R.id.btnRecoverMore));
        assertEquals("Failed to recover file", ShadowToast.getTextOfLatestToast());
        assertFalse(preview.confirmDialog.isShowing());
        assertEquals(List.of(), recovered());
        assertEquals(0, todayCount());
    }
}
