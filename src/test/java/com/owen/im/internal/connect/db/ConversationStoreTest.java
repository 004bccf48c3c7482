/*
 * Tests of the conversation store against a real database under Robolectric, opened for one user
 * id before each test and closed after it. Helpers write conversations and text messages straight
 * through the store. The tests then read the rows back to check list order by pin and time, mute,
 * unread and delete round trips, and tracking of the last message. The last test checks that
 * marking a conversation read keeps a pin saved by another thread while the read task is loading
 * the row.
 */
package com.owen.im.internal.connect.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.task.ConversationSetReadTagTask;
import com.owen.im.internal.model.message.TextMsgContent;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The per-user store: schema from assets/sql, conversations and messages through DBManager.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationStoreTest {

    private DBManager db;
    private SqlConversation conversations;

    @Before
    public void setUp() {
        // The core gets the same user id that openDb is given, so both refer to one user's
        // database.
        IMCore core = new IMCore();
        core.setUserId("100000001");
        db = new DBManager(core);
        db.openDb(ApplicationProvider.getApplicationContext(), "100000001");
        conversations = db.getConversationSql();
    }

    @After
    public void tearDown() {
        db.closeDb();
    }

    private ConversationEntity conversation(String peer, long time) {
        ConversationEntity entity = new ConversationEntity();
        entity.setPeerUid(peer);
        entity.setDialogTime(time);
        conversations.saveConversation(entity);
        return entity;
    }

    /**
     * The send time also builds the server id ("s150" for time 150), so two messages with the same
     * time in one test would share an id.
     */
    private MsgBean text(String peer, String content, long time) {
        MsgBean bean = MsgBean.obtainTextMsg(peer, 0, TextMsgContent.obtain(content));
        bean.setLocalSendTime(time);
        bean.setsMsgId("s" + time);
        db.getMessageSql().saveMessage(bean, peer);
        return bean;
    }

    @Test
    public void listOrdersPinnedFirstThenByTime() {
        // The pinned peer has the oldest time (100) but must still lead the list. The others
        // follow newest first, 300 then 200.
        conversation("100000002", 100);
        conversation("100000003", 300);
        conversation("100000004", 200);
        conversations.updateTop("100000002", true, 50);
        List<ConversationEntity> list = conversations.getAllConversations();
        assertEquals("100000002", list.get(0).getPeerUid());
        assertEquals("100000003", list.get(1).getPeerUid());
        assertEquals("100000004", list.get(2).getPeerUid());

        // Once the pin is cleared, ordering is by time alone, so the time-300 peer comes first
        // again.
        conversations.updateTop("100000002", false, 0);
        assertEquals("100000003", conversations.getAllConversations().get(0).getPeerUid());
    }

    @Test
    public void muteReadAndDelete() {
        ConversationEntity entity = conversation("100000002", 100);
        conversations.updateDnd("100000002", true);
        assertTrue(conversations.getConversation("100000002").isDnd());

        // Upserting with an incoming text raises the unread count from 0 to 1. Resetting it to 0
        // then empties the unread list.
        entity = conversations.upsertConversationWithMsg(text("100000002", "a", 150), "100000002", "", "", true);
        assertEquals(1, entity.getUnReadCount());
        assertEquals(1, conversations.getAllUnReadList().size());
        conversations.updateResetUnReadMsgNum("100000002", 0);
        assertTrue(conversations.getAllUnReadList().isEmpty());

        conversations.deleteConversation("100000002");
        assertNull(conversations.getConversation("100000002"));
    }

    @Test
    public void lastMessageFollowsTheMessageTable() {
        ConversationEntity entity = conversation("100000002", 100);
        text("100000002", "first", 150);
        MsgBean last = text("100000002", "second", 160);
        // The last message is rebuilt from the message table, so the later message (time 160) must
        // win over the one at time 150. This is checked both in the conversation row and in the
        // last-message table.
        db.updateConversationLastMessage(entity);
        ConversationEntity stored = conversations.getConversation("100000002");
        assertEquals(last.getClientSeq(), stored.getLastMessage().getClientSeq());
        assertEquals("second", db.getConversationLastMessageSql().getMsgBean("100000002").getTextMsgContent().getContent());
    }

    @Test
    public void markingReadKeepsAPinSavedWhileItReadsTheConversation() throws Exception {
        ConversationEntity entity = conversation("100000002", 100);
        conversations.updateResetUnReadMsgNum("100000002", 3);
        IMCore core = new IMCore();
        // the read task's load of the row is where the pin comes in: a second thread pins the conversation
        // and is given half a second to save it before the task goes on
        AtomicBoolean pinning = new AtomicBoolean();
        Thread[] pin = new Thread[1];
        // A new core gets a store over the test's own database, so the read task loads and writes
        // the same rows that the test asserts on.
        core.getDbManager().conversationSql = new SqlConversation(db.database, core) {
            @Override
            public ConversationEntity getConversation(String peerUid) {
                ConversationEntity found = super.getConversation(peerUid);
                // compareAndSet makes only the first load start the pinning thread. Any later load
                // passes straight through.
                if (pinning.compareAndSet(false, true)) {
                    pin[0] = new Thread(() -> updateTop("100000002", true, 500));
                    pin[0].start();
                    try {
                        pin[0].join(500);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
                return found;
            }
        };
        new ConversationSetReadTagTask(core, entity, 0, false).run();
        // This waits for the pin thread to finish before reading, so the asserts see its write.
        pin[0].join();

        ConversationEntity stored = conversations.getConversation("100000002");
        // The pin time 500 must survive the read task's save, even though the task loaded the row
        // before the pin was written.
        assertEquals(500, stored.getPinnedTime());
        assertEquals(0, stored.getUnReadCount());
    }
}
