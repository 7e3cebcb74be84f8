/*
 * Robolectric tests that feed made-up StatusBarNotifications into NLService and check what ChatDao
 * then exposes through LiveData, and then drive WAChatFragment and the MainActivity navigation
 * over the same stored chats. The save path is asynchronous, so post waits for it with settle
 * before the next message, and await observes a LiveData until a predicate holds on its latest
 * emission. Every test shares the process-wide database held by DatabaseProvider and
 * GlobalContext.container. reset clears both after each test so that the next test starts with no
 * rows. The UI tests post their messages first and then poll the views until the rows appear.
 */
package com.example.mediarecoveryapp;

import app.di.GlobalContext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mediarecoveryapp.activities.MainActivity;
import com.example.mediarecoveryapp.fragments.DetailWAChatFragment;
import com.example.mediarecoveryapp.fragments.WAChatFragment;
import com.google.android.material.tabs.TabLayout;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import com.example.mediarecoveryapp.services.NLService;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import dao.ChatDao;
import model.NotificationData;
import providers.DatabaseProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J15 capture: WhatsApp notifications posted to NLService end up as rows of the chat database. */
@RunWith(RobolectricTestRunner.class)
public class WhatsAppChatTest {
    private NLService service;
    private ChatDao dao;

    @Before
    public void createService() {
        // create() runs onCreate only, and the tests call onNotificationPosted directly instead of
        // binding the service as a notification listener.
        service = Robolectric.buildService(NLService.class).create().get();
        // This is fetched after the previous test's reset, so it reads the database that belongs
        // to this test's application.
        dao = DatabaseProvider.get(RuntimeEnvironment.getApplication()).getChatDao();
    }

    @After
    public void reset() throws Exception {
        GlobalContext.container = null;
        // The provider keeps one database per process; each test gets a fresh application and file.
        Field f = DatabaseProvider.class.getDeclaredField("database");
        f.setAccessible(true);
        // The null target sets the static field. If the field is renamed, getDeclaredField throws
        // NoSuchFieldException in every teardown.
        f.set(null, null);
    }

    /**
     * The time is used both as the notification id (cast to int) and as the post time, so time
     * 3000 gives id 3000. Distinct times keep the ids distinct within a test.
     */
    private void post(String pkg, String title, String text, long time) {
        Notification n = new Notification.Builder(service, "c")
                .setContentTitle(title).setContentText(text).build();
        service.onNotificationPosted(new StatusBarNotification(pkg, pkg, (int) time, null,
                Process.myUid(), 0, n, Process.myUserHandle(), null, time));
        // Each message passes the IO coroutine, the main-looper broadcast and the receiver's IO save before the next.
        settle();
    }

