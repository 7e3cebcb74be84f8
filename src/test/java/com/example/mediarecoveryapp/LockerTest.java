/*
 * Drives the locker end to end under Robolectric by tapping real views and typing PINs on the
 * dialog's pad. Each test seeds the "MediaRecovery" preferences (question, answer, password, lock
 * flag) and sometimes files on shadowed external storage, then launches MainActivity. Navigation,
 * dialogs and file moves finish only after the main looper runs and background work gets real
 * time, so every interaction is followed by settle(). Before each test, storage() grants all-files
 * access, registers the Picker provider and empties the vault folder, so no test sees another's
 * files. Assertions read back the navigation destination, dialog texts, tab counters, the
 * preferences and the file system.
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
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.example.mediarecoveryapp.activities.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import java.io.File;
import java.io.FileOutputStream;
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
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.recovery.WhatsAppPaths;

/** J14 locker: PIN gate, setup, forgot and change PIN, add with the picker, restore, delete, open. */
@RunWith(RobolectricTestRunner.class)
public class LockerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by main() and used by every view lookup; it stays null until a test calls main() or
     * lockedPhoto().
     */
    private MainActivity activity;

    /** The system picker's documents: content://locker.picker/<absolute path>. */
    public static class Picker extends ContentProvider {
        /**
         * Every query returns exactly one row whatever the projection. For a uri whose path is
         * /s/DCIM/cat.jpg, the row is ("cat.jpg", "/s/DCIM/cat.jpg"), so code reading either the
         * display name or "_data" sees the original file. The file bytes do not come from here but
         * from picked(), and write operations are no-ops.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, "_data"});
            c.addRow(new Object[] {new File(uri.getPath()).getName(), uri.getPath()});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * The uid-to-package mapping is set before the app-op mode so the MANAGE_EXTERNAL_STORAGE
     * grant is recorded for this package.
     */
    @Before
    public void storage() throws Exception {
        int uid = app.getApplicationInfo().uid;
        shadowOf(app.getPackageManager()).setPackagesForUid(uid, app.getPackageName());
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.strOpToOp(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE), uid, app.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        Robolectric.buildContentProvider(Picker.class).create("locker.picker");
        // The vault folder is fixed once per sandbox: every test keeps its storage beside it.
        ShadowEnvironment.setExternalStorageDirectory(WhatsAppPaths.hiddenDir.getParentFile().toPath());
        // FileProvider keeps its roots in a static cache, made under an earlier test's storage.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // The cache is cleared after the storage directory is moved, so the next FileProvider
        // lookup builds its roots under this test's storage.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // listFiles returns null while the vault folder does not exist yet, hence the check; only
        // direct children are removed.
        File[] old = WhatsAppPaths.hiddenDir.listFiles();
        if (old != null) for (File f : old) f.delete();
    }

    /**
     * The DI container is static and outlives the activity, so it is cleared to keep one test's
     * object graph out of the next.
     */
    @After
    public void stopDi() {
        GlobalContext.container = null;
    }

    /**
     * Twelve rounds of 500 ms on the shadow clock give 6 s of simulated time, and the 30 ms real
     * sleeps give about 360 ms of real time. Together they let both delayed posts and background
     * threads that post back to the main thread complete.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 12; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(30);
        }
    }

    private SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; the file name matches the one the locker screens read, as the
        // assertions on its keys show.
        return app.getSharedPreferences("MediaRecovery", 0);
    }

    /**
     * commit() writes synchronously, so the values are in place before the activity or a later tap
     * reads them. The answer "Rex" is what the forgot and change-PIN tests answer against.
     */
    private void stored(String password, boolean lock) {
        prefs().edit().putString("question", "Pet name?").putString("answer", "Rex")
                .putString("password", password).putBoolean("lock", lock).commit();
    }

    private void main() throws Exception {
        // setup() runs create, start and resume, and settle() then lets the home screen's posted
        // work finish before any click.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
    }

    private int destination() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Compared with R.id destination ids to tell which screen the NavController shows.
        return host.getNavController().getCurrentDestination().getId();
    }

    private Fragment current() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment is the shown destination; tests use it to reach dialogs
        // that the screen adds to its own child manager.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static View button(View root, String text) {
        // Keys are found by label rather than id: a depth-first search returns the first TextView
        // (Buttons included) whose text equals text exactly, or null when none matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = button(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Types a PIN on the pad of the PasscodeView in the dialog. */
    private static void pin(Dialog dialog, String code) throws Exception {
        View pad = dialog.findViewById(R.id.passcodePad);
        // Each digit's key is clicked once, in order, and settle() runs once after the whole code
        // rather than after each digit.
        for (char c : code.toCharArray()) button(pad, String.valueOf(c)).performClick();
        settle();
    }

    private Dialog pinDialog() {
        // Returns null when no fragment carries the tag "locksplashcreeen", which the lock-off
        // test relies on to prove no gate was shown.
        DialogFragment f = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("locksplashcreeen");
        return f == null ? null : f.getDialog();
    }

    private void click(View v) throws Exception {
        // Every click is followed by a settle so the effect of the tap is visible to the next
        // assertion.
        v.performClick();
        settle();
    }

    /** Home's locker card with a stored PIN: the PIN dialog, then the locker. */
    private void openLocker() throws Exception {
        // The caller must already have run stored("1234", true) and main(); otherwise no PIN
        // dialog appears and the assertion fails.
        click(activity.findViewById(R.id.cvLocker));
        pin(pinDialog(), "1234");
        assertEquals(R.id.lockerFragment, destination());
    }

    private static File file(String rel, String text) throws Exception {
        // The relative path is resolved under the shadowed external storage and parent folders are
        // created. The text content lets tests tell same-named files apart after a move.
        File f = new File(Environment.getExternalStorageDirectory(), rel);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(text.getBytes());
        }
        return f;
    }

    private String tabCount(int tab) {
        // The label reads like "(0)". Tests use tab 0 for photos and tab 2 for audio.
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        return ((TextView) tabs.getTabAt(tab).getCustomView().findViewById(R.id.tvTotalFiles)).getText().toString();
    }

    /**
     * A wrong PIN keeps the dialog open with the wrong-PIN message; the right PIN closes it and
     * lands on the locker.
     */
    @Test
    public void gateWrongPinStaysRightPinOpensLocker() throws Exception {
        stored("1234", true);
        main();
        click(activity.findViewById(R.id.cvLocker));
        Dialog dialog = pinDialog();
        assertTrue(dialog.isShowing());
        pin(dialog, "1111");
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.locker_wrong_pin), ((TextView) dialog.findViewById(R.id.passcodeMessage)).getText().toString());
        pin(dialog, "1234");
        assertFalse(dialog.isShowing());
        assertEquals(R.id.lockerFragment, destination());
    }

    /**
     * Scans every log entry written up to the point the gate is shown; String.valueOf turns a null
     * message into "null" instead of failing.
     */
    @Test
    public void gateKeepsTheStoredPinOutOfTheLog() throws Exception {
        stored("5791", true);
        main();
        click(activity.findViewById(R.id.cvLocker));
        assertTrue(pinDialog().isShowing());
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) assertFalse(item.msg, String.valueOf(item.msg).contains("5791"));
    }

    /**
     * With a password stored but the lock off, the card shows no gate, stays home and only turns
     * the lock flag on.
     */
    @Test
    public void gateWithPasswordButLockOffOnlyTurnsLockOn() throws Exception {
        stored("1234", false);
        main();
        click(activity.findViewById(R.id.cvLocker));
        assertNull(pinDialog());
        assertEquals(R.id.homeFragment, destination());
        assertTrue(prefs().getBoolean("lock", false));
    }

    /**
     * Without stored preferences, the card leads to the question screen. An empty answer is
     * refused with a toast, " Rex " is stored trimmed, and the default question is saved. The PIN
     * is typed twice, once to set it and once to confirm it.
     */
    @Test
    public void firstSetupStoresQuestionAnswerAndPinThenOpensLocker() throws Exception {
        main();
        click(activity.findViewById(R.id.cvLocker));
        assertEquals(R.id.securityQuestionsFragment, destination());
        Fragment questions = current();
        click(activity.findViewById(R.id.iv_ok));
        assertEquals(app.getString(R.string.PLEAE_ENTER_YOUR_ANSWER), ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.ed_answer)).setText(" Rex ");
        click(activity.findViewById(R.id.iv_ok));
        // The set-password dialog belongs to the question screen's child manager, not the
        // activity's, so it is looked up there.
        DialogFragment set = (DialogFragment) questions.getChildFragmentManager().findFragmentByTag("set_password_dialog");
        pin(set.getDialog(), "2468");
        pin(set.getDialog(), "2468");
        assertEquals(app.getString(R.string.WHAT_IS_YOUR_FATHER_NAME), prefs().getString("question", null));
        assertEquals("Rex", prefs().getString("answer", null));
        assertEquals("2468", prefs().getString("password", null));
        assertTrue(prefs().getBoolean("lock", false));
        assertEquals(R.id.lockerFragment, destination());
    }

    @Test
    public void forgotPinShowsItForTheRightAnswerOnly() throws Exception {
        stored("1234", true);
        main();
        click(activity.findViewById(R.id.cvLocker));
        click(pinDialog().findViewById(R.id.passcodeForgot));
        // The forgot dialog has no tag, so the latest shown dialog is taken.
        Dialog forgot = ShadowDialog.getLatestDialog();
        assertEquals("Pet name?", ((TextView) forgot.findViewById(R.id.txt_question)).getText().toString());
        TextView result = forgot.findViewById(R.id.verifyAnswer);
        // Submitting with an empty answer only toasts and leaves the result text alone.
        click(forgot.findViewById(R.id.bt_submit));
        assertEquals(app.getString(R.string.ENTER_SECURITY_QUESTION), ShadowToast.getTextOfLatestToast());
        ((EditText) forgot.findViewById(R.id.ed_answer)).setText("Tom");
        click(forgot.findViewById(R.id.bt_submit));
        assertEquals(app.getString(R.string.ANSWER_NOT_MATCHED), result.getText().toString());
        ((EditText) forgot.findViewById(R.id.ed_answer)).setText("Rex");
        click(forgot.findViewById(R.id.bt_submit));
        // The reveal is the localized prefix, one space, then the stored PIN.
        assertEquals(app.getString(R.string.YOUR_PASSWORD_IS) + " 1234", result.getText().toString());
    }

    /**
     * Navigates straight to the locker, bypassing the gate, so the menu can be tried with no lock.
     * Without the lock, change PIN only toasts. With it, a right answer starts a fresh setup whose
     * answer and PIN replace the old ones.
     */
    @Test
    public void changePinNeedsTheLockThenTheAnswerLeadsToNewSetup() throws Exception {
        main();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        host.getNavController().navigate(R.id.lockerFragment);
        settle();
        click(activity.findViewById(R.id.ivMore));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.changePin));
        assertEquals("Please enable lock first", ShadowToast.getTextOfLatestToast());

        // Written while the activity is running; the next tap still sees the new values, so the
        // menu reads the preferences at tap time.
        stored("1234", true);
        click(activity.findViewById(R.id.ivMore));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.changePin));
        Dialog answer = ShadowDialog.getLatestDialog();
        ((EditText) answer.findViewById(R.id.ed_answer)).setText("Tom");
        click(answer.findViewById(R.id.bt_submit));
        assertEquals("Answer not matched!", ((TextView) answer.findViewById(R.id.verifyAnswer)).getText().toString());
        ((EditText) answer.findViewById(R.id.ed_answer)).setText("Rex");
        click(answer.findViewById(R.id.bt_submit));
        assertEquals(R.id.securityQuestionsFragment, destination());
        Fragment questions = current();
        ((EditText) activity.findViewById(R.id.ed_answer)).setText("Max");
        click(activity.findViewById(R.id.iv_ok));
        DialogFragment set = (DialogFragment) questions.getChildFragmentManager().findFragmentByTag("set_password_dialog");
        pin(set.getDialog(), "9876");
        pin(set.getDialog(), "9876");
        assertEquals("9876", prefs().getString("password", null));
        assertEquals("Max", prefs().getString("answer", null));
        assertEquals(R.id.lockerFragment, destination());
    }

    /**
     * Picking two files moves them out of their folders into the vault. Each vault path maps to
     * the original path in the preferences, and the photo and audio tabs each count one.
     */
    @Test
    public void addThroughThePickerMovesFilesIntoTheVaultTabs() throws Exception {
        File photo = file("DCIM/cat.jpg", "jpeg"), song = file("Music/song.mp3", "mp3 data");
        stored("1234", true);
        main();
        openLocker();
        assertEquals("(0)", tabCount(0));
        // The gallery option must launch the system document picker rather than a gallery intent.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pickIntoVault(photo, song).getAction());
        assertEquals("Files copied to vault", ShadowToast.getTextOfLatestToast());
        File vaultPhoto = new File(WhatsAppPaths.hiddenDir, "cat.jpg");
        assertTrue(vaultPhoto.exists());
        assertTrue(new File(WhatsAppPaths.hiddenDir, "song.mp3").exists());
        assertFalse(photo.exists());
        assertFalse(song.exists());
        // The key is the vault path and the value is the original path; restore reads this
        // mapping.
        assertEquals(photo.getPath(), prefs().getString(vaultPhoto.getPath(), null));
        assertEquals("(1)", tabCount(0));
        assertEquals("(0)", tabCount(1));
        assertEquals("(1)", tabCount(2));
    }

    /**
     * Only one file can own vault/cat.jpg, so the test accepts either outcome as long as the
     * mapped original is the one whose bytes are in the vault and the other file still holds its
     * own content.
     */
    @Test
    public void addingTwoSameNamedFilesFromDifferentFoldersLosesNeither() throws Exception {
        File dcim = file("DCIM/cat.jpg", "dcim cat"), pictures = file("Pictures/cat.jpg", "pictures cat");
        stored("1234", true);
        main();
        openLocker();
        pickIntoVault(dcim, pictures);
        // One of them is in the vault, mapped to its original; the other stays where it was.
        File vault = new File(WhatsAppPaths.hiddenDir, "cat.jpg");
        File moved = new File(prefs().getString(vault.getPath(), null));
        // kept is assigned one of the two references, which is what makes the == comparison below
        // valid.
        File kept = moved.equals(dcim) ? pictures : dcim;
        assertEquals(moved.equals(dcim) ? "dcim cat" : "pictures cat", new String(java.nio.file.Files.readAllBytes(vault.toPath())));
        assertFalse(moved.exists());
        assertTrue(kept.exists());
        assertEquals(kept == dcim ? "dcim cat" : "pictures cat", new String(java.nio.file.Files.readAllBytes(kept.toPath())));
    }

    /** Taps the gallery option and answers the picker with these two files; returns the picker's intent. */
    private Intent pickIntoVault(File first, File second) throws Exception {
        // Pressing the gallery option must have started an activity for result; its intent is
        // needed to route the answer back.
        click(activity.findViewById(R.id.fabOptionGallery));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // newRawUri with an empty label holds the first uri, and the second is added as another
        // item, so the app receives a two-item ClipData.
        ClipData clip = ClipData.newRawUri("", picked(first));
        clip.addItem(new ClipData.Item(picked(second)));
        Intent picked = new Intent();
        picked.setClipData(clip);
        // -1 is Activity.RESULT_OK.
        shadowOf(activity).receiveResult(pick, -1, picked);
        settle();
        return pick;
    }

    private Uri picked(File f) throws Exception {
        Uri uri = Uri.parse("content://locker.picker" + f.getPath());
        shadowOf(app.getContentResolver()).registerInputStream(uri, new java.io.FileInputStream(f));
        return uri;
    }

    /** The locker with one photo locked from DCIM/<name>. */
    private File lockedPhoto(String name) throws Exception {
        // Writes 2048 zero bytes into the vault and maps the vault path to DCIM/<name>; the
        // original itself is not created. It then starts the app and passes the gate, so callers
        // must not call main() first.
        File vault = WhatsAppPaths.hiddenDir;
        vault.mkdirs();
        File locked = new File(vault, name);
        try (FileOutputStream out = new FileOutputStream(locked)) {
            out.write(new byte[2048]);
        }
        File original = new File(Environment.getExternalStorageDirectory(), "DCIM/" + name);
        prefs().edit().putString(locked.getPath(), original.getPath()).commit();
        stored("1234", true);
        main();
        openLocker();
        return locked;
    }

    /**
     * owl.jpg is put in the vault with no mapping, while dog.jpg is mapped to DCIM. After unlock,
     * the mapped file returns to its original path and the unmapped one goes to the restored
     * folder.
     */
    @Test
    public void restoreMovesTheSelectedPhotosBackToTheirOriginalPathOrTheRestoredFolder() throws Exception {
        File owl = new File(WhatsAppPaths.hiddenDir, "owl.jpg");
        // The vault folder may not exist yet in this sandbox, so it is created before writing.
        WhatsAppPaths.hiddenDir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(owl)) {
            out.write(new byte[2048]);
        }
        File locked = lockedPhoto("dog.jpg");
        click(activity.findViewById(R.id.rbSelectAllImage));
        assertEquals("(2)", ((TextView) activity.findViewById(R.id.tvTotalSelected)).getText().toString());
        // Two files of 2048 bytes make 4096 bytes, shown as 4096 / 1024 = 4.00 KB.
        assertEquals("(4.00 KB)", ((TextView) activity.findViewById(R.id.tvSelectedSize)).getText().toString());
        click(activity.findViewById(R.id.btnUnLock));
        assertFalse(locked.exists());
        assertFalse(owl.exists());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "DCIM/dog.jpg").exists());
        assertTrue(new File(WhatsAppPaths.restoredFilesDir, "owl.jpg").exists());
        assertEquals("(0)", tabCount(0));
    }

    /**
     * Cancel keeps the file; confirming deletes it from the vault without putting anything back at
     * its mapped original path.
     */
    @Test
    public void deleteRemovesTheSelectedPhotoAfterConfirmation() throws Exception {
        File locked = lockedPhoto("bird.jpg");
        click(activity.findViewById(R.id.rbSelectImage));
        click(activity.findViewById(R.id.btnDelete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.btnCancel));
        assertTrue(locked.exists());
        click(activity.findViewById(R.id.btnDelete));
        // The confirmation dialog's button shares the btnDelete id with the screen's button, so it
        // is looked up in the latest dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete));
        assertFalse(locked.exists());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "DCIM/bird.jpg").exists());
        assertEquals("(0)", tabCount(0));
    }

    @Test
    public void openShowsThePhotoPreviewWithUnlockTheAudioPlayerAndTheDocumentInAViewer() throws Exception {
        WhatsAppPaths.hiddenDir.mkdirs();
        // Empty files are placed in the vault before lockedPhoto opens the locker, so they are
        // listed when the tabs load.
        new FileOutputStream(new File(WhatsAppPaths.hiddenDir, "notes.pdf")).close();
        new FileOutputStream(new File(WhatsAppPaths.hiddenDir, "song.mp3")).close();
        // Every data source gets a 60000 ms duration and no preparation delay, so the player
        // dialog can prepare song.mp3.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60000, 0));
        lockedPhoto("fox.jpg");
        // Going through the parent of the row's select button confines the lookup to the first
        // photo row's own imageView.
        click(((View) activity.findViewById(R.id.rbSelectImage).getParent()).findViewById(R.id.imageView));
        DialogFragment preview = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("image_preview");
        assertNotNull(preview);
        assertNotNull(button(preview.requireView(), app.getString(R.string.unlock)));
        preview.dismiss();
        settle();
        ((ViewPager2) activity.findViewById(R.id.viewPager)).setCurrentItem(3, false);
        settle();
        // Climbs from the name label to the RecyclerView's direct child, the row root that
        // receives the click.
        View row = activity.findViewById(R.id.tvFileName);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        click(row);
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().endsWith("notes.pdf"));

        ((ViewPager2) activity.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        settle();
        // The audio row's imageView is reached the same way, through its select button's parent;
        // the tap opens the player dialog.
        click(((View) activity.findViewById(R.id.rbSelectAudio).getParent()).findViewById(R.id.imageView));
        Dialog player = ShadowDialog.getLatestDialog();
        assertTrue(player.isShowing());
        assertEquals("song.mp3", ((TextView) player.findViewById(R.id.tvFileName)).getText().toString());
    }
}
