/*
 * Exercises DbManager's contact, subset and friend-request stores on a Robolectric database, with
 * no server involved. setUp opens the IM SDK database before calling init. A test may call init
 * again to drop in-memory state and read the file back. Helpers build ContactEntity and
 * SubsetEntity rows with only the fields the tests check.
 */
package com.melvavel.jimsdk.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.melvavel.jimsdk.db.entity.ContactEntity;
import com.melvavel.jimsdk.db.entity.FriendApplyEntity;
import com.melvavel.jimsdk.db.entity.SubsetEntity;
import com.owen.im.OIM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DbManagerTest {

    /**
     * The singleton shared with the code under test; init points it at a database, so setUp calls
     * init before every test.
     */
    private final DbManager dbManager = DbManager.getInstance();

    @Before
    public void openUserDatabase() {
        Context context = ApplicationProvider.getApplicationContext();
        // Contacts take their role names from the IM SDK (set up by the Application), whose
        // database is open once the user is connected.
        OIM.getInstance().imCore.getDbManager().openDb(context, "7");
        // The same arguments as the re-init in the first test, so that test reopens this very
        // database.
        dbManager.init(context, "7", "u1");
    }

    private static ContactEntity contact(String friendUserUID, String nickname, String ugUuid) {
        ContactEntity contact = new ContactEntity();
        contact.setFriendUserUID(friendUserUID);
        contact.setNickname(nickname);
        contact.setUgUuid(ugUuid);
        return contact;
    }

    private static SubsetEntity subset(String ugUuid, String ugName, int ugType) {
        SubsetEntity subset = new SubsetEntity();
        subset.setUgUuid(ugUuid);
        subset.setUgName(ugName);
        subset.setUgType(ugType);
        return subset;
    }

    @Test
    public void contactsSavedAreFoundAgainAfterReopening() {
        // f1 gets subset s1 and f2 none; the remark update stores both a remark and a description
        // for f1.
        dbManager.getContactManager().insertList(Arrays.asList(contact("f1", "Alice", "s1"), contact("f2", "Bob", null)));
        dbManager.getContactManager().updateRemark("f1", "Ally", "school");

        // A new init reads the file again, with empty caches.
        dbManager.init(ApplicationProvider.getApplicationContext(), "7", "u1");
        ContactEntity alice = dbManager.getContactManager().getFriend("f1");
        assertNotNull(alice);
        assertEquals("Alice", alice.getNickname());
        assertEquals("Ally", alice.getRemarks());
        assertEquals("school", alice.getDescRemark());
        assertTrue(dbManager.getContactManager().hasFriend("f2"));
        // Both inserted friends come back from getFriendPages after reopening.
        assertEquals(2, dbManager.getContactManager().getFriendPages().size());
        assertEquals("Ally", dbManager.getContactManager().getRemark("f1"));
    }

    @Test
    public void deletingFriendsRemovesExactlyThoseRows() {
        ContactEntity alice = contact("f1", "Alice", null);
        dbManager.getContactManager().insertList(Arrays.asList(alice, contact("f2", "Bob", null)));

        // The list holds the same entity object that was inserted, and only f1's row should go.
        dbManager.getContactManager().deleteFriends(Collections.singletonList(alice));

        assertFalse(dbManager.getContactManager().hasFriend("f1"));
        assertTrue(dbManager.getContactManager().hasFriend("f2"));
    }

    @Test
    public void friendsOfADeletedSubsetMoveToTheDefaultSubset() {
        // d0 has type -1 and an empty name, and the assertions below show it acting as the default
        // subset, with s1 as an ordinary one.
        dbManager.getSubsetManager().insertAll(Arrays.asList(subset("d0", "", -1), subset("s1", "Work", 0)));
        dbManager.getContactManager().insertList(Arrays.asList(contact("f1", "Alice", "s1"), contact("f2", "Bob", null)));
        assertEquals("s1", dbManager.getSubsetManager().querySubsetByFriendId("f1").getUgUuid());
        // No subset of its own: the default subset holds the friend.
        assertEquals("d0", dbManager.getSubsetManager().querySubsetByFriendId("f2").getUgUuid());

        // The subset row and its friends are updated in two calls, and the test makes both before
        // checking either.
        dbManager.getSubsetManager().delete("s1");
        dbManager.getContactManager().updateAfterDeleteSubset("s1");

        assertFalse(dbManager.getSubsetManager().hasSubset("s1"));
        assertEquals("d0", dbManager.getContactManager().getFriend("f1").getUgUuid());
        // Without the flag only f1, now stored with d0, is counted.
        assertEquals(1, dbManager.getContactManager().getFriendsWithSubset("d0", false).size());
        // The default subset also lists the friends stored with no subset.
        assertEquals(2, dbManager.getContactManager().getFriendsWithSubset("d0", true).size());
    }

    @Test
    public void hiddenFriendRequestIsKeptAndOnlyStoredOnesChangeStatus() {
        // NewFriendActivity hides a swiped request this way and leaves out every listed hashKey.
        dbManager.getFriendApplyManager().insert(new FriendApplyEntity("h1", 2, "1700000000000", -1));
        // Changes the status of h1, the one stored request.
        dbManager.getFriendApplyManager().updateStatus(1, "h1");
        // An unknown hashKey must not add a row, so the map keeps only h1.
        dbManager.getFriendApplyManager().updateStatus(1, "unknown");

        Map<String, FriendApplyEntity> hidden = dbManager.getFriendApplyManager().getApplyMap();
        assertEquals(Collections.singleton("h1"), hidden.keySet());
        assertEquals(Integer.valueOf(1), hidden.get("h1").getBeStatus());
        // isRead stays at -1, the value it was inserted with, so updateStatus changes only the
        // status.
        assertEquals(Integer.valueOf(-1), hidden.get("h1").getIsRead());
    }
}
