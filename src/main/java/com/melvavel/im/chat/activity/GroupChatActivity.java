/*
 * Turns the shared chat screen into a group chat. It switches BaseChatActivity into group mode,
 * keeps the title and the group entity in step with the server, and adds a panel for the group's
 * running call. The group entity is fetched on open and again whenever an updateGroup event names
 * this chat, and isChatAvailable reads its canMsgTime to block sending. The call panel is
 * refreshed on every resume and on each updateGroupCall event for this chat; its join button acts
 * on the call last received. Avatar long presses, the bottom-menu call entry and the @-picker tie
 * group members into the input bar.
 */
package com.melvavel.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lxj.xpopup.XPopup;
import com.melvavel.base.ability.CallAbilityManager;
import com.melvavel.base.utils.LiveDataBus;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.adapter.GroupChatCallPanelAdapter;
import com.melvavel.im.chat.api.GroupGetChatBizCallApi;
import com.melvavel.im.chat.databinding.LayoutChatCallPanelContentBinding;
import com.melvavel.im.chat.databinding.LayoutChatCallPanelHeaderBinding;
import com.melvavel.im.chat.pop.MessageAtPickerPopup;
import com.melvavel.im.chat.utils.UserInfoUtil;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.jetim.model.MessageModel;

import com.owen.im.OIM;
import com.owen.im.callback.interfaces.GroupGetInfoListener;
import com.owen.im.callback.interfaces.GroupGetMemberListener;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.model.message.call.CallMemberDTO;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * 群聊界面
 */
public class GroupChatActivity extends BaseChatActivity {

    public static void start(Context context, String groupId, String groupName, String groupAvatar) {
        // An empty group id launches nothing.
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        Intent intent = new Intent(context, GroupChatActivity.class);
        intent.putExtra("chatId", groupId);
        intent.putExtra("chatName", groupName);
        intent.putExtra("chatAvatar", groupAvatar);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Set before super.initView() so the base setup runs in group mode.
        isGroup = true;
        super.initView();
        // The name from the intent shows at once, and loadGroup replaces it with the server's name
        // when that arrives.
        mBinding.tvNickname.setText(chatName);
        // These views are hidden on the group screen.
        mBinding.tvIp.setVisibility(View.GONE);
        mBinding.ivOnline.setVisibility(View.GONE);
        mBinding.ivChatSchedule.setVisibility(View.GONE);
        initCallPanel();
        // the group's changes pushed while the chat is open: its name, the user's mute
        LiveDataBus.getInstance().with("updateGroup", Pair.class).observe(this, pair -> {
            // The pair's first value is the group id, and events for other groups are ignored.
            if (chatId.equals(pair.first)) {
                loadGroup();
            }
        });
        // Also loaded once on open, so group stays null only until the first answer arrives.
        loadGroup();
    }

    /** The group as the server gives it, for the title and the user's mute. */
    public GroupEntity group;

    public void loadGroup() {
        // Only onGroupInfo acts. A failure, locally cached info or a group error all leave group
        // and the title as they were.
        OIM.getInstance().getGroupInfoManager().fetchGroupInfo(chatId, new GroupGetInfoListener() {
            @Override
            public void onFail(int errorCode, String description) {
            }

            @Override
            public void onLocalGroupInfo(GroupEntity entity) {
            }

            @Override
            public void onGroupError(GroupEntity entity, int error) {
            }

            @Override
            public void onGroupInfo(GroupEntity entity) {
                // Replaced whole on each answer, so a new canMsgTime takes effect at the next
                // isChatAvailable check.
                group = entity;
                mBinding.tvNickname.setText(entity.getGroupName());
            }
        });
    }

    private LayoutChatCallPanelHeaderBinding callHeader;
    private LayoutChatCallPanelContentBinding callContent;
    private final GroupChatCallPanelAdapter callPanelAdapter = new GroupChatCallPanelAdapter(R.layout.item_chat_call_panel);
    /** The group's running call, while there is one. */
    private GroupGetChatBizCallApi.Response groupCall;

