/*
 * Lists a group's members and, based on the operateType intent extra, opens a member's details,
 * hands group ownership to a tapped member, or lets the user multi-select members to make them
 * managers or forbid them for a chosen time. initView reads the intent, sets the title and header
 * button, and builds the adapter before loading members from the OIM member manager. The loader
 * filters members by role for the current mode and marks some as disabled, and an "updateGroup"
 * bus event reloads them. Search swaps the adapter data without touching members. Selection lives
 * in the adapter; confirmed actions call HTTP APIs and finish with RESULT_OK.
 */
package com.melvavel.imsdk.contact.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.utils.LiveDataBus;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.base.utils.UiModeUtil;
import com.melvavel.base.view.ShowDialog;
import com.melvavel.base.view.custom.CustomRightPrimaryPopup;
import com.melvavel.imsdk.contact.R;
import com.melvavel.imsdk.contact.adapter.ForbidDialogAdapter;
import com.melvavel.imsdk.contact.adapter.GroupContactAdapter;
import com.melvavel.imsdk.contact.api.GroupSaveMemberForbidApi;
import com.melvavel.imsdk.contact.api.GroupSetOrRemoveManagerApi;
import com.melvavel.imsdk.contact.api.GroupTransferKingApi;
import com.melvavel.imsdk.contact.databinding.ActivityGroupContactBinding;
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
import com.hjq.http.model.ResponseClass;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.drasano.Logger;
import com.lxj.xpopup.XPopup;
import com.owen.im.OIM;
import com.owen.im.callback.interfaces.GroupGetMemberListener;
import com.owen.im.callback.interfaces.SearchMemberCallback;
import com.owen.im.internal.connect.db.model.GroupMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GroupContactActivity extends BaseActivity<ActivityGroupContactBinding> {
    public ImageView backIv;
    public TextView titleTv;
    public String chatId;
    /**
     * Role-filtered list from the last successful fetch. Search never writes to it, so it is the
     * list put back into the adapter when the keyword becomes empty.
     */
    public List<GroupMember> members = new CopyOnWriteArrayList<>();
    public GroupContactAdapter adapter;
    /**
     * Ids from the intent, and null when the extra is absent. In mode 3, members whose uid appears
     * here are listed but put into the adapter's disabled set.
     */
    public ArrayList<String> alreadySelectIds;
    //搜索结果
    public List<GroupMember> searchResults = new CopyOnWriteArrayList<>();
    //是否隐藏联系人详情
    public boolean hideContactDetail = false;
    /**
     * Set only when the intent carries the extra, so it otherwise keeps its default of false
     * before being passed to the adapter constructor.
     */
    public boolean openActive;


    //功能类型、0-正常，1-转让群主，2-设置管理员，3-禁言
    public int operateType = 0;
    // 当前操作账号的角色
    public int groupRole;

    //禁言功能
    public String[] forbidTitles;
    /**
     * Filled only in mode 3 and read by index alongside forbidTitles. The row position picked in
     * the sheet indexes both arrays, and a value of -1 routes through a confirmation dialog.
     */
    public int[] forbidTimes;

    @Override
    public void initView() {
        // chatId may be null here. loadGroupMembers then returns at once, so the list stays empty.
        chatId = getIntent().getStringExtra("mChatId");
        hideContactDetail = getIntent().getBooleanExtra("isHideContactDetail", false);
        if (getIntent().hasExtra("isOpenActive")) {
            openActive = getIntent().getBooleanExtra("isOpenActive", false);
        }

        operateType = getIntent().getIntExtra("operateType", 0);
        groupRole = getIntent().getIntExtra("groupRole", 0);
        alreadySelectIds = getIntent().getStringArrayListExtra("alreadySelectIds");

        backIv = mBinding.areaActionBar.headerLeftBackIv;
        titleTv = mBinding.areaActionBar.headerTitleTv;

        String title = getString(R.string.contact_group_title);
        // The title depends on the mode. Only mode 3 loads the forbid arrays, which is why
        // showForbidOptions does nothing in other modes.
        if (operateType == 1) {
            title = getString(R.string.group_manager_change_master);
        } else if (operateType == 2) {
            title = getString(R.string.contact_group_admin);
        } else if (operateType == 3) {
            title = getString(R.string.contact_forbid_single);
            forbidTitles = getResources().getStringArray(R.array.forbid_title_array);
            forbidTimes = getResources().getIntArray(R.array.forbid_time);
        }
        titleTv.setText(title);

        // Modes 2 and 3 use the right header text as a finish button that shows the selection
        // count. Other modes hide it.
        if (operateType == 2 || operateType == 3) {
            mBinding.areaActionBar.headerRightTv.setVisibility(View.VISIBLE);
        } else {
            mBinding.areaActionBar.headerRightTv.setVisibility(View.GONE);
        }

        // Order matters: the adapter must exist before refreshFinishButtonState reads its
        // selection and before the fetch callback calls setList on it.
        initAdapter();
        refreshFinishButtonState();
        initData();
        // the group's member changes pushed while the list is open
        LiveDataBus.getInstance().with("updateGroup", Pair.class).observe(this, pair -> {
            if (TextUtils.equals(chatId, (String) pair.first)) {
                loadGroupMembers();
            }
        });
    }

    private void initAdapter() {
        adapter = new GroupContactAdapter(R.layout.item_group_contact, openActive);
        adapter.setMode(operateType);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
    }

    private void initData() {
        // The loading dialog is requested only while nothing has been loaded yet.
        if (members.size() == 0) {
            showLoadingDialog("");
        }
        loadGroupMembers();
        hideDialog();
    }

    private void loadGroupMembers() {
        if (TextUtils.isEmpty(chatId)) {
            return;
        }

        // Results arrive through the listener. On failure a toast shows the message resolved from
        // the error code, and the current list is left unchanged.
        OIM.getInstance().getGroupMemberManager().fetchMemberList(chatId, new GroupGetMemberListener() {
            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.showUpperToast(BusinessCodeManager.getInstance().getMessage(errorCode, errorMsg));
            }

            @Override
            public void onSuccess(List<GroupMember> groupMembers) {
                // A null result keeps the previous members and adapter data as they were.
                if(groupMembers == null){
                    return;
                }
                // Each successful fetch rebuilds members from scratch, so reloads from the bus do
                // not duplicate entries.
                members.clear();
                // Mode 1 keeps every member whose role is neither 3 nor 2.
                if (operateType == 1) {
                    for (GroupMember item : groupMembers) {
                        if (item.getRole() != 3 && item.getRole() != 2) {
                            members.add(item);
                        }
                    }
                } else if (operateType == 3) {
                    List<GroupMember> disabledGroupMembers = new CopyOnWriteArrayList<>();
                    for (GroupMember item : groupMembers) {
                        if (item.getRole() != 3 && item.getRole() != 2) {
                            // Mode 3 also drops role-1 members when the current user's groupRole
                            // is 1. For example, with groupRole 1 and members of roles 3, 1, X and
                            // Y (Y's uid in alreadySelectIds), the list shows X and Y, and Y is
                            // disabled.
                            if (groupRole == 1 && item.getRole() == 1) {
                                //这里无需处理
                            } else {
                                //处理默认选中状态
                                if (alreadySelectIds != null && alreadySelectIds.contains(item.getUserUid())) {
                                    disabledGroupMembers.add(item);
                                }
                                members.add(item);
                            }
                        }
                    }
                    // The disabled set must be in place before the refresh, because the header
                    // count subtracts it.
                    adapter.setDisabledMembers(disabledGroupMembers);
                    refreshFinishButtonState();
                } else if (operateType == 2) {
                    List<GroupMember> disabledGroupMembers = new CopyOnWriteArrayList<>();
                    for (GroupMember item : groupMembers) {
                        if (item.getRole() != 3 && item.getRole() != 2) {
                            // In mode 2, role-1 members stay visible but are disabled, so they
                            // cannot be counted or sent again.
                            if (item.getRole() == 1) {
                                disabledGroupMembers.add(item);
                            }
                            members.add(item);
                        }
                    }
                    adapter.setDisabledMembers(disabledGroupMembers);
                    refreshFinishButtonState();
                } else {
                    // Mode 0 shows every member with no role filter.
                    members.addAll(groupMembers);
                }
                adapter.setList(members);
            }
        });
    }

    @Override
    public void onEvent() {
        click(backIv, this::onBackClick);
        mBinding.contactSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the clear icon's space in the layout. Each text
                // change starts a new search, and an empty keyword puts members back in the
                // adapter.
                mBinding.clearIv.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                if (s.length() == 0) {
                    adapter.setList(members);
                } else {
                    searchMembers(s.toString());
                }
            }
        });
        click(mBinding.clearIv, this::onClearSearchClick);

        click(mBinding.areaActionBar.headerRightTv, this::onHeaderRightClick);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes the adapter's current data, which may be search results
                // rather than members.
                GroupMember groupMember = GroupContactActivity.this.adapter.getData().get(position);
                if (groupMember == null) {
                    return;
                }
                if (operateType == 0) {
                    // Details open only when the hide extra is false and the member's role is not
                    // 3.
                    if (!hideContactDetail && groupMember.getRole() != 3) {
                        ContactDetailActivity.start(GroupContactActivity.this, groupMember.getUserUid(), chatId);
                    }
                } else if (operateType == 1) {
                    // Asks for confirmation with the member's display name. The transfer runs only
                    // from the popup's confirm listener.
                    CustomRightPrimaryPopup popup = new CustomRightPrimaryPopup(GroupContactActivity.this, getResources().getString(R.string.contact_group_change_master_title),
                            getResources().getString(R.string.contact_group_change_master_message, groupMember.getRealShowName()));
                    new XPopup.Builder(GroupContactActivity.this).hasNavigationBar(false).asCustom(popup).show();
                    popup.setOnConfirmClickListener(() -> {
                        // The uid is checked for null before any equals call. An empty or null uid
                        // stops the transfer with a toast.
                        if (groupMember.getUserUid() == null || TextUtils.isEmpty(groupMember.getUserUid())) {
                            Logger.notice("新群主信息异常");
                            ToastUtil.showUpperToast(BusinessCodeManager.getInstance().getMessage(1401,
                                    StringUtils.getString(com.melvavel.imsdk.R.string.error_group_no_group_member_id)));
                            return;
                        }
                        // Tapping the current user is rejected with a toast and no request is
                        // sent.
                        if (groupMember.getUserUid().equals(JIMSdk.getInstance().getCurrentUser().getUserUid())) {
                            //群主不能转让给自己
                            Logger.notice("群主不能转让给自己");
                            ToastUtil.showUpperToast(BusinessCodeManager.getInstance().getMessage(1401,
                                    StringUtils.getString(com.melvavel.imsdk.R.string.error_group_transfer_king_to_self)));
                        } else {
                            // The request runs synchronously on an IO thread through ThreadUtils,
                            // which delivers onSuccess back on the main thread.
                            ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {

                                @Nullable
                                @Override
                                public Object doInBackground() throws Throwable {
                                    HttpData<Boolean> data = HttpEngine.requestSync(GroupContactActivity.this, new GroupTransferKingApi()
                                            .setUserUid(JIMSdk.getInstance().getCurrentUser().getUserUid())
                                            .setGroupId(chatId).setOwnerUid(groupMember.getUserUid()), new ResponseClass<HttpData<Boolean>>() {});
                                    // If requestSync throws, the task goes to onFail instead of
                                    // onSuccess.
                                    return data.getData();
                                }

                                @Override
                                public void onSuccess(@Nullable Object result) {
                                    // Only a true Boolean closes the screen with RESULT_OK. A
                                    // false or null result, and the empty onCancel and onFail, all
                                    // leave it open.
                                    if (result instanceof Boolean && (boolean) result) {
                                        setResult(RESULT_OK);
                                        finish();
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onFail(Throwable t) {

                                }
                            });
                        }
                    });
                } else if (operateType == 2 || operateType == 3) {
                    //禁言和设置管理员点击事件
                    GroupMember mem = GroupContactActivity.this.adapter.getData().get(position);
                    if (mem == null) {
                        return;
                    }
                    // Selection state is kept in the adapter. The header count is recomputed after
                    // every toggle.
                    GroupContactActivity.this.adapter.toggleSelection(mem);
                    refreshFinishButtonState();
                }
            }
        });
    }


    private void searchMembers(String keyword) {
        // 清空上一次的搜索结果
        searchResults.clear();

        // Admins are always searched. Forbidden members are excluded in modes 1 to 3, and in mode
        // 3 owners are excluded when groupRole is 1. Mode 0 searches everything.
        boolean searchAdmin = true;
        boolean searchOwner = true;
        boolean searchForbidden = true;
        if (operateType == 1 || operateType == 2) {
            //转让和设置管理员不需要禁言的列表
            searchForbidden = false;
        } else if (operateType == 3) {
            searchForbidden = false;
            searchOwner = groupRole == 1 ? false : true;
        }

        // 调用 OIM 的 searchGroupMember 方法搜索群成员
        OIM.getInstance().getGroupMemberManager().searchMembers(chatId, keyword, searchAdmin,
            searchOwner, searchForbidden, new SearchMemberCallback() {
                @Override
                public void onResult(List<GroupMember> members) {
                    // Search results, left out as the member list leaves them out, replace the
                    // adapter data. The members list is left as it was, so clearing the keyword
                    // can restore it.
                    List<GroupMember> results = new ArrayList<>();
                    // The same role rules as the fetch are applied again here. For example, in
                    // mode 2 a result with role 3 is dropped, while in mode 0 every result is
                    // kept.
                    if (members != null) {
                        for (GroupMember item : members) {
                            if (operateType == 0 || (item.getRole() != 3 && item.getRole() != 2
                                    && !(operateType == 3 && groupRole == 1 && item.getRole() == 1))) {
                                results.add(item);
                            }
                        }
                    }
                    // Results replace the adapter data, so item clicks and selections then refer
                    // to this list until the keyword is cleared.
                    adapter.setList(results);
                }
            }
        );
    }

    private void onClearSearchClick(View view) {
        // Setting empty text fires afterTextChanged, which hides the icon and restores members.
        mBinding.contactSearchEdt.setText("");
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Mode 3 opens the duration sheet. Mode 2 sends the selected, non-disabled ids with operation
     * type 1.
     */
    private void onHeaderRightClick(View v) {
        if (operateType == 3) {
            showForbidOptions();
        } else if (operateType == 2) {
            HttpEngine.request(this, new GroupSetOrRemoveManagerApi().setUserUid(JIMSdk.getInstance().getCurrentUser().getUserUid())
                .setGroupId(chatId).setGroupMemberUidList(getSelectedUserIds()).setOperationType(1),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> response) {
                        // The ids are read again from the adapter at callback time. Each member is
                        // fetched from the local manager, given role 1 and written back with
                        // addMember, so local data matches before the screen closes.
                        for (String userUid : getSelectedUserIds()) {
                            GroupMember groupMember = OIM.getInstance().getGroupMemberManager().getMember(chatId, userUid);
                            groupMember.setRole(1);
                            OIM.getInstance().getGroupMemberManager().addMember(chatId, groupMember);
                        }
                        setResult(RESULT_OK);
                        finish();
                    }
                });
        }
    }

    //获取选中的用户id集合
    public final ArrayList<String> getSelectedUserIds() {
        // Disabled members are skipped. For example, selected {A, B, C} with B disabled gives [A,
        // C]. The result is null only when the adapter's selected list is null.
        if (adapter.getSelectedMembers() != null) {
            ArrayList<String> selectedUsers = new ArrayList<>();
            for (GroupMember member : adapter.getSelectedMembers()) {
                if (!adapter.getDisabledMembers().contains(member)) {
                    selectedUsers.add(member.getUserUid());
                }
            }
            return selectedUsers;
        }
        return null;
    }


    //显示禁言时长选择
    @SuppressLint("InflateParams")
    public final void showForbidOptions() {
        // Nothing is shown unless initView loaded the titles, which happens only in mode 3.
        if (forbidTitles != null && forbidTitles.length > 0) {
            ArrayList<String> titleList = new ArrayList<>();
            Collections.addAll(titleList, forbidTitles);

            BottomSheetDialog sheetDialog = new BottomSheetDialog(this, R.style.bottom_sheet_dialog);
            LayoutInflater inflater = LayoutInflater.from(this);
            View layout = inflater.inflate(R.layout.bottomsheet_forbid, null);

            RecyclerView recyclerView = layout.findViewById(R.id.forbid_rv);
            AppCompatImageView forbidClose = layout.findViewById(R.id.forbid_close);
            if (UiModeUtil.isDarkMode(this)) {
                forbidClose.setImageResource(R.drawable.ic_arrow_down_night);
            }
            forbidClose.setOnClickListener(v -> sheetDialog.cancel());

            // Touching outside does not close the sheet. Only the close icon or choosing a
            // duration does.
            sheetDialog.setCanceledOnTouchOutside(false);
            BottomSheetBehavior<FrameLayout> behavior = sheetDialog.getBehavior();
            // Opens fully expanded instead of in the peek state.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            ForbidDialogAdapter adapter1 = new ForbidDialogAdapter(R.layout.item_forbid);
            adapter1.setList(titleList);
            recyclerView.setAdapter(adapter1);
            adapter1.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The position must exist in forbidTimes, since titles and times are matched
                    // by index.
                    if (forbidTimes != null && forbidTimes.length > position) {
                        int time = forbidTimes[position];
                        ArrayList<String> clientUidList = getSelectedUserIds();
                        // With nothing selected the click is ignored and the sheet stays open.
                        if (clientUidList == null || clientUidList.size() <= 0) {
                            return;
                        }
                        // A time of -1 closes the sheet and asks for confirmation first. Any other
                        // value shows loading and sends that value as the expire time.
                        if (time == -1) {
                            sheetDialog.cancel();
                            showForbidForeverDialog(position, clientUidList);
                        } else {
                            showLoadingDialog("");
                            sheetDialog.cancel();
                            HttpEngine.request(new GroupSaveMemberForbidApi().setUserUid(JIMSdk.getInstance().getCurrentUser().getUserUid())
                                    .setGroupId(chatId).setOperationType(1)
                                    .setExpireTime(time).setForbidUidList(clientUidList),
                                new SimpleHttpCallback<HttpData<GroupSaveMemberForbidApi.Response>>(new HttpListener<>()) {
                                    @Override
                                    public void onFail(Exception e) {
                                        super.onFail(e);
                                        GroupContactActivity.this.hideDialog();
                                    }

                                    @Override
                                    public void onSucceed(HttpData<GroupSaveMemberForbidApi.Response> response) {
                                        GroupContactActivity.this.hideDialog();
                                        // The toast names the chosen duration by the same position
                                        // in forbidTitles. Success then closes the screen with
                                        // RESULT_OK.
                                        if (position < forbidTitles.length) {
                                            ToastUtil.showUpperToast(StringUtils.getString(R.string.contact_group_contact_forbid_already,
                                                    forbidTitles[position]));
                                        }
                                        setResult(RESULT_OK);
                                        finish();
                                    }
                                });
                        }
                    }
                }
            });
            sheetDialog.setContentView(layout);
            sheetDialog.show();
        }
    }

    @SuppressLint("SetTextI18n")
    private void refreshFinishButtonState() {
        int total = adapter.getSelectedMembers().size();
        // Modes 0 and 1 have no finish button, so nothing is updated for them.
        if (operateType == 2 || operateType == 3) {
            // The count is selected minus disabled, clamped at 0. For example, 5 selected with 2
            // disabled shows "(3)" and enables the button, while 2 selected with 2 disabled shows
            // no suffix and disables it.
            int num = adapter.getSelectedMembers().size() - adapter.getDisabledMembers().size();
            if (num < 0) {
                num = 0;
            }
            String sign = "";
            if (num > 0) {
                sign = "(" + num + ")";
            }

            mBinding.areaActionBar.headerRightTv.setEnabled(num > 0);
            mBinding.areaActionBar.headerRightTv.setText(StringUtils.getString(R.string.contact_finish) + sign);
        }
    }

    //处理是否是永久禁言
    public void showForbidForeverDialog(int position, ArrayList<String> clientUidList) {
        // Only confirming with sure sends the request. Cancel does nothing.
        Dialog forbiddenDialog = new ShowDialog.Builder(this).setTitle(getString(R.string.contact_forbidden_forever_tips))
            .setInfoVisible(false).setSureText(getString(R.string.sure))
            .setListener(new ShowDialog.OnListener() {
                @Override
                public void onSure() {
                    forbidMembers(position, clientUidList);
                }

                @Override
                public void cancel() {
                }
            }).build();
        // The dialog is not shown while the activity is finishing.
        if (!forbiddenDialog.isShowing() && !isFinishing()) {
            forbiddenDialog.show();
        }
    }

    /**
     * Same request as the timed path in showForbidOptions but with expire time -1. position is
     * used only to pick the title for the success toast.
     */
    public final void forbidMembers(int position, ArrayList<String> clientUidList) {
        showLoadingDialog("");
        HttpEngine.request(new GroupSaveMemberForbidApi().setUserUid(JIMSdk.getInstance().getCurrentUser().getUserUid())
                .setGroupId(chatId).setOperationType(1)
                .setExpireTime(-1).setForbidUidList(clientUidList),
            new SimpleHttpCallback<HttpData<GroupSaveMemberForbidApi.Response>>(new HttpListener<>()) {
                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                    GroupContactActivity.this.hideDialog();
                }

                @Override
                public void onSucceed(HttpData<GroupSaveMemberForbidApi.Response> response) {
                    GroupContactActivity.this.hideDialog();
                    if (position < forbidTitles.length) {
                        ToastUtil.showUpperToast(StringUtils.getString(R.string.contact_group_contact_forbid_already,
                                forbidTitles[position]));
                    }
                    setResult(RESULT_OK);
                    finish();
                }
            });
    }
}
