/*
 * Lets the user pick group members in one of two modes, chosen by the isGroupCall extra: picking
 * members for a new or running group call, or picking members to remove from the group. initView
 * reads the intent extras and builds the adapter, then onEvent wires the listeners and starts
 * loadMembers. loadMembers fetches the group through OIM, turns the members into a sorted
 * ContactEntity list on an IO thread, stores it in allContacts and posts a refresh to the UI
 * thread. Typing in the search box swaps the adapter over to searchResults, and searchGeneration
 * drops any search answer that arrives after a newer edit. The header's right button is enabled
 * and relabelled from the adapter's selection count, and it either starts the call or confirms and
 * sends the kick-out request.
 */
package com.melvavel.imsdk.contact.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvavel.base.ability.CallAbilityManager;
import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.http.api.UserInfoApi;
import com.melvavel.base.utils.IntentUtil;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.imsdk.contact.R;
import com.melvavel.imsdk.contact.adapter.ContactInviteAdapter;
import com.melvavel.imsdk.contact.api.GroupKickOutPersonApi;
import com.melvavel.imsdk.contact.databinding.ActivityContactInviteBinding;
import com.melvavel.imsdk.contact.pop.RemoveGroupContactPop;
import com.melvavel.imsdk.contact.util.SortComparator;
import com.melvavel.jimsdk.db.entity.ContactEntity;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.jetim.JIMSdk;
import com.melvavel.jimsdk.utils.BusinessCodeManager;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.drasano.Logger;
import com.lxj.xpopup.XPopup;
import com.owen.im.OIM;
import com.owen.im.callback.interfaces.GroupGetMemberListener;
import com.owen.im.callback.interfaces.SearchMemberCallback;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.model.message.call.CallMemberDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

public class ContactRemoveActivity extends BaseActivity<ActivityContactInviteBinding> {

    public ContactInviteAdapter inviteAdapter;
    public LinearLayoutManager layoutManager;

    public String chatId;

    public ImageView backIv;
    public TextView titleTv;
    public TextView rightTv;

    public String selfNickname = "";
    public String selfAvatar = "";

    public String selfUserUid = "";
    public int groupRole;

    /**
     * Full sorted member list, written on an IO thread and read on the UI thread; as a
     * CopyOnWriteArrayList it can be iterated while being refilled without
     * ConcurrentModificationException, though a reader may briefly see it empty between clear and
     * addAll.
     */
    public List<ContactEntity> allContacts = new CopyOnWriteArrayList<>();
    /**
     * List shown while the search box has text; onSearchText clears it and loadSearchResults
     * refills it once the member search answers.
     */
    public List<ContactEntity> searchResults = new CopyOnWriteArrayList<>();

    /** Bumped on the main thread for every edit of the search box; older results are ignored. */
    private int searchGeneration;

    /**
     * Only read when groupCallAddMember is set, to name the running call that new members join.
     */
    public String callId;

    public boolean groupCall;
    public boolean groupCallVideo;
    //当前群通话已存在，向其中添加成员
    public boolean groupCallAddMember;

    /**
     * Uids already in the call; it must be supplied whenever isGroupCall is true, because
     * initView, updateConfirmButton and buildInvitedContacts read its size and contents without a
     * null check.
     */
    public ArrayList<String> invitedContactIds;