    /** The panel over the messages that shows the group's running call: its mode and members, and "join" for those not in it. */
    private void initCallPanel() {
        // The panel is one vertical LinearLayout holding the header above the content, both
        // inflated straight into it. The whole area stays hidden until refreshCallPanel finds a
        // call.
        LinearLayout panel = new LinearLayout(this);
        panel.setOrientation(LinearLayout.VERTICAL);
        callHeader = LayoutChatCallPanelHeaderBinding.inflate(getLayoutInflater(), panel, true);
        callContent = LayoutChatCallPanelContentBinding.inflate(getLayoutInflater(), panel, true);
        mBinding.areaCallPanel.addView(panel);
        mBinding.areaCallPanel.setVisibility(View.GONE);
        callContent.rvCallContent.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        callContent.rvCallContent.setAdapter(callPanelAdapter);
        callContent.btCallContentJoin.setText(R.string.chat_call_panel_join);
        // the header folds the members and "join" in and out
        callHeader.areaCallHeader.setOnClickListener(v -> {
            // The content opens when it is not visible and closes otherwise. The arrow is turned
            // 180 degrees while the content is open.
            boolean open = callContent.areaCallContent.getVisibility() != View.VISIBLE;
            callContent.areaCallContent.setVisibility(open ? View.VISIBLE : View.GONE);
            callHeader.ivCallHeaderArrow.setRotation(open ? 180 : 0);
        });
        // a call of the group started, changed or ended while the chat is open
        LiveDataBus.getInstance().with("updateGroupCall", String.class).observe(this, groupId -> {
            if (chatId.equals(groupId)) {
                refreshCallPanel();
            }
        });
        callContent.btCallContentJoin.setOnClickListener(v -> {
            // The call is read once at the click, so a refresh that clears or replaces groupCall
            // while the permission check runs does not change which call is joined.
            GroupGetChatBizCallApi.Response call = groupCall;
            if (call == null) {
                return;
            }
            CallAbilityManager.getInstance().checkCallPermission2(() -> {
                // Call type 2 joins with video, the same value that the header shows as a video
                // call.
                CallAbilityManager.getInstance().joinGroupCall2(call.getCallType() == 2, chatId, call.getCallId());
                // The permission callback is a Kotlin function returning Unit, so it must return
                // Unit.INSTANCE.
                return Unit.INSTANCE;
            });
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume picks up calls that started or ended while another screen was
        // on top.
        refreshCallPanel();
    }

    /** Asks for the group's running call: the panel shows it, or hides when there is none. */
    public void refreshCallPanel() {
        HttpEngine.request(this, new GroupGetChatBizCallApi().setGroupId(chatId),
                new SimpleHttpCallback<HttpData<GroupGetChatBizCallApi.Response>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<GroupGetChatBizCallApi.Response> data) {
                        GroupGetChatBizCallApi.Response call = data.getData();
                        // A missing body, an empty call id or no member list all count as no call.
                        // groupCall is cleared, so join does nothing, and the panel hides.
                        if (call == null || TextUtils.isEmpty(call.getCallId()) || call.getReceiveUserInfo() == null) {
                            groupCall = null;
                            mBinding.areaCallPanel.setVisibility(View.GONE);
                            return;
                        }
                        groupCall = call;
                        List<CallMemberDTO> members = new ArrayList<>();
                        boolean inCall = false;
                        for (GroupGetChatBizCallApi.Response.ReceiveUserDTO user : call.getReceiveUserInfo()) {
                            // The |= keeps inCall true once any member matches the user. For
                            // members [A, B] with the user as B, inCall ends true, join is hidden
                            // and the header counts 2.
                            inCall |= TextUtils.equals(UserInfoUtil.getUserId(), user.getUserUid());
                            CallMemberDTO member = new CallMemberDTO();
                            member.setId(user.getUserUid());
                            member.setName(user.getNickname());
                            member.setAvatar(user.getAvatar());
                            members.add(member);
                        }
                        callPanelAdapter.setList(members);
                        // a member already in the call is not offered "join"
                        callContent.btCallContentJoin.setVisibility(inCall ? View.GONE : View.VISIBLE);
                        callHeader.ivCallHeaderMode.setText(call.getCallType() == 2
                                ? R.string.chat_call_panel_video : R.string.chat_call_panel_audio);
                        callHeader.tvCallHeaderContent.setText(getString(R.string.chat_call_panel_members, members.size()));
                        mBinding.areaCallPanel.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void refreshMessages(boolean isScrollToBottom) {
        // Only a chat opened at a given message scrolls, and only when asked to go to the bottom;
        // it then goes to that message instead. The base version is not called.
        if (isComeInWithPosition && isScrollToBottom) {
            scrollToMessage(jumpMessageModel);
        }
    }

    @Override
    public void onAvatarLongPressed(View v, MessageModel message) {
        // A long press on a member's avatar mentions him.
        if (!message.isMeSend()) {
            mBinding.chatBottomBar.insertMentionIfReady(message.getSenderId(), message.getSenderRealShowName());
        }
    }

    @Override
    public void setMessageTranslation(boolean openLink) {
        // The bottom menu's video (true) or voice call: the members to ring are chosen first; the
        // user is in the call already.
        ArrayList<String> invited = new ArrayList<>();
        invited.add(UserInfoUtil.getUserId());
        // setPackage keeps the action-string intent inside this app, and openLink sets the
        // isGroupCallVideo extra.
        startActivity(new Intent("com.melvavel.imsdk.contact.activity.ContactRemoveActivity").setPackage(getPackageName())
                .putExtra("mChatId", chatId)
                .putExtra("isGroupCall", true)
                .putExtra("isGroupCallVideo", openLink)
                .putExtra("invitedContactIds", invited));
    }

    @Override
    public boolean handleCustomMessage(MessageModel msg) {
        // Returns false for every message, so no custom message is claimed here.
        return false;
    }

    @Override
    public boolean isChatAvailable() {
        // a muted member (canMsgTime: when he may send again) sends nothing
        if (group != null && group.getCanMsgTime() > System.currentTimeMillis()) {
            ToastUtil.showUpperToast(getString(R.string.group_chat_muted));
            return false;
        }
        // Sending is allowed while no group is loaded yet, or once the mute time has passed.
        return true;
    }

    @Override
    public int getGroupMemberRole() {
        return 0;
    }

    @Override
    public void openMessageLink(MessageModel msg) {
    }

    @Override
    public void openMessageDetail(MessageModel model) {
    }

    /**
     * The @-picker: it lists the group's members (all but the user) as the server gives them, and
     * searches them by name itself.
     */
    @Override
    public void openMessageSearch() {
        KeyboardUtils.hideSoftInput(getWindow());
        // The picker opens at once with an empty list, and the rows arrive when fetchMemberList
        // answers.
        MessageAtPickerPopup picker = new MessageAtPickerPopup(this, new ArrayList<>(), chatId, getNavigationBarHeightApi15(),
                (MessageAtPickerPopup.OnPickerListener) this::onAtPicked);
        new XPopup.Builder(this)
                .autoFocusEditText(false)
                .hasNavigationBar(true)
                .asCustom(picker).show();
        OIM.getInstance().getGroupMemberManager().fetchMemberList(chatId, new GroupGetMemberListener() {
            @Override
            public void onSuccess(List<GroupMember> members) {
                List<MessageAtPickerPopup.AtPickerVO> items = new ArrayList<>();
                for (GroupMember member : members) {
                    // The user is left out by id, so he cannot mention himself.
                    if (member.getUserUid().equals(UserInfoUtil.getUserId())) {
                        continue;
                    }
                    items.add(new MessageAtPickerPopup.AtPickerVO(member.getUserUid(), member.getUserAvatar(),
                            member.getUserNickname(), member.getRealSendName(), member.getNicknameInGroup(),
                            member.getRoleName(), member.getRoleNameEn(), member.getHeadWearUrl()));
                }
                // The items are posted to the UI thread before the picker is updated.
                runOnUiThread(() -> picker.updateItems(items));
            }

            // A failed fetch leaves the picker empty.
            @Override
            public void onFail(int errorCode, String errorMsg) {
            }
        });
    }

    @Override
    public void openChatSettings() {
        // The settings screen is started by class name, with the group id passed as chatId.
        startActivity(new Intent().setClassName(this, "com.melvavel.im.chat.activity.GroupChatSettingActivity")
                .putExtra("chatId", chatId));
    }

    @Override
    public void openMergedMessage(MessageModel model) {
    }
}
