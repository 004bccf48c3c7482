/*
 * Lets the user pick friends, and for a group send also groups, from a two-level list, then acts
 * on the pick in one of three modes chosen by the intent. The modes are group send
 * ("isGroupSend"), inviting into an existing group ("groupId"), and creating a new group.
 * buildNodes turns local friends, subsets and groups into FirstNode sections of SecondNode rows,
 * marking rows picked in an earlier group send as selected and current members as disabled.
 * NodeAdapter tracks the selection and reports each change through onSelectionChanged, which
 * copies it into selectedNodes and refreshes the confirm button. onConfirmClick then dispatches on
 * the mode, and group send takes precedence over groupId.
 */
package com.melvavel.imsdk.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.http.api.UserInfoApi;
import com.melvavel.base.utils.IntentUtil;
import com.melvavel.base.utils.LiveDataBus;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.imsdk.contact.R;
import com.melvavel.imsdk.contact.adapter.ContactSubsetAdapter;
import com.melvavel.imsdk.contact.adapter.NodeAdapter;
import com.melvavel.imsdk.contact.api.GroupCreateApi;
import com.melvavel.imsdk.contact.api.GroupInvitePersonApi;
import com.melvavel.imsdk.contact.bean.FirstNode;
import com.melvavel.imsdk.contact.bean.SecondNode;
import com.melvavel.imsdk.contact.databinding.ActivityContactInviteNewBinding;
import com.melvavel.imsdk.contact.util.ContactUtil;
import com.melvavel.imsdk.contact.util.GroupSendTransfer;
import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.db.entity.ContactEntity;
import com.melvavel.jimsdk.db.entity.GroupListEntity;
import com.melvavel.jimsdk.db.entity.SubsetEntity;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * 发起群聊 / 群发选人: friends by subset (and, when picking for a group send, the groups), chosen one
 * by one or a whole subset at once. Creating a group sends the chosen friends to the server and
 * opens the new group's chat; with "groupId" (and the "memberIds" already in, shown disabled) the chosen
 * friends are invited into that group; a group-send pick hands the choice to GroupSendTransfer and posts
 * "groupSend".
 */
public class ContactInviteNewActivity extends BaseActivity<ActivityContactInviteNewBinding> {

