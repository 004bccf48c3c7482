/*
 * Builds conversation rows straight from the SDK's local database, with no server involved. setUp
 * opens a DBManager for a fixed user id, and receive() saves one text message and upserts its
 * peer's conversation from it. The tests read all conversations back, convert them to
 * ConversationInfoEx, sort them with ConversationComparator and bind them to a ConversationAdapter
 * inside a RecyclerView laid out at 720×1600. The second test also pushes a before/after list
 * through DiffUtil and MyAdapterListUpdateCallback to check that the updates land on the right
 * rows when the adapter has a header. tearDown closes the database that setUp opened.
 */
package com.melvavel.im.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import cn.melvavel.im.R;

import com.melvavel.im.utils.ConversationComparator;
import com.melvavel.im.utils.ConversationDiffCallback;
import com.melvavel.im.utils.MyAdapterListUpdateCallback;
import com.melvavel.im.view.layoutmanager.OffsetLinearLayoutManager;
import com.melvavel.jimsdk.jetim.model.conversation.ConversationInfoEx;
import com.melvavel.jimsdk.jetim.utils.OIMSdkConversationUtils;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.DBManager;
import com.owen.im.internal.connect.db.SqlConversation;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.TextMsgContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The conversation list rows built from the SDK's local store: order, unread badge, mute mark and
 * the swipe actions each row offers.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationAdapterTest {
    /**
     * The local user's id: openDb opens the store under it, and the adapter is given it as the
     * current user.
     */
    private static final String UID = "100000001";

    private DBManager db;
    private SqlConversation sql;

    @Before
    public void setUp() {
        // The core gets the user id before DBManager is made from it and the database is opened,
        // so both refer to the same user.
        IMCore core = new IMCore();
        core.setUserId(UID);
        db = new DBManager(core);
        db.openDb(ApplicationProvider.getApplicationContext(), UID);
        sql = db.getConversationSql();
    }

    @After
    public void tearDown() {
        db.closeDb();
    }

    private void receive(String peer, String name, long time) {
        // Stores one text from peer at the given local send time, with server id "s" + time;
        // receive("100000003", "Bob", 300) gets "s300". Ids stay distinct as long as the times
        // differ. The conversation is then upserted from that message and updated with it.
        MsgBean bean = MsgBean.obtainTextMsg(peer, 0, TextMsgContent.obtain("hi " + name));
        bean.setLocalSendTime(time);
        bean.setsMsgId("s" + time);
        db.getMessageSql().saveMessage(bean, peer);
        db.updateConversationWithMessage(sql.upsertConversationWithMsg(bean, peer, name, "", true), bean);
    }

    @Test
    public void storedConversationsShowPinnedFirstWithTheirState() {
        // Send times 100, 300 and 200 give the order Bob, Carol, Alice by recency. Pinning Alice
        // below moves her first, so the expected order is Alice, Bob, Carol.
        receive("100000002", "Alice", 100);
        receive("100000003", "Bob", 300);
        receive("100000004", "Carol", 200);
        sql.updateTop("100000002", true, 50);
        sql.updateDnd("100000004", true);
        // Only Bob's unread count is reset; Alice and Carol keep the 1 their single receive gave
        // them, which is the badge asserted for Alice.
        sql.updateResetUnReadMsgNum("100000003", 0);

        List<ConversationInfoEx> list = OIMSdkConversationUtils.toConversationInfoList(sql.getAllConversations());
        // Reversing first makes the asserted order come from the comparator rather than from the
        // order getAllConversations happens to return.
        Collections.reverse(list);
        Collections.sort(list, new ConversationComparator());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(new ConversationAdapter(R.layout.item_conversation, list, UID, false));
        activity.setContentView(rv);
        // A RecyclerView outside a real window has no size. Measuring and laying it out at a fixed
        // 720×1600 makes it create and bind the rows, and idling the looper runs what binding
        // posted.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1600);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        // There is no header in this test, so children 0 to 2 are adapter positions 0 to 2 in
        // sorted order.
        View alice = rv.getChildAt(0);
        View bob = rv.getChildAt(1);
        View carol = rv.getChildAt(2);
        assertEquals("Alice", text(alice, R.id.item_conversation_name_tv));
        assertEquals("Bob", text(bob, R.id.item_conversation_name_tv));
        assertEquals("Carol", text(carol, R.id.item_conversation_name_tv));

        // pinned: offers unpin; unread: badge and "mark read"
        assertEquals(View.VISIBLE, alice.findViewById(R.id.view_top_cancel).getVisibility());
        assertEquals(View.GONE, alice.findViewById(R.id.view_top_set).getVisibility());
        assertEquals("1", text(alice, R.id.item_conversation_count));
        assertEquals(View.VISIBLE, alice.findViewById(R.id.view_clear_unread).getVisibility());
        // read: no badge, offers "mark unread"
        assertEquals(View.GONE, bob.findViewById(R.id.item_conversation_count).getVisibility());
        assertEquals(View.VISIBLE, bob.findViewById(R.id.view_marked_unread).getVisibility());
        // muted: mute mark, offers unmute
        assertEquals(View.VISIBLE, carol.findViewById(R.id.item_conversation_mute_iv).getVisibility());
        assertEquals(View.VISIBLE, carol.findViewById(R.id.view_mute_off).getVisibility());
        assertEquals(View.GONE, carol.findViewById(R.id.view_mute_on).getVisibility());
    }

    @Test
    public void pinAndDeleteFromTheStoreReachTheRowsBelowTheHeader() {
        receive("100000002", "Alice", 100);
        receive("100000003", "Bob", 300);
        receive("100000004", "Carol", 200);
        List<ConversationInfoEx> shown = load();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        OffsetLinearLayoutManager lm = new OffsetLinearLayoutManager(activity);
        rv.setLayoutManager(lm);
        ConversationAdapter adapter = new ConversationAdapter(R.layout.item_conversation, shown, UID, false);
        // With a header at position 0, data row i is adapter position i + 1. The final asserts
        // check that the diff's data positions reach the rows below the header.
        adapter.addHeaderView(new TextView(activity));
        rv.setAdapter(adapter);
        activity.setContentView(rv);
        layout(rv);

        // Before the change the order is Bob (300), Carol (200), Alice (100). After pinning Alice
        // and deleting Carol it is Alice, Bob: one move and one removal.
        sql.updateTop("100000002", true, 50);
        sql.deleteConversation("100000004");
        // The adapter holds the same list object, so its old contents are copied out before shown
        // is cleared and refilled. Diffing the copy against shown yields the moves and removal to
        // replay on the adapter.
        List<ConversationInfoEx> before = new ArrayList<>(shown);
        shown.clear();
        shown.addAll(load());
        DiffUtil.calculateDiff(new ConversationDiffCallback(before, shown))
                .dispatchUpdatesTo(new MyAdapterListUpdateCallback(adapter, lm));
        layout(rv);

        // Three children: the header, Alice and Bob; Carol's row is gone.
        assertEquals(3, rv.getChildCount());
        assertEquals("Alice", text(rv.getChildAt(1), R.id.item_conversation_name_tv));
        assertEquals("Bob", text(rv.getChildAt(2), R.id.item_conversation_name_tv));
    }

    private List<ConversationInfoEx> load() {
        // Same read and sort as the first test but without the reverse, since here only the rows'
        // response to the change matters.
        List<ConversationInfoEx> list = OIMSdkConversationUtils.toConversationInfoList(sql.getAllConversations());
        Collections.sort(list, new ConversationComparator());
        return list;
    }

    private static void layout(RecyclerView rv) {
        // Re-run after the diff so the moved and removed rows are laid out before the assertions
        // read child views.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1600);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String text(View row, int id) {
        // A missing id gives a NullPointerException on getText rather than a null result.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
