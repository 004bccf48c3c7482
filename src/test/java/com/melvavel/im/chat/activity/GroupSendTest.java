/*
 * Tests a group send from alice. The list's right-hand menu opens the compose screen, and the
 * contact picker's result is injected through GroupSendTransfer with a "groupSend" signal on
 * LiveDataBus. Pressing send delivers a plain single-chat text to bob. A freshly built list then
 * shows one stored send; its row menu's second item opens a screen listing the two recipients.
 */
package com.melvavel.im.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.melvavel.base.utils.LiveDataBus;
import com.melvavel.imsdk.contact.util.GroupSendTransfer;
import com.melvavel.login.LoginTestSupport;
import com.melvavel.server.Store;
import com.owen.im.proto.message.ChatType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GroupSendTest extends GroupToolsTestBase {

    @Test
    public void aGroupSendReachesEachFriendAsASingleMessageAndIsListed() throws Exception {
        // This group has no members besides alice; it only serves as one of the chosen recipients.
        Store.Group team = server.main.store.createGroup(alice.uid, "team", List.of());
        GroupSendListActivity list = Robolectric.buildActivity(GroupSendListActivity.class).setup().get();
        list.getRightTvMenu().performClick();
        ActivityController<GroupSendActivity> sending =
                Robolectric.buildActivity(GroupSendActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        GroupSendActivity send = sending.get();

        // the contact picker's choice: bob and the group
        List<GroupSendTransfer.ResultModel> chosen = new ArrayList<>();
        // The five-argument form is used for the friend and the three-argument form for the group.
        chosen.add(new GroupSendTransfer.ResultModel(bob.uid, "bob", "", "", ""));
        chosen.add(new GroupSendTransfer.ResultModel(team.groupId, "team", ""));
        // The choice goes into the shared GroupSendTransfer first; the "groupSend" value posted
        // next tells the open compose screen to read it.
        GroupSendTransfer.getInstance().setResults(chosen);
        LiveDataBus.getInstance().with("groupSend").setValue(true);
        // Idling the main looper delivers the LiveData value before the recipient count is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter holds one more item than the recipients, so two recipients give a count of
        // three, minus one is 2.
        assertEquals(2, send.mBinding.memberRv.getAdapter().getItemCount() - 1);
        send.mBinding.labelEdt.setText("friends");
        send.mBinding.textEdt.setText("hello all");
        send.mBinding.sendTv.performClick();

        await(() -> send.isFinishing() && !bobGot.isEmpty());
        // Although a group was also chosen, bob gets a single-chat message from alice, not a group
        // message.
        assertEquals(ChatType.SingleChat, bobGot.get(0).getCType());
        assertEquals(alice.uid, bobGot.get(0).getFrom());
        assertEquals("hello all", bobGot.get(0).getTextMessage().getContent());
        // Destroying the compose screen before building another list keeps its listener from
        // outliving the test step.
        sending.destroy(); // as the host does once it has finished; its upload listener goes with it

        // the list shows it; its recipients are bob and the group
        GroupSendListActivity again = Robolectric.buildActivity(GroupSendListActivity.class).setup().get();
        await(() -> again.mBinding.rv.getAdapter().getItemCount() == 1);
        clickRow(again.mBinding.rv, 0);
        // The row's dialog holds a RecyclerView found by its "recyclerView" tag; its item at
        // position 1 opens the member screen.
        RecyclerView menu = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("recyclerView");
        clickRow(menu, 1);
        GroupSendMemberActivity members = LoginTestSupport.open(shadowOf(again).getNextStartedActivity());
        // Two members means both bob and the group were stored as recipients.
        await(() -> members.mBinding.rv.getAdapter().getItemCount() == 2);
    }
}
