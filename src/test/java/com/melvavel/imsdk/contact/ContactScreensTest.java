/*
 * Drives the contact screens under Robolectric against an in-process test server, with alice and
 * bob registered fresh for each test. Each test seeds server state straight through the server's
 * store and logs in with loginAs. It then runs ContactInitializer.startContactSync and polls with
 * await until the local contact database matches the server, and only then builds activities or
 * fragments and inspects their adapters and bindings. Polling idles the main looper, so results
 * posted to the main thread are delivered. Some tests switch accounts midway, and loginAs must run
 * again before any code reads the other user's data.
 */
package com.melvavel.imsdk.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.test.core.app.ApplicationProvider;

import com.dradario.network.entity.RaceHttpResultEntity;
import com.melvavel.base.utils.LiveDataBus;
import com.melvavel.base.utils.SpManager;
import com.melvavel.imsdk.contact.activity.ContactDetailActivity;
import com.melvavel.imsdk.contact.activity.ContactInviteNewActivity;
import com.melvavel.imsdk.contact.activity.NewFriendActivity;
import com.melvavel.imsdk.contact.activity.SearchActivity;
import com.melvavel.imsdk.contact.activity.SearchFriendActivity;
import com.melvavel.imsdk.contact.bean.SearchDataBean;
import com.melvavel.imsdk.contact.bean.SecondNode;
import com.melvavel.imsdk.contact.fragment.ContactTabFriendFragment;
import com.melvavel.imsdk.contact.fragment.ContactTabGroupFragment;
import com.melvavel.imsdk.contact.fragment.FriendFragment;
import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.db.entity.ContactEntity;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.melvavel.jimsdk.model.BootInfo;
import com.melvavel.login.LoginTestSupport;
import com.melvavel.server.Store;
import com.melvavel.server.TestServer;
import com.owen.im.OIM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import cn.melvavel.im.ImApplication;

/** The contacts screens against the server replacement: friends tab, add friend, new friends, new group. */
@RunWith(RobolectricTestRunner.class)
public class ContactScreensTest {