    @Override
    public boolean onHandleOnBackPressed() {
        if (groupCall && groupCallAddMember) {
            CallAbilityManager.getInstance().restartCallPageToFront2();
        }
        return false;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(){
        chatId = getIntent().getStringExtra("mChatId");

        callId = getIntent().getStringExtra("mCallId");

        groupRole = getIntent().getIntExtra("mGroupRole", 0);

        groupCall = getIntent().getBooleanExtra("isGroupCall", false);

        groupCallVideo = getIntent().getBooleanExtra("isGroupCallVideo", false);

        groupCallAddMember = getIntent().getBooleanExtra("isGroupCallAddMember", false);

        invitedContactIds = getIntent().getStringArrayListExtra("invitedContactIds");

        backIv = (ImageView) mBinding.getRoot().findViewById(R.id.header_left_back_iv);

        titleTv = (TextView) mBinding.getRoot().findViewById(R.id.header_title_tv);

        rightTv = (TextView) mBinding.getRoot().findViewById(R.id.header_right_tv);

        if (groupCall) {
            titleTv.setText(getString(R.string.contact_select_title));
            // In call mode the button starts out counting the already invited members, e.g. two
            // invited uids give the complete text followed by "(2)".
            rightTv.setText(StringUtils.getString(R.string.complete) + "(" + invitedContactIds.size() + ")");
        } else {
            titleTv.setText(getString(R.string.contact_remove_title));
            // An empty format argument leaves the count out until something is selected.
            rightTv.setText(getResources().getString(R.string.contact_remove, ""));
        }

        UserInfoApi.UserInfo selfUserInfo = SpManager.getInstance().getUserInfo();

        // Without stored user info all three self fields stay empty strings.
        selfUserUid = selfUserInfo == null ? "" : selfUserInfo.getUserUid();
        selfNickname = selfUserInfo == null ? "" : selfUserInfo.getNickname();
        selfAvatar = selfUserInfo == null ? "" : selfUserInfo.getAvatar();

        ((ActivityContactInviteBinding) mBinding).sidebarView.setVisibility(View.GONE);

        // The adapter is built only after groupCall has been read, since setGroupCall takes that
        // flag.
        initAdapter();
    }

    @Override
    public void onEvent() {
        click(backIv, this::onBackClick);
        click(rightTv, this::onConfirmClick);

        ((ActivityContactInviteBinding) mBinding).contactSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ((ActivityContactInviteBinding) mBinding).clearIv.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);

                // Clearing the text bumps the generation so a search still in flight is ignored,
                // then shows the full list again; e.g. typing "a" makes generation 1, deleting it
                // makes 2, and a late answer tagged 1 is dropped.
                if (s.length() == 0) {
                    searchGeneration++;
                    inviteAdapter.setList(allContacts);
                } else {
                    onSearchText(s.toString());
                }
            }
        });

        click(((ActivityContactInviteBinding) mBinding).clearIv, this::clearSearch);

        inviteAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Rows come from whichever list is shown, full or search results, so the entity is
                // looked up by position at click time.
                final ContactEntity contactEntity = (ContactEntity) inviteAdapter.getData().get(position);
                if(contactEntity == null){
                    return;
                }
                // The toggle must come before updateConfirmButton so the count it reads already
                // includes this row.
                inviteAdapter.toggleSelected(contactEntity);
                updateConfirmButton();
            }

        });

        // Started last so the adapter and listeners are in place before any result arrives.
        loadMembers();
    }

    /**
     * UI-thread refresh used after the removable list is built; it shows allContacts and resets
     * the button label.
     */
    private void refreshList() {
        inviteAdapter.setList(allContacts);
        updateConfirmButton();
    }

    @SuppressLint("SetTextI18n")
    private void updateConfirmButton(){
        final int selectedCount = inviteAdapter.getSelectedList().size();
        if (groupCall) {
            rightTv.setEnabled(selectedCount > invitedContactIds.size());
            rightTv.setText(StringUtils.getString(R.string.complete) + "(" + selectedCount + ")");
        } else {
            rightTv.setEnabled(selectedCount >= 1);
            if (selectedCount >= 1){
                rightTv.setText(StringUtils.getString(R.string.contact_remove, "(" + selectedCount + ")"));
            } else {
                rightTv.setText(StringUtils.getString(R.string.contact_remove, ""));
            }
        }
    }

    /**
     * Emptying the field fires afterTextChanged, which restores the full list.
     */
    private void clearSearch(View clearView) {
        ((ActivityContactInviteBinding) mBinding).contactSearchEdt.setText("");
    }

    /**
     * Nothing is fetched without a chatId.
     */
    private void fetchGroupMembers() {
        if (TextUtils.isEmpty(chatId)) {
            return;
        }
        OIM.getInstance().getGroupMemberManager().fetchMemberList(chatId, new GroupGetMemberListener() {
            @Override
            public void onFail(int code, String message) {
                // Failure is reported on the UI thread, where the loading dialog is hidden and the
                // server message shown.
                ThreadUtils.runOnUiThread(() -> {
                    hideDialog();
                    ToastUtil.showUpperToast(message);
                });
            }

            @Override
            public void onSuccess(List<GroupMember> members) {
                // Conversion and sorting run on an IO thread; SimpleTask.onSuccess hides the
                // dialog back on the main thread.
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
                    @Override
                    public Void doInBackground() throws Throwable {
                        if (groupCall) {
                            buildInvitedContacts(members);
                        } else {
                            buildRemovableContacts(members);
                        }
                        return null;
                    }

                    @Override
                    public void onSuccess(Void result) {
                        hideDialog();
                    }
                });
            }
        });
    }

    private void loadMembers() {
        // The loading dialog is shown only while no members have been loaded yet.
        if (allContacts.size() == 0) {
            showLoadingDialog("");
        }
        fetchGroupMembers();
    }

    private void initAdapter() {
        // Its mode is set on the adapter before any data is attached.
        inviteAdapter = new ContactInviteAdapter(R.layout.item_contact_invite, false, this);
        inviteAdapter.setGroupCall(groupCall);
        layoutManager = new LinearLayoutManager(this);
        ((ActivityContactInviteBinding) mBinding).recyclerView.setLayoutManager(layoutManager);
        ((ActivityContactInviteBinding) mBinding).recyclerView.setAdapter(inviteAdapter);
        ((ActivityContactInviteBinding) mBinding).recyclerView.setNestedScrollingEnabled(false);
    }

    private void onBackClick(View view) {
        // Goes through the back dispatcher, the same path the system back key takes.
        getOnBackPressedDispatcher().onBackPressed();
    }
    /**
     * In call mode the button goes straight to the call; in remove mode a confirmation popup asks
     * first and hands its closeFriend choice to kickOutMembers.
     */
    private void onConfirmClick(View view) {
        if (groupCall) {
            requestCall();
            return;
        }

        RemoveGroupContactPop pop = new RemoveGroupContactPop(this);
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .asCustom(pop)
                .show();
        // The listener is attached after show(), which is fine because it only fires on a later
        // tap.
        pop.setOnConfirmClickListener(closeFriend -> kickOutMembers(closeFriend));
    }

    /**
     * callSelectedMembers runs only from inside the permission-check callback; the lambda returns
     * Unit.INSTANCE for the Kotlin function type.
     */
    public final void requestCall() {
        CallAbilityManager.getInstance().checkCallPermission2(() -> {
            callSelectedMembers();
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Uses getNewSelectedList rather than getSelectedList. Joining a running call sends just that
     * list with callId; a new call also appends the current user, built from the self fields, and
     * passes the video flag. Either way the screen then closes.
     */
    public final Unit callSelectedMembers() {
        ArrayList<CallMemberDTO> callMemberList = new ArrayList<>();
        for (ContactEntity member : inviteAdapter.getNewSelectedList()) {
            CallMemberDTO callAbilityMember = new CallMemberDTO();
            callAbilityMember.setId(member.getFriendUserUID());
            callAbilityMember.setAvatar(member.getAvatar());
            callAbilityMember.setName(member.getNickname());
            callMemberList.add(callAbilityMember);
        }
        if (groupCallAddMember) {
            CallAbilityManager.getInstance().addGroupCallMembers2(callId, callMemberList);
        } else {
            CallMemberDTO selfCallAbilityMember = new CallMemberDTO();
            selfCallAbilityMember.setId(selfUserUid);
            selfCallAbilityMember.setAvatar(selfAvatar);
            selfCallAbilityMember.setName(selfNickname);
            callMemberList.add(selfCallAbilityMember);
            CallAbilityManager.getInstance().startGroupCall2(chatId, callMemberList, groupCallVideo);
        }
        getOnBackPressedDispatcher().onBackPressed();
        return null;
    }

    /**
     * Runs on the IO thread. Members with role 3 are left out; members whose uid is in
     * invitedContactIds are also collected as the initial selection, using the same entity objects
     * that go into the list.
     */
    public final void buildInvitedContacts(List<GroupMember> members) {
        if (members == null) {
            return;
        }
        List<ContactEntity> contacts = new ArrayList<>();

        List<ContactEntity> initialContacts = new ArrayList<>();

        for (GroupMember groupMember : members) {
            if (groupMember.getRole() == 3) {
                continue;
            }
            ContactEntity contactEntity = new ContactEntity();
            contactEntity.setAvatar(groupMember.getUserAvatar());
            contactEntity.setNickname(groupMember.getRealShowName());
            contactEntity.setRoleName(groupMember.getRoleName());
            contactEntity.setRoleNameEn(groupMember.getRoleNameEn());
            contactEntity.setHeadWearUrl(groupMember.getHeadWearUrl());
            contactEntity.setFriendUserUID(groupMember.getUserUid());
            contactEntity.generatePy();
            contacts.add(contactEntity);

            if (invitedContactIds.contains(groupMember.getUserUid())) {
                initialContacts.add(contactEntity);
            }
        }

        // generatePy runs on each entity before sorting, so the comparator sees its result.
        Collections.sort(contacts, new SortComparator());
        // Only the finished sorted list is published, and the UI refresh is posted afterwards.
        allContacts.clear();
        allContacts.addAll(contacts);
        ThreadUtils.runOnUiThread(() -> refreshWithSelection(initialContacts));
    }

    /**
     * The list is set before the initial selection, then the button is recomputed; if both of 2
     * invited uids are found, 2 are selected and 2 > 2 fails, so the button stays disabled until a
     * new member is picked.
     */
    public final void refreshWithSelection(List<ContactEntity> initialContacts) {
        inviteAdapter.setList(allContacts);
        inviteAdapter.setInitialSelected(initialContacts);
        updateConfirmButton();
    }

    /**
     * Runs on the IO thread. For example, when groupRole is 1 a member with role 1 is skipped,
     * while with groupRole 0 that member is listed; roles 2 and 3 and the current user are skipped
     * for everyone.
     */
    private void buildRemovableContacts(List<GroupMember> members) {
        if (members == null) {
            return;
        }
        List<ContactEntity> contacts = new ArrayList<>();

        for (GroupMember groupMember : members) {
            // 跳过自己以及按角色不可移除的成员
            if (TextUtils.equals(groupMember.getUserUid(), selfUserUid)
                    || groupMember.getRole() == 3
                    || groupMember.getRole() == 2
                    || (groupRole == 1 && groupMember.getRole() == 1)
            ) {
                continue;
            }
            ContactEntity contactEntity = new ContactEntity();
            contactEntity.setAvatar(groupMember.getUserAvatar());
            contactEntity.setNickname(groupMember.getRealShowName());
            contactEntity.setFriendUserUID(groupMember.getUserUid());
            contactEntity.setRoleName(groupMember.getRoleName());
            contactEntity.setRoleNameEn(groupMember.getRoleNameEn());
            contactEntity.setHeadWearUrl(groupMember.getHeadWearUrl());
            contactEntity.generatePy();
            contacts.add(contactEntity);
        }

        Collections.sort(contacts, new SortComparator());

        allContacts.clear();
        allContacts.addAll(contacts);
        // refreshList runs on the UI thread and also resets the button label for the new list.
        ThreadUtils.runOnUiThread(this::refreshList);
    }

    /**
     * Each keystroke clears searchResults and takes a new generation number; call mode searches by
     * name, remove mode uses searchMembers with one flag driven by groupRole != 1, and an answer
     * is only passed on if no newer edit has happened.
     */
    private void onSearchText(String keyword) {
        searchResults.clear();
        final int generation = ++searchGeneration;
        if (groupCall) {
            OIM.getInstance().getGroupMemberManager().searchMembersByName(chatId, keyword, new SearchMemberCallback() {
                @Override
                public void onResult(List<GroupMember> group) {
                    ThreadUtils.runOnUiThread(() -> {
                        if (generation == searchGeneration) {
                            loadSearchResults(group);
                        }
                    });
                }
            });
        } else {
            OIM.getInstance().getGroupMemberManager().searchMembers(chatId, keyword, false, groupRole != 1, false, new SearchMemberCallback() {
                @Override
                public void onResult(List<GroupMember> group) {
                    ThreadUtils.runOnUiThread(() -> {
                        if (generation == searchGeneration) {
                            loadSearchResults(group);
                        }
                    });
                }
            });
        }
    }

    /**
     * The generation is checked again after conversion, since a keystroke may land while the IO
     * task runs; a null result becomes an empty list, so an empty list is shown.
     */
    private void loadSearchResults(List<GroupMember> results) {
        final int generation = searchGeneration;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ContactEntity>>() {
            @Override
            public List<ContactEntity> doInBackground() throws Throwable {
                List<ContactEntity> contacts = new ArrayList<>();
                if (results == null) {
                    return contacts;
                }
                for (GroupMember groupMember : results) {
                    ContactEntity contactEntity = new ContactEntity();
                    contactEntity.setAvatar(groupMember.getUserAvatar());
                    contactEntity.setNickname(groupMember.getRealShowName());
                    contactEntity.setFriendUserUID(groupMember.getUserUid());
                    contactEntity.setRoleName(groupMember.getRoleName());
                    contactEntity.setRoleNameEn(groupMember.getRoleNameEn());
                    contactEntity.setHeadWearUrl(groupMember.getHeadWearUrl());
                    contactEntity.generatePy();
                    contacts.add(contactEntity);
                }
                Collections.sort(contacts, new SortComparator());
                return contacts;
            }

            @Override
            public void onSuccess(List<ContactEntity> contacts) {
                if (generation != searchGeneration) {
                    return;
                }
                // searchResults was cleared in onSearchText, so this fills it with the current
                // answer only.
                searchResults.addAll(contacts);
                inviteAdapter.setList(searchResults);
            }
        });
    }

    /**
     * Nothing happens with no selection. The request carries the current user's uid from the
     * JIMSdk config, the group id, the selected uids and the popup's closeFriend choice as
     * setDelMemberMsg.
     */
    public final void kickOutMembers(boolean closeFriend) {
        List<ContactEntity> selectedContacts = inviteAdapter.getSelectedList();
        if (!(selectedContacts.size() > 0)) {
            return;
        }

        showLoadingDialog("");

        // A missing group id is reported with business code 1401 and the group-id error text, and
        // no request is sent.
        if (chatId == null || TextUtils.isEmpty(chatId)) {
            Logger.notice("获取群聊信息异常");
            ToastUtil.showUpperToast(BusinessCodeManager.getInstance().getMessage(1401, StringUtils.getString(com.melvavel.imsdk.R.string.error_group_no_group_id)));
            return;
        }

        ArrayList<String> ids = collectUids(selectedContacts);

        // Reported with the same code 1401, this time with the member error text.
        if(ids.isEmpty()){
            Logger.notice("成员列表异常");
            ToastUtil.showUpperToast(BusinessCodeManager.getInstance().getMessage(1401, StringUtils.getString(com.melvavel.imsdk.R.string.error_group_no_group_member)));
            return;
        }

        HttpEngine.request(this, new GroupKickOutPersonApi()
                        .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid())
                        .setGroupId(chatId)
                        .setGroupMemberUidList(ids)
                        .setDelMemberMsg(closeFriend),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        // Only after the server confirms are the members deleted from the local
                        // OIM member store, so the local list follows the server.
                        for (ContactEntity contact : selectedContacts) {
                            OIM.getInstance().getGroupMemberManager().deleteMember(chatId, contact.getFriendUserUID());
                        }
                        hideDialog();
                        ToastUtil.showUpperToast(getString(R.string.contact_remove_success));
                        // The settings screen is opened with isNeedRefresh so it reloads the
                        // member list, taking the place of the settings screen below this one
                        // (clear top), then this screen closes through the back dispatcher.
                        Intent intent = IntentUtil.createIntent("com.melvavel.im.chat.activity.GroupChatSettingActivity");
                        intent.putExtra("chatId", chatId);
                        intent.putExtra("isNeedRefresh", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        getOnBackPressedDispatcher().onBackPressed();
                    }

                    @Override
                    public void onFail(Exception e) {
                        // The base callback handles the error before the dialog is hidden.
                        super.onFail(e);
                        hideDialog();
                    }
                });
    }

    /**
     * Returns the uids in selection order; an empty selection gives an empty list, which
     * kickOutMembers treats as an error.
     */
    private ArrayList<String> collectUids(List<ContactEntity> contacts) {
        ArrayList<String> ids = new ArrayList<>();
        if (contacts.size() > 0) {
            for (ContactEntity contact : contacts) {
                ids.add(contact.getFriendUserUID());
            }
        }
        return ids;
    }
}