    /**
     * Ten rounds of draining the main looper and then sleeping 50 ms give about half a second of
     * real time for background threads to finish and post back. The wait is fixed, not
     * conditional.
     */
    private static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /**
     * Polls for up to 100 rounds, about five seconds, and stops early once the newest emission
     * passes done. It returns that emission, or an empty list if nothing was ever emitted, so a
     * timeout surfaces as a failed assertion rather than an exception. The observer is registered
     * forever and never removed.
     */
    private static List<NotificationData> await(LiveData<List<NotificationData>> live, Predicate<List<NotificationData>> done) {
        List<List<NotificationData>> seen = new ArrayList<>();
        live.observeForever(seen::add);
        for (int i = 0; i < 100; i++) {
            // LiveData delivers to observeForever observers on the main looper, so seen only grows
            // when the looper is idled.
            shadowOf(Looper.getMainLooper()).idle();
            if (!seen.isEmpty() && done.test(seen.get(seen.size() - 1))) break;
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        return seen.isEmpty() ? new ArrayList<>() : seen.get(seen.size() - 1);
    }

    private static List<String> texts(List<NotificationData> rows) {
        List<String> out = new ArrayList<>();
        for (NotificationData d : rows) out.add(d.text);
        return out;
    }

    @Test
    public void twoSendersGiveTwoChatsWithTheirMessagesInOrder() {
        post("com.whatsapp", "Alice", "hi", 1000);
        post("com.whatsapp", "Bob", "hello", 2000);
        post("com.whatsapp", "Alice", "how are you?", 3000);

        // Alice's latest message at 3000 is newer than Bob's at 2000, so Alice comes first even
        // though Bob posted in between.
        List<NotificationData> chats = await(dao.chats(), l -> l.size() >= 2);
        assertEquals(2, chats.size());
        assertEquals("Alice", chats.get(0).title); // newest chat first
        assertEquals("Bob", chats.get(1).title);
        // Messages come oldest first, in posting order.
        assertEquals(List.of("hi", "how are you?"), texts(await(dao.messages("Alice"), l -> l.size() >= 2)));
        assertEquals(List.of("hello"), texts(await(dao.messages("Bob"), l -> !l.isEmpty())));
    }

    @Test
    public void otherPackagesAndSummaryTitlesAreNotStored() {
        // Rejected for its package.
        post("org.telegram.messenger", "Carol", "not whatsapp", 1000);
        // Rejected because the title is the app's own name.
        post("com.whatsapp", "WhatsApp", "3 new messages", 2000);
        // Rejected because the title has the summary form.
        post("com.whatsapp", "5 messages from 2 chats", "summary", 3000);
        post("com.whatsapp", "Dave", "real one", 4000);

        List<NotificationData> chats = await(dao.chats(), l -> !l.isEmpty());
        assertEquals(1, chats.size());
        assertEquals("Dave", chats.get(0).title);
    }

    @Test
    public void aDeletedMessageIsKeptAsDeleted() {
        post("com.whatsapp", "Erin", "secret", 1000);
        post("com.whatsapp", "Erin", "This message was deleted", 2000);

        // The deleted flag lands on the first row only after the second notification is saved, so
        // the wait requires it and not just two rows. The deletion notice itself stays as a
        // second, undeleted row.
        List<NotificationData> msgs = await(dao.messages("Erin"), l -> l.size() >= 2 && l.get(0).deleted);
        assertEquals("secret", msgs.get(0).text);
        assertTrue(msgs.get(0).deleted);
        assertFalse(msgs.get(1).deleted);
    }

    @Test
    public void chatsTabListsOneRowPerSenderAndDeletesSelected() {
        post("com.whatsapp", "Alice", "hi", 1000);
        post("com.whatsapp", "Bob", "hello", 2000);
        post("com.whatsapp", "Alice", "again", 3000);

        // A bare FragmentActivity hosts the fragment alone, with no navigation graph.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WAChatFragment fragment = new WAChatFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView);
        // Polls with up to 100 settles until the adapter has caught up with the database.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 2; i++) settle();
        assertEquals(2, list.getAdapter().getItemCount());

        fragment.requireView().findViewById(R.id.rbSelectAllChat).performClick();
        assertEquals("(2)", ((TextView) fragment.requireView().findViewById(R.id.tvTotalSelected)).getText().toString());
        fragment.requireView().findViewById(R.id.btnDelete).performClick();
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() > 0; i++) settle();
        assertEquals(0, list.getAdapter().getItemCount());
        // Checks that the delete reached the database as well as the adapter.
        assertTrue(await(dao.chats(), List::isEmpty).isEmpty());
    }

    @Test
    public void homeCardOpensFiveTabsAndAChatRowShowsItsMessagesInOrderThenBackReturns() {
        post("com.whatsapp", "Alice", "hi", 1000);
        post("com.whatsapp", "Bob", "hello", 2000);
        post("com.whatsapp", "Alice", "again", 3000);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advances the main-looper clock by one second so that delayed startup work has run before
        // the click.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        activity.findViewById(R.id.cvWAChat).performClick();
        settle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController nav = host.getNavController();
        // The WhatsApp chat card opens the wAMediaFragment destination, whose tab layout holds the
        // chats tab.
        assertEquals(R.id.wAMediaFragment, nav.getCurrentDestination().getId());
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(5, ((TabLayout) screen.requireView().findViewById(R.id.tabLayout)).getTabCount());

        RecyclerView chats = null;
        // The chats fragment lives in the pager's child fragment manager and may not exist yet, so
        // it is searched for again on each round. getChildCount counts laid-out rows, not adapter
        // items.
        for (int i = 0; i < 100 && (chats == null || chats.getChildCount() < 2); i++) {
            settle();
            for (Fragment f : screen.getChildFragmentManager().getFragments())
                if (f instanceof WAChatFragment) chats = f.requireView().findViewById(R.id.recyclerView);
        }
        // The first row is Alice, because the newest chat comes first.
        assertEquals("Alice", ((TextView) chats.getChildAt(0).findViewById(R.id.tvWAName)).getText().toString());
        chats.getChildAt(0).performClick();
        settle();
        assertEquals(R.id.detailWAChatFragment, nav.getCurrentDestination().getId());
        DetailWAChatFragment detail = (DetailWAChatFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals("Alice", ((TextView) detail.requireView().findViewById(R.id.tvUserName)).getText().toString());
        RecyclerView messages = detail.requireView().findViewById(R.id.recyclerView);
        for (int i = 0; i < 100 && messages.getChildCount() < 2; i++) settle();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < messages.getChildCount(); i++)
            shown.add(((TextView) messages.getChildAt(i).findViewById(R.id.tvWAMessage)).getText().toString());
        // Only Alice's two messages are shown, oldest first. Bob's message is absent.
        assertEquals(List.of("hi", "again"), shown);

        detail.requireView().findViewById(R.id.ivBack).performClick();
        settle();
        // The back arrow pops the detail screen and returns to the tabbed screen.
        assertEquals(R.id.wAMediaFragment, nav.getCurrentDestination().getId());
    }
}