    /**
     * Recreated in setUp for each test; alice and bob are registered on it, so their uid and token
     * belong to this server only.
     */
    private TestServer server;
    private TestServer.Account alice;
    private TestServer.Account bob;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        alice = server.register("alice", "secret1");
        bob = server.register("bob", "secret2");
        // The boot info is saved with this server's base URL and tenant before onTenantChanged
        // runs, so that call sees these values.
        RaceHttpResultEntity config = new RaceHttpResultEntity();
        config.setUrl(server.baseUrl());
        config.setTenantCode(server.enterpriseId());
        BootInfo bootInfo = new BootInfo();
        bootInfo.setConfigInfo(config);
        SpManager.getInstance().saveBootInfo(bootInfo);
        HttpEngine.onTenantChanged();
    }

    @After
    public void tearDown() throws Exception {
        // Ends the logged-in session first, while the server it was opened against is still
        // running.
        LoginTestSupport.endSession();
        server.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 1500 times with a 20 ms sleep each, about 30 seconds of sleeping in all,
        // and stops as soon as the condition holds.
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            // Running the queued main-looper tasks on every pass lets callbacks and results that
            // code posted to the main thread take effect between checks.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Checked once more after the loop, so a timeout fails here with this message instead of
        // letting the caller go on.
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** Logs in as the account: session saved, its database open, token header sent. */
    private void loginAs(TestServer.Account account) {
        LoginModel login = new LoginModel();
        login.setUserUID(account.uid);
        login.setToken(account.token);
        SpManager.getInstance().saveLoginInfo(login);
        // Called after saveLoginInfo, so the engine is reset once the new uid and token are
        // stored.
        HttpEngine.reset();
        ((ImApplication) ApplicationProvider.getApplicationContext()).openUserDatabase();
        // Both databases are opened for the account's uid; the tests rely on this when they switch
        // accounts and read each user's local contacts apart.
        OIM.getInstance().imCore.dbManager.openDb(ApplicationProvider.getApplicationContext(), account.uid);
    }

    private void makeFriends(TestServer.Account a, TestServer.Account b) {
        // Edits the store under its own monitor, the same lock the tests take when they read
        // friendRequests or groups from it.
        synchronized (server.main.store) {
            // computeIfAbsent creates a user's friend list on first use; the link is written both
            // ways, and calling this twice for one pair adds each uid twice.
            server.main.store.friends.computeIfAbsent(a.uid, k -> new ArrayList<>()).add(b.uid);
            server.main.store.friends.computeIfAbsent(b.uid, k -> new ArrayList<>()).add(a.uid);
        }
    }

    /**
     * Reads the current user's local database, not the server; the awaits poll it for a non-null
     * result, which appears once a sync has stored that friend.
     */
    private static ContactEntity friend(String uid) {
        return DbManager.getInstance().getContactManager().getFriend(uid);
    }

    /** Lays out a list and clicks the view with the id in its row at position. */
    private static void clickInRow(RecyclerView list, int position, int id) {
        // A detached RecyclerView has no rows, so it is measured and laid out at a fixed 1080 by
        // 1920 first; only rows that fit in that area get a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not laid out", holder);
        // performClick runs the view's click listener directly, without touch events.
        holder.itemView.findViewById(id).performClick();
    }

    @Test
    public void friendsTabListsFriendAfterSync() throws Exception {
        // The friendship exists only on the server before login, so only the sync can bring bob
        // into alice's local contacts.
        makeFriends(alice, bob);
        loginAs(alice);
        ContactInitializer.startContactSync(alice.uid);
        await(() -> friend(bob.uid) != null);

        AppCompatActivity home = showContactsTab();
        // shown once a load has finished (the list fills on a worker first)
        ContactTabFriendFragment tab = awaitTab(home, ContactTabFriendFragment.class,
                f -> f.adapter != null && f.adapter.getData().size() == 1 && f.binding.rvFriend.getVisibility() == View.VISIBLE);
        // The single row must be bob's.
        assertEquals(bob.uid, tab.adapter.getItem(0).getFriendUserUID());
    }

    @Test
    public void friendsTabListChangesOnlyOnTheMainThread() throws Exception {
        // After this, alice's local database holds both bob and carol.
        TestServer.Account carol = aliceWithFriendsBobAndCarol();

        AppCompatActivity home = showContactsTab();
        ContactTabFriendFragment tab = awaitTab(home, ContactTabFriendFragment.class,
                f -> f.adapter != null && f.adapter.getData().size() == 2 && f.binding.rvFriend.getVisibility() == View.VISIBLE);
        // carol is gone and the tab reloads; while the main thread has not run the result, the
        // adapter still holds the two rows the list shows
        DbManager.getInstance().getContactManager().deleteFriend(carol.uid);
        // Setting a value on the updateFriendsList channel is what makes the tab reload here.
        LiveDataBus.getInstance().with("updateFriendsList").setValue("");
        // Sleeping without idling the main looper gives any worker a full second while nothing
        // queued for the main thread runs, so the adapter must still show two rows.
        Thread.sleep(1000);
        assertEquals(2, tab.adapter.getData().size());
        // await idles the looper, letting the reload's result reach the adapter: one row, bob.
        await(() -> tab.adapter.getData().size() == 1);
        assertEquals(bob.uid, tab.adapter.getItem(0).getFriendUserUID());
    }

    @Test
    public void groupsTabListsGroupAfterSync() throws Exception {
        // Created directly in the store for alice with bob as the other member; the local group
        // list stays empty until the sync.
        Store.Group group = server.main.store.createGroup(alice.uid, "Team", List.of(bob.uid));
        loginAs(alice);
        ContactInitializer.startContactSync(alice.uid);
        await(() -> DbManager.getInstance().getGroupListManager().getAll().size() == 1);

        AppCompatActivity home = showContactsTab();
        // The test waits for the pager to be in the view tree, then switches it to index 2, the
        // third page, which it expects to hold the groups tab.
        await(() -> home.findViewById(R.id.vp) != null);
        ((ViewPager) home.findViewById(R.id.vp)).setCurrentItem(2);
        ContactTabGroupFragment tab = awaitTab(home, ContactTabGroupFragment.class,
                f -> f.adapter != null && f.adapter.getData().size() == 1);
        // Both the server's group id and its name must have come through the sync.
        assertEquals(group.groupId, tab.adapter.getItem(0).getGroupId());
        assertEquals("Team", tab.adapter.getItem(0).getGroupName());
    }

    /** carol registered, bob and carol alice's friends, alice logged in with her contacts synced; returns carol. */
    private TestServer.Account aliceWithFriendsBobAndCarol() throws Exception {
        // carol is registered here rather than in setUp, so only the tests that call this have a
        // third account.
        TestServer.Account carol = server.register("carol", "secret3");
        makeFriends(alice, bob);
        makeFriends(alice, carol);
        loginAs(alice);
        ContactInitializer.startContactSync(alice.uid);
        // Both friends are stored locally before returning, so callers can build screens without
        // waiting on the sync again.
        await(() -> friend(bob.uid) != null && friend(carol.uid) != null);
        return carol;
    }

    /** The home screen's contacts tab (FriendFragment) in an activity. */
    private static AppCompatActivity showContactsTab() {
        // A bare AppCompatActivity hosts the fragment, so only FriendFragment and what it adds are
        // under test.
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its view exists when this returns; tab
        // contents can still arrive later, which is why callers use awaitTab.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, FriendFragment.newInstance()).commitNow();
        return home;
    }

    /** Waits until the tab page of the given class exists in the activity and meets the condition. */
    private static <T extends Fragment> T awaitTab(AppCompatActivity home, Class<T> type, Predicate<T> ready) throws InterruptedException {
        // A list carries the match out of the lambda, which can only capture effectively final
        // locals.
        List<T> found = new ArrayList<>();
        await(() -> {
            // Cleared on each poll so only fragments passing the latest check are kept; if several
            // pass, the first in the fragment manager's order is returned.
            found.clear();
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && ready.test(type.cast(f))) {
                    found.add(type.cast(f));
                }
            }
            return !found.isEmpty();
        });
        return found.get(0);
    }

    @Test
    public void requestSentBySearchIsAcceptedInNewFriends() throws Exception {
        loginAs(alice);
        // alice searches by user name; the adapter fills once the answer arrives.
        SearchFriendActivity search = Robolectric.buildActivity(SearchFriendActivity.class).setup().get();
        search.mBinding.contactSearchFriendEdt.setText("bob");
        search.mBinding.searchIv.performClick();
        await(() -> search.adapter.getData().size() == 1);
        // Clicking the add text in the one result row sends the friend request, which the server
        // records in friendRequests.
        clickInRow(search.mBinding.contactSearchFriendRv, 0, R.id.item_contact_friend_search_add_tv);
        await(() -> {
            // Read under the store's lock, as makeFriends writes it.
            synchronized (server.main.store) {
                return server.main.store.friendRequests.size() == 1;
            }
        });

        // bob now logs in, and his new-friends list must show the pending request from alice.
        loginAs(bob);
        NewFriendActivity requests = Robolectric.buildActivity(NewFriendActivity.class).setup().get();
        await(() -> requests.adapter.getData().size() == 1);
        assertEquals(alice.uid, requests.adapter.getItem(0).getFromUserUid());
        // Clicking the row's status view accepts the request; bob's local contacts then gain
        // alice.
        clickInRow(requests.mBinding.rvContactNewFriend, 0, R.id.tv_item_new_friend_status);
        await(() -> friend(alice.uid) != null);

        // Back as alice, a fresh sync must bring bob in too, so the acceptance reached the server
        // for both sides.
        loginAs(alice);
        ContactInitializer.startContactSync(alice.uid);
        await(() -> friend(bob.uid) != null);
    }

    @Test
    public void contactDetailOpensChatWithFriend() throws Exception {
        makeFriends(alice, bob);
        loginAs(alice);
        ContactInitializer.startContactSync(alice.uid);
        await(() -> friend(bob.uid) != null);

        // The detail screen is opened for bob through the userId extra.
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), ContactDetailActivity.class).putExtra("userId", bob.uid);
        ContactDetailActivity detail = Robolectric.buildActivity(ContactDetailActivity.class, open).setup().get();
        assertEquals("bob", detail.mBinding.tvNickname.getText().toString());
        // bob is already a friend after the sync, so the add-friend button is expected hidden.
        assertEquals(View.GONE, detail.mBinding.btAddFriend.getVisibility());
        detail.mBinding.btSendMessage.performClick();
        // getNextStartedActivity takes off the application's queue the intent that the
        // send-message click started.
        Intent chat = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals("com.melvavel.im.chat.activity.SingleChatActivity", chat.getComponent().getClassName());
        assertEquals(bob.uid, chat.getStringExtra("chatId"));
        assertEquals("bob", chat.getStringExtra("chatName"));
    }

    @Test
    public void globalSearchFindsFriendAndGroup() throws Exception {
        makeFriends(alice, bob);
        server.main.store.createGroup(alice.uid, "bowling", List.of(bob.uid));
        loginAs(alice);
        ContactInitializer.startContactSync(alice.uid);
        await(() -> friend(bob.uid) != null && DbManager.getInstance().getGroupListManager().getAll().size() == 1);

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Results are read right after setText with no await, so the test expects the search to
        // fill the adapter at once; bo matches bob and the group bowling.
        search.mBinding.etSearch.setText("bo");
        List<Integer> types = new ArrayList<>();
        for (SearchDataBean item : search.adapter.getData()) {
            types.add(item.getItemType());
        }
        assertEquals(List.of(SearchDataBean.TYPE_CONTACT_TITLE, SearchDataBean.TYPE_CONTACT,
                SearchDataBean.TYPE_GROUP_TITLE, SearchDataBean.TYPE_GROUP), types);
        // Each kind of match gets a title row before its entries, contacts before groups, so index
        // 1 is bob's row.
        assertEquals(bob.uid, search.adapter.getItem(1).getContactEntity().getFriendUserUID());
        // zz matches neither name, and the title rows go too, leaving the adapter empty.
        search.mBinding.etSearch.setText("zz");
        assertTrue(search.adapter.getData().isEmpty());
    }

    @Test
    public void groupIsCreatedFromSelectedFriends() throws Exception {
        // carol is a friend too but stays unselected, so the group should have only alice and bob.
        TestServer.Account carol = aliceWithFriendsBobAndCarol();

        ContactInviteNewActivity picker = Robolectric.buildActivity(ContactInviteNewActivity.class).setup().get();
        // Iterates a copy of the node list, so any change onSelectChanged makes to the adapter's
        // data cannot disturb the loop; only bob's SecondNode is selected.
        for (Object node : new ArrayList<>(picker.adapter.getData())) {
            if (node instanceof SecondNode && ((SecondNode) node).getPeerUid().equals(bob.uid)) {
                picker.adapter.onSelectChanged((SecondNode) node, true);
            }
        }
        // Exactly one selected node shows carol was left out.
        assertEquals(1, picker.selectedNodes.size());
        picker.mBinding.btConfirm.performClick();
        // A one-element array holds the intent because the lambda cannot assign a local;
        // peekNextStartedActivity leaves the intent on the queue.
        Intent[] chat = new Intent[1];
        await(() -> (chat[0] = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext())
                .peekNextStartedActivity()) != null);
        assertEquals("com.melvavel.im.chat.activity.GroupChatActivity", chat[0].getComponent().getClassName());
        List<String> members;
        synchronized (server.main.store) {
            // The group is looked up on the server by the chatId extra that the chat intent
            // carries.
            Store.Group group = server.main.store.groupById(chat[0].getStringExtra("chatId"));
            members = new ArrayList<>(group.members.keySet());
        }
        // Two members: alice, the logged-in creator, and bob.
        assertEquals(2, members.size());
        assertTrue(members.contains(alice.uid) && members.contains(bob.uid));
        // the groups tab and the search read it from the group list
        assertNotNull(DbManager.getInstance().getGroupListManager().getGroup(chat[0].getStringExtra("chatId")));
    }
}
