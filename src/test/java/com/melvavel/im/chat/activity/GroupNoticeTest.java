/*
 * Drives the group-notice flow end to end under Robolectric against the test server. Alice creates
 * a group with bob, opens its notice list, writes a notice and chooses to send it to the chat. The
 * test then checks that bob's separate SDK client receives it as a group-chat message of the
 * GroupNotice type. Finally the reloaded list holds one row, and that row opens a details screen
 * showing the text.
 */
package com.melvavel.im.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melvavel.im.chat.R;
import com.melvavel.login.LoginTestSupport;
import com.melvavel.server.Store;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMChatMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GroupNoticeTest extends GroupToolsTestBase {

    @Test
    public void aNewNoticeSentToTheChatReachesTheMembersAndIsListed() throws Exception {
        // The group is made directly in the server's store with alice as owner and bob as member,
        // so bob receives the group's chat messages.
        Store.Group team = server.main.store.createGroup(alice.uid, "team", List.of(bob.uid));
        // the owner (role 2) opens the group's notices from the group settings and writes one
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GroupNoticeListActivity.start(host, team.groupId, 2);
        GroupNoticeListActivity list = LoginTestSupport.open(shadowOf(host).getNextStartedActivity());
        // The list's right-hand menu is expected to start the write screen, which is read back
        // from the list's own shadow.
        list.getRightTvMenu().performClick();
        GroupNoticeActivity write = LoginTestSupport.open(shadowOf(list).getNextStartedActivity());
        write.mBinding.noticeInput.setText("Meeting at ten");
        write.mBinding.tvPublishOriginal.performClick();
        // the choice: send it to the chat
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        sheet.findViewById(R.id.bt_send_chat).performClick();

        // Both conditions are waited on together because bob's copy arrives over his own
        // connection, asynchronously from the write screen closing.
        await(() -> write.isFinishing() && !bobGot.isEmpty());
        IMChatMessage notice = bobGot.get(0);
        assertEquals(ChatType.GroupChat, notice.getCType());
        assertEquals(team.groupId, notice.getTo());
        assertEquals(IMChatMessage.MessageType.GroupNotice, notice.getMType());
        assertEquals("Meeting at ten", notice.getGroupNotice().getContent());

        // the list shows it; its row opens it
        list.onResume();
        await(() -> list.mBinding.rv.getAdapter().getItemCount() == 1);
        clickRow(list.mBinding.rv, 0);
        Intent open = shadowOf(list).getNextStartedActivity();
        GroupNoticeDetailsActivity details = LoginTestSupport.open(open);
        await(() -> "Meeting at ten".equals(details.mBinding.tvGroupNoticeDetailsContent.getText().toString()));
    }
}
