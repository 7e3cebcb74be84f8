package com.example.mediarecoveryapp;

import app.di.GlobalContext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.recovery.AudioAdapter;
import app.recovery.AudioViewHolder;
import app.recovery.PreferencesStore;
import app.recovery.WhatsAppPaths;
import app.util.LockStore;

import com.example.mediarecoveryapp.activities.MainActivity;
import com.example.mediarecoveryapp.model.MediaItem;
import com.example.mediarecoveryapp.fragments.RecoverAudioFragment;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** J11 audio: scan and month list, play, select with the free limit, recover, delete, lock. */
@RunWith(RobolectricTestRunner.class)
public class AudioTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private File root;
    private MainActivity activity;
    private org.robolectric.android.controller.ActivityController<MainActivity> controller;

    @Before
    public void storage() {
        int uid = app.getApplicationInfo().uid;
        shadowOf(app.getPackageManager()).setPackagesForUid(uid, app.getPackageName());
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.strOpToOp(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE),
                uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // One root for the app's static folders and the scan, emptied for each test.
        ShadowEnvironment.setExternalStorageDirectory(WhatsAppPaths.root.toPath());
        root = Environment.getExternalStorageDirectory();
        kotlin.io.FilesKt.deleteRecursively(root);
        root.mkdirs();
        online(true);
    }

    private void online(boolean internet) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (internet) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @After
    public void stopDi() {
        GlobalContext.container = null;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles the main looper and lets IO jobs run until done holds (at most ~10 s of real time). */
    private static void await(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle(100);
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        assertTrue(done.getAsBoolean());
    }

    /** A small file at root/path, last modified on the 10th of the given month of 2026 (0 = January). */
    private File place(String path, int month) throws Exception {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) { out.write(new byte[512]); }
        Calendar c = Calendar.getInstance();
        c.set(2026, month, 10, 12, 0, 0);
        file.setLastModified(c.getTimeInMillis());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(125000, 0));
        return file;
    }

    private NavHostFragment host() {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** Home's audio card, then the scanner's start button: the scan screen once its list is bound. */
    private RecoverAudioFragment scan() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle(1000);
        activity.findViewById(R.id.cvAudio).performClick();
        idle(3000);
        host().getChildFragmentManager().getPrimaryNavigationFragment().requireView()
                .findViewById(R.id.iv_startScan).performClick();
        idle(1000);
        RecoverAudioFragment fragment = (RecoverAudioFragment) host().getChildFragmentManager().getPrimaryNavigationFragment();
        await(() -> fragment.binding.recyclerView.getAdapter() != null);
        idle(3500);
        return fragment;
    }

    private static AudioAdapter adapter(RecoverAudioFragment fragment) {
        return (AudioAdapter) fragment.binding.recyclerView.getAdapter();
    }

    private static AudioViewHolder row(RecoverAudioFragment fragment, int position) {
        RecyclerView list = fragment.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        return (AudioViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Dialog latest() {
        return ShadowDialog.getLatestDialog();
    }

    private String todayKey() {
        return LocalDate.now() + "audio";
    }

    @Test
    public void scanListsOnlyAudioUnderMonthHeadersNewestFirst() throws Exception {
        place("Music/one.mp3", 10);
        place("Music/two.wav", 9);
        place("Download/three.m4a", 10);
        place("Download/notes.txt", 10);
        place("WhatsApp/Media/WhatsApp Audio/wa.mp3", 10);
        place("Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Voice Notes/note.opus", 10);
        RecoverAudioFragment fragment = scan();

        List<?> items = adapter(fragment).items;
        assertEquals(5, items.size());
        assertTrue(((String) items.get(0)).matches("Nov\\S* 2026"));
        assertTrue(((String) items.get(3)).matches("Oct\\S* 2026"));
        assertEquals("two.wav", ((MediaItem) items.get(4)).name);
        List<String> names = new ArrayList<>();
        for (Object o : items) if (o instanceof MediaItem) names.add(((MediaItem) o).name);
        assertTrue(names.containsAll(List.of("one.mp3", "three.m4a", "two.wav")));
        assertEquals(View.VISIBLE, fragment.binding.recyclerView.getVisibility());
        // A free user gets the scanned sheet: three found, none beyond the three rows, every visited file counted.
        assertTrue(fragment.scannedBottomSheet.isShowing());
        View sheet = fragment.scannedBottomSheet.findViewById(R.id.tvScannedImages).getRootView();
        assertEquals("(3)", text(sheet, R.id.tvScannedImages));
        assertEquals("+0", text(sheet, R.id.tvTotalImages));
        assertEquals("4 files", fragment.bottomSheetTotalScanned.getText().toString());
    }

    @Test
    public void premiumScanWithNoAudioShowsNoFilesAndTheScannedDialog() throws Exception {
        PreferencesStore.get(app).setPremium(true);
        place("Download/notes.txt", 10);
        RecoverAudioFragment fragment = scan();

        assertEquals(0, adapter(fragment).getItemCount());
        assertEquals(View.VISIBLE, fragment.binding.emptyState.root.getVisibility());
        assertEquals(View.GONE, fragment.binding.recyclerView.getVisibility());
        assertFalse(fragment.progressDialog.isShowing());
        assertTrue(fragment.scannedDialog.isShowing());
        assertEquals("1 files", fragment.dialogTotalScanned.getText().toString());
    }

    @Test
    public void rowPlaysTheFileAndCloseReleasesItAMissingFileOnlyToasts() throws Exception {
        place("Music/one.mp3", 10);
        File gone = place("Music/two.mp3", 10);
        RecoverAudioFragment fragment = scan();
        fragment.scannedBottomSheet.dismiss();

        AudioViewHolder holder = row(fragment, 1);
        String name = holder.fileNameView.getText().toString();
        holder.itemView.performClick();
        idle(2500);
        MediaPlayer player = holder.mediaPlayer;
        assertTrue(holder.progressDialog.isShowing());
        assertEquals(name, text(holder.progressDialog.getWindow().getDecorView(), R.id.tvFileName));
        assertEquals(DataSource.toDataSource(new File(root, "Music/" + name).getPath()), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        assertNotEquals("00:00", text(holder.progressDialog.getWindow().getDecorView(), R.id.tvTimeStart));
        holder.progressDialog.findViewById(R.id.ivCloseAudio).performClick();
        assertFalse(holder.progressDialog.isShowing());
        assertNull(holder.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, ((ShadowMediaPlayer) Shadow.extract(player)).getState());

        // The other row's file is gone: only the toast, no player.
        AudioViewHolder other = row(fragment, 2);
        new File(root, "Music/" + other.fileNameView.getText()).delete();
        idle(700);
        other.itemView.performClick();
        idle(500);
        assertEquals("Audio file not found", ShadowToast.getTextOfLatestToast());
        assertNull(other.mediaPlayer);
        assertFalse(other.progressDialog.isShowing());
    }

    @Test
    public void summaryRowOpensThePlayerAndCloseReleasesIt() throws Exception {
        File one = place("Music/one.mp3", 10);
        RecoverAudioFragment fragment = scan();
        fragment.scannedBottomSheet.findViewById(R.id.imageOne).performClick();
        idle(500);
        assertTrue(fragment.dialog.isShowing());
        MediaPlayer player = fragment.mediaPlayer;
        assertEquals(DataSource.toDataSource(one.getPath()), shadowOf(player).getDataSource());
        fragment.dialog.findViewById(R.id.ivPlayPause).performClick();
        idle(2500);
        assertNotEquals("00:00", text(fragment.dialog.getWindow().getDecorView(), R.id.tvTimeStart));
        idle(700);
        fragment.dialog.findViewById(R.id.ivCloseAudio).performClick();
        idle(100);
        assertFalse(fragment.dialog.isShowing());
        assertEquals(ShadowMediaPlayer.State.END, ((ShadowMediaPlayer) Shadow.extract(player)).getState());
    }

    @Test
    public void summaryRowWithAnUnplayableFileOnlyToasts() throws Exception {
        File bad = place("Music/bad.mp3", 10);
        ShadowMediaPlayer.addException(DataSource.toDataSource(bad.getPath()), new java.io.IOException("Prepare failed"));
        RecoverAudioFragment fragment = scan();
        fragment.scannedBottomSheet.findViewById(R.id.imageOne).performClick();
        idle(500);
        assertEquals("Error playing audio", ShadowToast.getTextOfLatestToast());
        assertFalse(fragment.dialog.isShowing());
    }

    @Test
    public void rotationWhileTheScannedSheetShowsDismissesIt() throws Exception {
        place("Music/one.mp3", 10);
        Dialog sheet = scan().scannedBottomSheet;
        assertTrue(sheet.isShowing());
        controller.recreate();
        idle(1000);
        assertFalse(sheet.isShowing());
    }

    @Test
    public void recoverCopiesTheSelectionCountsItAndOpensTheRecoveredScreen() throws Exception {
        place("Music/one.mp3", 10);
        place("Music/two.wav", 10);
        RecoverAudioFragment fragment = scan();
        fragment.scannedBottomSheet.dismiss();
        // The month header selects both of its rows.
        RecyclerView list = fragment.binding.recyclerView;
        row(fragment, 1);
        ((app.recovery.AudioMonthHolder) list.findViewHolderForAdapterPosition(0)).selectAllBox.performClick();
        assertEquals("(2)", fragment.binding.tvTotalSelected.getText().toString());
        assertEquals(View.VISIBLE, fragment.binding.bottomLayout.getVisibility());

        idle(700);
        fragment.binding.btnRecover.performClick();
        AudioAdapter adapter = adapter(fragment);
        assertTrue(adapter.upgradeDialog.isShowing());
        await(() -> adapter.deleteDialog.isShowing());
        assertFalse(adapter.upgradeDialog.isShowing());
        String[] copies = WhatsAppPaths.mediaRecoveryDir.list((d, n) -> n.matches("(one_\\d{8}_\\d{6}\\.mp3|two_\\d{8}_\\d{6}\\.wav)"));
        assertEquals(2, copies.length);
        assertEquals(2, PreferencesStore.get(app).getDateCount(todayKey()));
        assertTrue(new File(root, "Music/one.mp3").exists());

        // "Recover more" closes the dialog and clears the selection; a second recovery adds to today's count.
        adapter.deleteDialog.findViewById(R.id.btnRecoverMore).performClick();
        assertFalse(adapter.deleteDialog.isShowing());
        assertTrue(adapter.selectedItems.isEmpty());
        assertEquals(View.GONE, fragment.binding.bottomLayout.getVisibility());
        idle(700);
        row(fragment, 1).selectBox.performClick();
        fragment.binding.btnRecover.performClick();
        await(() -> adapter.deleteDialog.isShowing());
        assertEquals(3, PreferencesStore.get(app).getDateCount(todayKey()));

        adapter.deleteDialog.findViewById(R.id.btnRecoveredFiles).performClick();
        idle(1000);
        assertFalse(adapter.deleteDialog.isShowing());
        assertEquals(R.id.recoveredMediaFragment, host().getNavController().getCurrentDestination().getId());
    }

    @Test
    public void freeUserLimitsSelectionAndDailyRecoveryToFiveAndNeedsTheInternet() throws Exception {
        for (int i = 0; i < 6; i++) place("Music/a" + i + ".mp3", 10);
        RecoverAudioFragment fragment = scan();
        fragment.scannedBottomSheet.dismiss();
        AudioAdapter adapter = adapter(fragment);
        for (int i = 1; i <= 6; i++) row(fragment, i).selectBox.performClick();
        // The sixth is refused with the upgrade dialog.
        assertEquals(5, adapter.selectedItems.size());
        assertFalse(row(fragment, 6).selectBox.isChecked());
        assertTrue(adapter.recoverDialog.isShowing());
        adapter.recoverDialog.findViewById(R.id.tvUpgradeLater).performClick();
        assertFalse(adapter.recoverDialog.isShowing());

        // Four already recovered today: five more would pass the limit.
        PreferencesStore.get(app).prefs.edit().putInt(todayKey(), 4).commit();
        idle(700);
        fragment.binding.btnRecover.performClick();
        assertTrue(adapter.recoverDialog.isShowing());
        assertNull(adapter.upgradeDialog);
        assertFalse(WhatsAppPaths.mediaRecoveryDir.exists() && WhatsAppPaths.mediaRecoveryDir.list((d, n) -> n.startsWith("a")).length > 0);
        assertEquals(4, PreferencesStore.get(app).getDateCount(todayKey()));

        // Offline, a free user is told to connect.
        online(false);
        idle(700);
        fragment.binding.btnRecover.performClick();
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteRemovesTheFileAndItsRow() throws Exception {
        place("Music/one.mp3", 10);
        place("Music/two.wav", 10);
        RecoverAudioFragment fragment = scan();
        fragment.scannedBottomSheet.dismiss();
        AudioViewHolder holder = row(fragment, 1);
        File file = new File(root, "Music/" + holder.fileNameView.getText());
        holder.selectBox.performClick();
        idle(700);
        fragment.binding.btnDelete.performClick();
        AudioAdapter adapter = adapter(fragment);
        adapter.deleteConfirmDialog.findViewById(R.id.btnDelete).performClick();
        await(() -> adapter.items.size() == 2);
        assertFalse(file.exists());
        assertFalse(adapter.deleteConfirmDialog.isShowing());
        assertTrue(adapter.selectedItems.isEmpty());
        assertEquals(View.GONE, fragment.binding.bottomLayout.getVisibility());
    }

    @Test
    public void lockFromTheRecoveredAudiosTabMovesTheFileToTheVaultAndAsksForAPinFirst() throws Exception {
        File recovered = new File(WhatsAppPaths.mediaRecoveryDir, "locked_me.mp3");
        File other = new File(WhatsAppPaths.mediaRecoveryDir, "other.mp3");
        recovered.getParentFile().mkdirs();
        for (File f : new File[] {recovered, other}) try (FileOutputStream out = new FileOutputStream(f)) { out.write(new byte[64]); }

        RecoverAudioFragment fragment = recoveredTab();
        await(() -> fragment.binding.recyclerView.getAdapter() != null && adapter(fragment).getItemCount() == 3);
        assertEquals(app.getString(R.string.lock), fragment.binding.btnRecover.getText().toString());

        // With the PIN set, Lock moves the file into the vault and remembers where it came from.
        LockStore lock = new LockStore(app);
        lock.setLock(true);
        lock.putString("password", "1234");
        select(fragment, "locked_me.mp3");
        fragment.binding.btnRecover.performClick();
        await(() -> "Your audios have been moved to the locker.".equals(ShadowToast.getTextOfLatestToast()));
        File vault = new File(WhatsAppPaths.hiddenDir, "locked_me.mp3");
        assertTrue(vault.exists());
        assertFalse(recovered.exists());
        assertEquals(recovered.getPath(), app.getSharedPreferences("MediaRecovery", Context.MODE_PRIVATE).getString(vault.getPath(), null));
        await(() -> adapter(fragment).getItemCount() == 2);

        // No PIN: Lock leads to the security questions instead.
        lock.sharedPrefs.edit().remove("password").commit();
        select(fragment, "other.mp3");
        fragment.binding.btnRecover.performClick();
        idle(1000);
        assertEquals(R.id.securityQuestionsFragment, host().getNavController().getCurrentDestination().getId());
        assertTrue(other.exists());
    }

    @Test
    public void lockOfTwoSameNamedAudiosFromDifferentFoldersLosesNeither() throws Exception {
        File first = place("MediaRecovery/same.mp3", 10), second = place("MediaRecovery/Restored/same.mp3", 9);
        try (FileOutputStream out = new FileOutputStream(second)) { out.write(new byte[300]); }
        LockStore lock = new LockStore(app);
        lock.setLock(true);
        lock.putString("password", "1234");
        RecoverAudioFragment fragment = recoveredTab();
        await(() -> fragment.binding.recyclerView.getAdapter() != null && adapter(fragment).getItemCount() == 4);
        for (int position = 0; position < 4; position++) {
            if (adapter(fragment).items.get(position) instanceof MediaItem) { row(fragment, position).selectBox.performClick(); idle(700); }
        }
        fragment.binding.btnRecover.performClick();
        File vault = new File(WhatsAppPaths.hiddenDir, "same.mp3");
        await(() -> "Your audios have been moved to the locker.".equals(ShadowToast.getTextOfLatestToast()));
        // One of them is in the vault, mapped to its original; the other stays where it was.
        File moved = new File(lock.sharedPrefs.getString(vault.getPath(), null));
        File kept = moved.equals(first) ? second : first;
        assertEquals(moved.equals(first) ? 512 : 300, vault.length());
        assertFalse(moved.exists());
        assertEquals(kept == first ? 512 : 300, kept.length());
    }

    /** Opens the recovered-media screen from home and returns its audios tab. */
    private RecoverAudioFragment recoveredTab() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1000);
        activity.findViewById(R.id.cvRecovered).performClick();
        idle(3000);
        Fragment screen = host().getChildFragmentManager().getPrimaryNavigationFragment();
        ((androidx.viewpager2.widget.ViewPager2) screen.requireView().findViewById(R.id.viewPager)).setCurrentItem(2, false);
        idle(1000);
        RecoverAudioFragment tab = null;
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        all.addAll(screen.getChildFragmentManager().getFragments());
        for (Fragment f : all) if (f instanceof RecoverAudioFragment && f.getView() != null) tab = (RecoverAudioFragment) f;
        return tab;
    }

    private static void select(RecoverAudioFragment fragment, String name) {
        List<?> items = adapter(fragment).items;
        int position = 0;
        while (!(items.get(position) instanceof MediaItem) || !((MediaItem) items.get(position)).name.equals(name)) position++;
        row(fragment, position).selectBox.performClick();
        idle(700);
    }
}
