/*
 * Robolectric tests that drive the documents screen from the home and recovered screens through
 * real clicks on views and dialogs, and check the files on disk, the adapter's lists, the visible
 * widgets, the started intents and the stored counters. Each test seeds files under the emulated
 * external storage, starts MainActivity, and steps the main looper by hand. Background work is
 * polled with await until a view or dialog shows the result. setUp grants storage access, marks
 * the device online and empties the recovery and hidden folders, and stopDi drops the DI container
 * after each test.
 */
package com.example.mediarecoveryapp;

import app.di.GlobalContext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.recovery.MediaAdapter;
import app.recovery.PreferencesStore;
import app.recovery.WhatsAppPaths;
import com.example.mediarecoveryapp.activities.InAppPurchaseActivity;
import com.example.mediarecoveryapp.activities.MainActivity;
import com.example.mediarecoveryapp.fragments.RecoverDocumentsFragment;
import com.example.mediarecoveryapp.model.MediaItem;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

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

/** J12 documents: scan and flat list, open, select, recover, delete, lock, through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Key of the daily recovery counter: today's ISO date followed by "document", the same string
     * the test later reads back and increments.
     */
    private final String today = LocalDate.now() + "document";
    /**
     * Emulated external storage root, where place writes all seeded files; set in setUp after the
     * sdcard dir is added.
     */
    private File ext;
    private MainActivity activity;
    /**
     * Kept so a test can recreate the activity after scan has set it up.
     */
    private org.robolectric.android.controller.ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Registers the app's package under its own uid so that app-op state keyed by uid and
        // package name lines up with the app.
        int uid = app.getApplicationInfo().uid;
        shadowOf(app.getPackageManager()).setPackagesForUid(uid, app.getPackageName());
        ShadowEnvironment.addExternalDir("sdcard");
        // Allows the manage-external-storage app op, so the app treats all-files access as granted
        // and can walk the storage root.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.strOpToOp(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE),
                uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ext = Environment.getExternalStorageDirectory();
        // Every test starts online; offline cases switch back with online(false).
        online(true);
        // FileProvider keeps its roots in a static cache, made under an earlier test's storage.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // The field is private and static, so reflection opens it and reads it with a null
        // receiver.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // These folders are static paths and keep their contents between tests; leftovers would
        // break the exact file counts the tests assert, such as two copies after a recovery.
        for (File dir : new File[]{WhatsAppPaths.mediaRecoveryDir, WhatsAppPaths.hiddenDir}) {
            File[] old = dir.listFiles();
            if (old != null) for (File f : old) kotlin.io.FilesKt.deleteRecursively(f);
        }
    }

    @After
    public void stopDi() {
        // Clears the app's global container so the next test's activity builds its dependencies
        // again.
        GlobalContext.container = null;
    }

    /**
     * Offline is modelled as an active network whose capabilities lack INTERNET, not as having no
     * network at all.
     */
    private void online(boolean internet) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (internet) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private static void idle(long millis) {
        // Advances the main looper's clock and runs every task that falls due in that window,
        // including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Background jobs (walk, copy, lock) run on IO: idle the main looper and wait until done. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds, each 100 ms of looper time plus 30 ms of real sleep. This gives IO
        // threads time to finish and lets their main-thread callbacks run. The final assert fails
        // with "timed out" if the condition still does not hold.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            idle(100);
            Thread.sleep(30);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private File place(String path) throws Exception {
        File file = new File(ext, path);
        file.getParentFile().mkdirs();
        // Writes non-empty text, for example "content of Documents/report.pdf", so copies and
        // moves have real bytes.
        Files.write(file.toPath(), ("content of " + path).getBytes());
        return file;
    }

    private Fragment current() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The NavHost's primary navigation fragment is the screen currently shown, not the host
        // itself.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private int destination() {
        return NavHostFragment.findNavController(current()).getCurrentDestination().getId();
    }

    /** Home's Documents card, then the scan screen's start button; waits for the list and the summary. */
    private RecoverDocumentsFragment scan() throws Exception {
        // setup() drives the activity to resumed; the idles let home, the navigation and the scan
        // start their delayed work.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle(1000);
        activity.findViewById(R.id.cvDocument).performClick();
        idle(5000);
        current().requireView().findViewById(R.id.iv_startScan).performClick();
        idle(5000);
        RecoverDocumentsFragment fragment = (RecoverDocumentsFragment) current();
        // The adapter is only attached once the scan has finished, so its presence marks the end
        // of the walk.
        await(() -> fragment.binding.recyclerView.getAdapter() != null);
        idle(4000);
        // Drops intents started during startup so getNextStartedActivity later returns only what
        // the test triggers.
        shadowOf(app).clearNextStartedActivities();
        return fragment;
    }

    private static MediaAdapter adapter(RecoverDocumentsFragment fragment) {
        return (MediaAdapter) fragment.binding.recyclerView.getAdapter();
    }

    private static View row(RecoverDocumentsFragment fragment, String name) {
        RecyclerView list = fragment.binding.recyclerView;
        int pos = 0;
        while (!adapter(fragment).items.get(pos).name.equals(name)) pos++;
        // Scrolling first makes the row bound, otherwise findViewHolderForAdapterPosition can
        // return null for an off-screen position.
        list.scrollToPosition(pos);
        idle(100);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static void select(RecoverDocumentsFragment fragment, String... names) {
        for (String name : names) {
            // Clicks the row's own select button, one name at a time in the given order, which
            // matters when a limit refuses later names.
            row(fragment, name).findViewById(R.id.rbSelectDocument).performClick();
            idle(100);
        }
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static Set<String> names(File dir) {
        Set<String> names = new HashSet<>();
        File[] files = dir.listFiles();
        // Counts only regular files, and gives an empty set when the folder is missing or
        // unreadable.
        if (files != null) for (File f : files) if (f.isFile()) names.add(f.getName());
        return names;
    }

    @Test
    public void scanListsOnlyDocumentsFlatWithSummarySheetForFreeUser() throws Exception {
        place("Documents/report.pdf");
        place("Documents/notes.txt");
        place("Download/letter.docx");
        // The png is the control: it must not appear in the documents list.
        place("Pictures/photo.png");
        RecoverDocumentsFragment fragment = scan();

        Set<String> listed = new HashSet<>();
        for (MediaItem item : adapter(fragment).items) listed.add(item.name);
        assertEquals(Set.of("report.pdf", "notes.txt", "letter.docx"), listed);
        // Child count checks that all three rows are actually laid out flat, with no group
        // headers.
        assertEquals(3, fragment.binding.recyclerView.getChildCount());
        assertEquals(View.VISIBLE, fragment.binding.recyclerView.getVisibility());
        assertEquals(View.GONE, fragment.binding.lNoFiles.root.getVisibility());

        // Free user: the progress sheet gave way to the scanned sheet, which sums up the list.
        Dialog sheet = fragment.scannedSheet;
        assertFalse(fragment.progressSheet.isShowing());
        assertTrue(sheet.isShowing());
        assertNull(fragment.scannedDialog);
        // With three documents the sheet shows "(3)", "+2" and the name of the first listed item.
        assertEquals("(3)", text(sheet, R.id.tvScannedImages));
        assertEquals("+2", text(sheet, R.id.tvTotalImages));
        assertEquals(adapter(fragment).items.get(0).name, text(sheet, R.id.tvFileName));
        long walked;
        // Counts every regular file under the storage root the same way, the png included, because
        // the total on the sheet covers all files walked, not only documents.
        try (java.util.stream.Stream<java.nio.file.Path> all = Files.walk(ext.toPath())) {
            walked = all.filter(Files::isRegularFile).count();
        }
        assertEquals(walked + " files", text(sheet, R.id.tvTotalScannedFiles));

        sheet.findViewById(R.id.tvUpgradeLater).performClick();
        idle(500);
        assertFalse(sheet.isShowing());
    }

    @Test
    public void premiumUserGetsScannedDialogAndEmptyScanShowsNoFiles() throws Exception {
        // Premium switches the scan to the dialog variants, so progressSheet stays null and
        // progressDialog and scannedDialog are used instead.
        PreferencesStore.get(app).setPremium(true);
        place("Pictures/photo.png");
        RecoverDocumentsFragment fragment = scan();

        assertEquals(0, adapter(fragment).getItemCount());
        assertEquals(View.VISIBLE, fragment.binding.lNoFiles.root.getVisibility());
        assertEquals(View.GONE, fragment.binding.recyclerView.getVisibility());
        // With an empty list the select-all control is hidden as well as the list.
        assertEquals(View.GONE, fragment.binding.rbSelectAllDocument.getVisibility());
        Dialog dialog = fragment.scannedDialog;
        assertNull(fragment.progressSheet);
        assertFalse(fragment.progressDialog.isShowing());
        assertTrue(dialog.isShowing());
        assertEquals("(0)", text(dialog, R.id.tvScannedImages));
        assertEquals("+0", text(dialog, R.id.tvTotalImages));
        dialog.findViewById(R.id.btnShowScannedFiles).performClick();
        idle(500);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rotationWhileTheScannedSheetShowsDismissesIt() throws Exception {
        place("Documents/report.pdf");
        Dialog sheet = scan().scannedSheet;
        assertTrue(sheet.isShowing());
        // recreate destroys and rebuilds the activity; the old fragment's sheet must not stay
        // showing on the new window.
        controller.recreate();
        idle(1000);
        assertFalse(sheet.isShowing());
    }

    @Test
    public void rowAndSummaryNameWithNoAppToOpenTheDocumentKeepTheListOpen() throws Exception {
        place("Documents/report.pdf");
        RecoverDocumentsFragment fragment = scan();
        // With activity checking on, startActivity for an intent nothing resolves throws instead
        // of being recorded. The screen must survive that, stay on the documents destination and
        // leave no started intent.
        shadowOf(app).checkActivities(true);
        row(fragment, "report.pdf").performClick();
        fragment.scannedSheet.findViewById(R.id.tvFileName).performClick();
        idle(200);
        assertEquals(R.id.recoverDocumentsFragment, destination());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void rowAndSummaryNameOpenTheDocumentThroughTheFileProvider() throws Exception {
        File pdf = place("Documents/report.pdf");
        RecoverDocumentsFragment fragment = scan();

        row(fragment, "report.pdf").performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/*", open.getType());
        assertEquals(FileProvider.getUriForFile(app, app.getPackageName() + ".provider", pdf), open.getData());
        assertEquals(app.getPackageName() + ".provider", open.getData().getAuthority());
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        fragment.scannedSheet.findViewById(R.id.tvFileName).performClick();
        idle(200);
        // The name on the summary sheet opens the same content URI as the row.
        assertEquals(open.getData(), shadowOf(app).getNextStartedActivity().getData());
    }

    @Test
    public void recoverTwoCopiesThemRaisesTheDailyCounterAndOpensRecoveredScreen() throws Exception {
        File pdf = place("Documents/report.pdf");
        place("Documents/notes.txt");
        place("Download/letter.docx");
        RecoverDocumentsFragment fragment = scan();
        // Dismissed first so the sheet does not cover the list controls clicked below.
        fragment.scannedSheet.dismiss();
        MediaAdapter adapter = adapter(fragment);

        // Select all, then again to clear; then two rows.
        fragment.binding.rbSelectAllDocument.performClick();
        idle(100);
        assertEquals(3, adapter.selectedItems.size());
        assertTrue(fragment.binding.rbSelectAllDocument.isChecked());
        assertEquals("(3)", fragment.binding.tvTotalSelected.getText().toString());
        fragment.binding.rbSelectAllDocument.performClick();
        idle(100);
        assertTrue(adapter.selectedItems.isEmpty());
        assertEquals(View.GONE, fragment.binding.bottomLayout.getVisibility());
        select(fragment, "report.pdf", "notes.txt");
        assertEquals(View.VISIBLE, fragment.binding.bottomLayout.getVisibility());
        assertEquals("(2)", fragment.binding.tvTotalSelected.getText().toString());
        // The confirm dialog shows at once; the copy runs on IO and then swaps it for the progress
        // dialog, so the test waits for that dialog.
        fragment.binding.btnRecover.performClick();
        assertTrue(adapter.recoverDialog.isShowing());
        await(() -> adapter.progressDialog.isShowing());
        assertFalse(adapter.recoverDialog.isShowing());

        Set<String> copies = names(WhatsAppPaths.mediaRecoveryDir);
        assertEquals(2, copies.size());
        // Copies are renamed to name_8digits_6digits.ext, and the source stays, so recovery copies
        // rather than moves.
        assertTrue(copies.stream().anyMatch(n -> n.matches("report_\\d{8}_\\d{6}\\.pdf")));
        assertTrue(copies.stream().anyMatch(n -> n.matches("notes_\\d{8}_\\d{6}\\.txt")));
        assertTrue(pdf.exists());
        // Raised once per recovered file: two files give 2 under today's key.
        assertEquals(2, PreferencesStore.get(app).getDateCount(today));

        // The progress dialog's button closes it and navigates to the recovered media screen.
        adapter.progressDialog.findViewById(R.id.btnRecoveredFiles).performClick();
        idle(2000);
        assertFalse(adapter.progressDialog.isShowing());
        assertEquals(R.id.recoveredMediaFragment, destination());
    }

    @Test
    public void freeUserLimitsSelectionOfflineAndDailyCount() throws Exception {
        // Six documents, one more than the free limit of five, so both select-all and the sixth
        // single pick hit the limit.
        String[] docs = {"a.pdf", "b.pdf", "c.txt", "d.txt", "e.docx", "f.docx"};
        for (String doc : docs) place("Documents/" + doc);
        RecoverDocumentsFragment fragment = scan();
        fragment.scannedSheet.dismiss();
        MediaAdapter adapter = adapter(fragment);

        // Select all (six) and a sixth row are refused with the upgrade dialog.
        fragment.binding.rbSelectAllDocument.performClick();
        idle(100);
        assertTrue(adapter.selectedItems.isEmpty());
        assertTrue(adapter.deleteDialog.isShowing());
        adapter.deleteDialog.dismiss();
        idle(100);
        // Picking one by one accepts the first five in order and refuses the sixth with the same
        // upgrade prompt.
        select(fragment, docs);
        assertEquals(5, adapter.selectedItems.size());
        assertTrue(adapter.deleteDialog.isShowing());
        adapter.deleteDialog.findViewById(R.id.tvUpgradeLater).performClick();
        idle(500);
        assertFalse(adapter.deleteDialog.isShowing());

        // Offline, a free user cannot recover.
        online(false);
        fragment.binding.btnRecover.performClick();
        // The offline check runs before any recovery dialog is made, so recoverDialog stays null.
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(adapter.recoverDialog);

        // One already recovered today: 1 + 5 passes the daily five, so the upgrade dialog shows.
        online(true);
        PreferencesStore.get(app).incrementCount(today);
        fragment.binding.btnRecover.performClick();
        assertNull(adapter.recoverDialog);
        assertTrue(adapter.deleteDialog.isShowing());
        // Nothing was copied, because the limit check runs before the copy starts.
        assertTrue(names(WhatsAppPaths.mediaRecoveryDir).isEmpty());
        idle(700);
        adapter.deleteDialog.findViewById(R.id.btnUpgradePro).performClick();
        Intent upgrade = shadowOf(app).getNextStartedActivity();
        assertEquals(InAppPurchaseActivity.class.getName(), upgrade.getComponent().getClassName());
        // The upgrade screen is started with startNewActivity false.
        assertFalse(upgrade.getBooleanExtra("startNewActivity", true));
    }

    @Test
    public void deleteRemovesTheSelectedDocumentFromDiskAndList() throws Exception {
        File docx = place("Download/letter.docx");
        place("Documents/notes.txt");
        RecoverDocumentsFragment fragment = scan();
        fragment.scannedSheet.dismiss();
        MediaAdapter adapter = adapter(fragment);

        select(fragment, "letter.docx");
        // Delete first shows a confirmation, held in previewDialog; only its own delete button
        // removes the file.
        fragment.binding.btnDelete.performClick();
        idle(200);
        Dialog confirm = adapter.previewDialog;
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.btnDelete).performClick();
        idle(500);

        // After confirming, the file is gone from disk, the row is gone from the adapter and the
        // view, and the selection is cleared so the bottom bar hides.
        assertFalse(docx.exists());
        assertFalse(confirm.isShowing());
        assertEquals(1, adapter.items.size());
        assertEquals("notes.txt", adapter.items.get(0).name);
        assertEquals(1, fragment.binding.recyclerView.getChildCount());
        assertTrue(adapter.selectedItems.isEmpty());
        assertEquals(View.GONE, fragment.binding.bottomLayout.getVisibility());
    }

    @Test
    public void lockFromRecoveredTabMovesTheDocumentToTheVaultAndAsksForPinFirst() throws Exception {
        File recovered = WhatsAppPaths.mediaRecoveryDir;
        recovered.mkdirs();
        // Seeds the recovered folder directly with names in the pattern recovery produces, without
        // running a scan.
        File pdf = new File(recovered, "report_20240101_120000.pdf");
        Files.write(pdf.toPath(), "pdf".getBytes());
        Files.write(new File(recovered, "notes_20240101_120000.txt").toPath(), "txt".getBytes());

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1000);
        activity.findViewById(R.id.cvRecovered).performClick();
        idle(3000);
        ((androidx.viewpager2.widget.ViewPager2) current().requireView().findViewById(R.id.viewPager)).setCurrentItem(3, false);
        idle(1000);
        RecoverDocumentsFragment tab = null;
        // Pager fragments may sit in the activity's manager or in the current screen's child
        // manager, so both are searched and the last one with a view wins.
        java.util.List<Fragment> all = new java.util.ArrayList<>(activity.getSupportFragmentManager().getFragments());
        all.addAll(current().getChildFragmentManager().getFragments());
        for (Fragment f : all) if (f instanceof RecoverDocumentsFragment && f.getView() != null) tab = (RecoverDocumentsFragment) f;
        assertNotNull(tab);
        RecoverDocumentsFragment fragment = tab;
        await(() -> fragment.binding.recyclerView.getChildCount() == 2);
        // In the recovered tab the recover button is relabelled Lock.
        assertEquals(activity.getString(R.string.lock), fragment.binding.btnRecover.getText().toString());

        // With the PIN set, Lock moves the file into the vault and remembers where it came from.
        app.util.LockStore lockStore = new app.util.LockStore(app);
        // A stored password with lock enabled counts as a PIN being set, so Lock goes straight to
        // moving the file.
        lockStore.putString("password", "1234");
        lockStore.setLock(true);
        select(fragment, pdf.getName());
        fragment.binding.btnRecover.performClick();
        await(() -> "Your documents have been moved to the locker.".equals(ShadowToast.getTextOfLatestToast()));
        File locked = new File(WhatsAppPaths.hiddenDir, pdf.getName());
        assertTrue(locked.exists());
        assertFalse(pdf.exists());
        // The original path is stored in the "MediaRecovery" preferences, keyed by the locked
        // file's path, for a later restore.
        assertEquals(pdf.getPath(), app.getSharedPreferences("MediaRecovery", 0).getString(locked.getPath(), null));
        await(() -> fragment.binding.recyclerView.getChildCount() == 1);
        assertTrue(adapter(fragment).selectedItems.isEmpty());

        // No PIN: Lock leads to the security questions instead.
        lockStore.sharedPrefs.edit().remove("password").commit();
        select(fragment, "notes_20240101_120000.txt");
        fragment.binding.btnRecover.performClick();
        idle(1000);
        assertEquals(R.id.securityQuestionsFragment, destination());
        // Without a PIN the app navigates to the security questions and the file stays where it
        // was.
        assertTrue(new File(recovered, "notes_20240101_120000.txt").exists());
    }
}
