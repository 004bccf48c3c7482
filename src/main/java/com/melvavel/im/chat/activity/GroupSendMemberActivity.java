/*
 * Shows who one group-send task went to, or whom it failed to reach, depending on the isError
 * flag. newIntent turns the numeric task and label ids into strings, and initView reads them back
 * along with the flag. The flag picks the title, and in loadList it picks which of the two APIs is
 * called. Both branches turn their records into the same two-element rows, recipient uid then chat
 * type, which show hands to the adapter. convert then finds each row's display name in the local
 * database.
 */
package com.melvavel.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.http.HttpExceptionHandler;
import com.melvavel.base.utils.SpManager;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.api.GroupSendErrorMemberApi;
import com.melvavel.im.chat.api.GroupSendMembersApi;
import com.melvavel.im.chat.databinding.ActivityGroupSendMemberBinding;
import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.db.entity.ContactEntity;
import com.melvavel.jimsdk.db.entity.GroupListEntity;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;

import java.util.ArrayList;
import java.util.List;

/**
 * The recipients of one group-send message (GroupSendMembersApi), or those it failed to reach
 * (GroupSendErrorMemberApi): each row names the friend or the group. Pulling down loads them again.
 */
public class GroupSendMemberActivity extends BaseActivity<ActivityGroupSendMemberBinding> {

    private String taskId;
    private String labelId;
    /**
     * Fixed for the life of the screen, so every refresh calls the same API.
     */
    private boolean isError;

    /**
     * Each row is a two-element array: index 0 holds the recipient uid and index 1 its chat type
     * as a string.
     */
    private final BaseQuickAdapter<String[], BaseViewHolder> adapter =
            new BaseQuickAdapter<String[], BaseViewHolder>(android.R.layout.simple_list_item_1) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, String[] item) {
                    holder.setText(android.R.id.text1, name(item[0], item[1]));
                }
            };

    /**
     * The ids are stored as decimal strings, so taskId 42 becomes "42", because the request
     * setters are given the String fields.
     */
    public static Intent newIntent(Context context, long taskId, long labelId, boolean isError) {
        return new Intent(context, GroupSendMemberActivity.class)
                .putExtra("taskId", String.valueOf(taskId))
                .putExtra("labelId", String.valueOf(labelId))
                .putExtra("isError", isError);
    }

    @Override
    public void initView() {
        taskId = getIntent().getStringExtra("taskId");
        labelId = getIntent().getStringExtra("labelId");
        // A missing flag defaults to false, which shows the recipients.
        isError = getIntent().getBooleanExtra("isError", false);
        setTitle(getString(isError ? R.string.chat_group_send_failed_members : R.string.chat_group_send_members));
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        loadList();
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, v -> finish());
        mBinding.srlRefresh.setOnRefreshListener(refreshLayout -> loadList());
    }

    /** The name the user knows a recipient by: the friend's or the group's, else its id. */
    private static String name(String uid, String chatType) {
        // A chat type of "1" is looked up as a group. Any other value is looked up as a friend.
        if ("1".equals(chatType)) {
            GroupListEntity group = DbManager.getInstance().getGroupListManager().getGroup(uid);
            // Falls back to the raw uid when the group is not in the local database or its name is
            // empty, so an unknown group "g1" shows as "g1".
            return group == null || TextUtils.isEmpty(group.getGroupName()) ? uid : group.getGroupName();
        }
        ContactEntity contact = DbManager.getInstance().getContactManager().getFriend(uid);
        // The same fallback applies to friends: an unknown contact, or one whose nickname or
        // remark is empty, shows its uid.
        return contact == null || TextUtils.isEmpty(contact.getNickNameOrRemark()) ? uid : contact.getNickNameOrRemark();
    }

    private void loadList() {
        String userUid = SpManager.getInstance().getUserInfo().getUserUid();
        if (isError) {
            // Failed recipients come from GroupSendErrorMemberApi and are keyed by errorUserUid.
            // Only the first 100 are requested.
            HttpEngine.request(this, new GroupSendErrorMemberApi().setUserUid(userUid).setTaskId(taskId).setLabelId(labelId)
                            .setPageNumber(1).setPageSize(100),
                    new SimpleHttpCallback<HttpData<GroupSendErrorMemberApi.Result>>(new HttpListener<>()) {
                        @Override
                        public void onSucceed(HttpData<GroupSendErrorMemberApi.Result> result) {
                            // A null body or null records gives an empty list. That list still
                            // goes to show, so the spinner stops and the old rows are cleared.
                            List<String[]> rows = new ArrayList<>();
                            if (result.getData() != null && result.getData().getRecords() != null) {
                                for (GroupSendErrorMemberApi.Result.Records r : result.getData().getRecords()) {
                                    rows.add(new String[]{r.getErrorUserUid(), String.valueOf(r.getChatType())});
                                }
                            }
                            show(rows);
                        }

                        @Override
                        public void onFail(Exception e) {
                            // On failure the previous rows stay, and only the spinner stops.
                            mBinding.srlRefresh.finishRefresh();
                            HttpExceptionHandler.handle(e);
                        }
                    });
            // Returns here so that the recipient request below is not sent as well.
            return;
        }
        HttpEngine.request(this, new GroupSendMembersApi().setUserUid(userUid).setTaskId(taskId).setLabelId(labelId)
                        .setPageNumber(1).setPageSize(100),
                new SimpleHttpCallback<HttpData<GroupSendMembersApi.Result>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<GroupSendMembersApi.Result> result) {
                        List<String[]> rows = new ArrayList<>();
                        if (result.getData() != null && result.getData().getRecords() != null) {
                            for (GroupSendMembersApi.Result.Records r : result.getData().getRecords()) {
                                rows.add(new String[]{r.getMemberUid(), String.valueOf(r.getChatType())});
                            }
                        }
                        show(rows);
                    }

                    @Override
                    public void onFail(Exception e) {
                        mBinding.srlRefresh.finishRefresh();
                        HttpExceptionHandler.handle(e);
                    }
                });
    }

    private void show(List<String[]> rows) {
        // Both success paths end here, so the spinner stops as soon as whichever request ran has
        // answered.
        mBinding.srlRefresh.finishRefresh();
        adapter.setList(rows);
    }
}