    public NodeAdapter adapter;
    public boolean isGroupSend;
    /** The group to invite into (from its settings), else null. */
    public String groupId;
    /**
     * Snapshot of the adapter's current selection, replaced on every change; while it is empty,
     * confirm does nothing.
     */
    public List<SecondNode> selectedNodes = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, ContactInviteNewActivity.class));
    }

    /**
     * 群发选人
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, ContactInviteNewActivity.class);
        intent.putExtra("isGroupSend", true);
        return intent;
    }

    @Override
    public void initView() {
        isGroupSend = getIntent().getBooleanExtra("isGroupSend", false);
        groupId = getIntent().getStringExtra("groupId");
        // Title precedence matches onConfirmClick: group send first, then invite when groupId is
        // present, else create.
        setTitle(getString(isGroupSend ? R.string.contact_select_title : groupId != null ? R.string.contact_invite_group : R.string.contact_create_group));
        adapter = new NodeAdapter(true);
        adapter.setListener(new NodeAdapter.onClickListener() {
            @Override
            public void onSelectionChanged(List<SecondNode> nodes) {
                // Copied so this list belongs to the activity and stays independent of the list
                // the adapter passes in.
                selectedNodes = new ArrayList<>(nodes);
                refreshConfirm();
            }

            @Override
            public void onSecondNodeClick(BaseNode node) {
                SecondNode secondNode = (SecondNode) node;
                // The row flips only if NodeAdapter.checkChangeable accepts the new state for it;
                // otherwise the tap is ignored.
                if (NodeAdapter.checkChangeable(!secondNode.isSelected(), secondNode)) {
                    adapter.onSelectChanged(secondNode, !secondNode.isSelected());
                }
            }

            @Override
            public void onFirstNodeClick(FirstNode node) {
                // Toggles the whole section against its current state.
                adapter.selectGroup(node, !node.isSelected(), -1);
            }
        });
        mBinding.rv.setAdapter(adapter);
        List<FirstNode> firstNodes = buildNodes();
        // The sections are registered with addFirstNodes and shown with setList first;
        // notifySelectionChanged runs last, once both are in place.
        adapter.addFirstNodes(firstNodes);
        adapter.setList(new ArrayList<BaseNode>(firstNodes));
        adapter.notifySelectionChanged();
    }

    @Override
    public void onEvent() {
        click(mBinding.btConfirm, this::onConfirmClick);
    }

    private List<FirstNode> buildNodes() {
        // Ids from a previous group-send pick held by GroupSendTransfer; null outside group send,
        // so nothing starts selected.
        Set<String> preselected = isGroupSend ? GroupSendTransfer.getInstance().getSelectedIds() : null;
        // Current member uids are read only in invite mode; otherwise the list is null and every
        // friend row is enabled.
        List<String> members = groupId == null ? null : getIntent().getStringArrayListExtra("memberIds");
        List<FirstNode> firstNodes = new ArrayList<>();
        // 全部好友, then each subset with the friends in it
        List<BaseNode> friends = new ArrayList<>();
        // System users are left out of both friend loops; a friend in a subset appears twice, as
        // separate rows in this all-friends section and in the subset's section.
        for (ContactEntity contact : DbManager.getInstance().getContactManager().getFriendPages()) {
            if (!contact.isUserTypeSystem()) {
                friends.add(contactNode(contact, preselected, members));
            }
        }
        // Sections with no rows are skipped, here and for subsets and groups below.
        if (!friends.isEmpty()) {
            FirstNode firstNode = new FirstNode(friends, getString(R.string.contact_fragment_tab_friend));
            firstNode.setType(FirstNode.INVITE_LIST_NEARLY);
            firstNodes.add(firstNode);
        }
        for (ContactSubsetAdapter.ParentVO parent : ContactUtil.getInstance().buildParentList()) {
            List<BaseNode> children = new ArrayList<>();
            for (BaseNode child : parent.getChildNode()) {
                ContactEntity contact = ((ContactSubsetAdapter.ChildVO) child).getContact();
                if (!contact.isUserTypeSystem()) {
                    children.add(contactNode(contact, preselected, members));
                }
            }
            if (children.isEmpty()) {
                continue;
            }
            SubsetEntity subset = parent.getSubset();
            // A default subset with an empty name is titled with the localised default name; any
            // other subset uses its own name, even if that name is empty.
            String title = subset.isDefaultSubset() && TextUtils.isEmpty(subset.getUgName())
                    ? StringUtils.getString(R.string.contact_subset_default_name) : subset.getUgName();
            FirstNode firstNode = new FirstNode(children, title);
            firstNode.setType(FirstNode.INVITE_LIST_SUBSET);
            firstNodes.add(firstNode);
        }
        // Group rows exist only when picking for a group send.
        if (isGroupSend) {
            List<BaseNode> groups = new ArrayList<>();
            for (GroupListEntity group : DbManager.getInstance().getGroupListManager().getAll()) {
                SecondNode node = new SecondNode(group.getGroupName());
                node.setPeerUid(group.getGroupId());
                node.setGroupId(group.getGroupId());
                node.setGroupName(group.getGroupName());
                node.setGroupAvatar(group.getGroupAvatar());
                // Dialog type 1 marks a group row, and finishGroupSend reads it to build a group
                // result; the peer uid is the group id.
                node.setDialogType(1);
                // Group rows are always enabled; only the preselection from GroupSendTransfer
                // decides whether they start selected.
                node.setEnabled(true);
                node.setSelected(preselected != null && preselected.contains(group.getGroupId()));
                groups.add(node);
            }
            if (!groups.isEmpty()) {
                FirstNode firstNode = new FirstNode(groups, getString(R.string.contact_group_chat));
                firstNode.setType(FirstNode.INVITE_LIST_GROUP);
                firstNodes.add(firstNode);
            }
        }
        return firstNodes;
    }

    /**
     * Builds one friend row with dialog type 0. Example: with memberIds ["u1"] the row for u1 is
     * disabled, and with preselected {"u2"} the row for u2 starts selected.
     */
    private static SecondNode contactNode(ContactEntity contact, Set<String> preselected, List<String> members) {
        SecondNode node = new SecondNode(contact.getNickNameOrRemark());
        node.setPeerUid(contact.getFriendUserUID());
        node.setFriendUserUID(contact.getFriendUserUID());
        node.setNickname(contact.getNickname());
        node.setRemarks(contact.getRemarks());
        node.setAvatar(contact.getAvatar());
        node.setDisableStatus(contact.getDisableStatus());
        node.setDialogType(0);
        node.setEnabled(members == null || !members.contains(contact.getFriendUserUID()));
        node.setSelected(preselected != null && preselected.contains(contact.getFriendUserUID()));
        return node;
    }

    private void refreshConfirm() {
        // Example: three chosen rows put the count 3 into the label and enable the button; none
        // disables it.
        mBinding.btConfirm.setText(getString(R.string.contact_selected_count, selectedNodes.size()));
        mBinding.btConfirm.setEnabled(!selectedNodes.isEmpty());
    }

    private void onConfirmClick(View view) {
        if (selectedNodes.isEmpty()) {
            return;
        }
        // A group-send pick wins over groupId if both extras are present.
        if (isGroupSend) {
            finishGroupSend();
        } else if (groupId != null) {
            invite();
        } else {
            createGroup();
        }
    }

    private void finishGroupSend() {
        List<GroupSendTransfer.ResultModel> results = new ArrayList<>();
        for (SecondNode node : selectedNodes) {
            // Group rows report the group id, name and avatar; friend rows report uid, name,
            // avatar and both role names.
            if (node.getDialogType() == 1) {
                results.add(new GroupSendTransfer.ResultModel(node.getGroupId(), node.getGroupName(), node.getGroupAvatar()));
            } else {
                results.add(new GroupSendTransfer.ResultModel(node.getFriendUserUID(), node.getNickNameOrRemark(),
                        node.getAvatar(), node.getRoleName(), node.getRoleNameEn()));
            }
        }
        // Results are stored before "groupSend" is posted, so an observer reading
        // GroupSendTransfer on that event finds them ready.
        GroupSendTransfer.getInstance().setResults(results);
        LiveDataBus.getInstance().with("groupSend").setValue(true);
        finish();
    }

    private void invite() {
        List<GroupInvitePersonApi.Request> members = new ArrayList<>();
        for (SecondNode node : selectedNodes) {
            members.add(new GroupInvitePersonApi.Request(node.getNickname(), node.getFriendUserUID()));
        }
        // Disabled while the request runs so repeated taps send no second invite; failure enables
        // it again.
        mBinding.btConfirm.setEnabled(false);
        HttpEngine.request(this, new GroupInvitePersonApi().setUserUid(SpManager.getInstance().getLoginInfo().getUserUID())
                        .setGroupId(groupId).setGroupMemberParams(members),
                new SimpleHttpCallback<HttpData<Object>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        // Success finishes without reading the payload.
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        mBinding.btConfirm.setEnabled(true);
                    }
                });
    }

    private void createGroup() {
        // The signed-in user is sent as owner; the member list holds only the chosen friends, and
        // the owner nickname is "" when no user info is cached.
        String myUid = SpManager.getInstance().getLoginInfo().getUserUID();
        UserInfoApi.UserInfo me = SpManager.getInstance().getUserInfo();
        List<GroupCreateApi.Request> members = new ArrayList<>();
        for (SecondNode node : selectedNodes) {
            members.add(new GroupCreateApi.Request(node.getNickname(), node.getFriendUserUID()));
        }
        mBinding.btConfirm.setEnabled(false);
        HttpEngine.request(this, new GroupCreateApi().setUserUid(myUid).setOwnerUid(myUid)
                        .setOwnerNickname(me == null ? "" : me.getNickname()).setGroupMemberParams(members),
                new SimpleHttpCallback<HttpData<GroupCreateApi.Response>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<GroupCreateApi.Response> data) {
                        GroupCreateApi.Response group = data.getData();
                        // A success response without a group counts as failure: the button is
                        // enabled again and a toast is shown.
                        if (group == null) {
                            mBinding.btConfirm.setEnabled(true);
                            ToastUtil.showUpperToast(R.string.contact_create_group_fail);
                            return;
                        }
                        GroupListEntity entity = new GroupListEntity();
                        entity.setGroupId(group.getGroupId());
                        entity.setGroupName(group.getGroupName());
                        entity.setGroupAvatar(group.getGroupAvatar());
                        // generatePy runs before the insert so that the stored row includes
                        // whatever it sets.
                        entity.generatePy();
                        // The new group is saved locally at once, before being announced on
                        // "addGroup".
                        DbManager.getInstance().getGroupListManager().insertAll(Collections.singletonList(entity));
                        // 通知群组列表添加了新群
                        LiveDataBus.getInstance().with("addGroup").setValue(entity);
                        Intent intent = IntentUtil.createIntent("com.melvavel.im.chat.activity.GroupChatActivity");
                        intent.putExtra("chatId", group.getGroupId());
                        intent.putExtra("chatName", group.getGroupName());
                        intent.putExtra("chatAvatar", group.getGroupAvatar());
                        // Opens the new group's chat and closes the picker, so going back does not
                        // return here.
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        mBinding.btConfirm.setEnabled(true);
                    }
                });
    }
}
