/*
 * Shows one group notice fetched from the server, and lets owners and managers edit or delete it.
 * initView reads the group, notice and role from the Intent that start builds, sets the edit and
 * delete buttons from the role, and sends a read mark. onResume then fetches the notice and keeps
 * it in the notice field. The edit button needs that field and does nothing until a fetch has
 * returned data. Delete closes the screen only after the server accepts it.
 */
package com.melvavel.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.http.HttpExceptionHandler;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.api.GroupNoticeDeleteApi;
import com.melvavel.im.chat.api.GroupNoticeGetInfoApi;
import com.melvavel.im.chat.api.GroupNoticeReadApi;
import com.melvavel.im.chat.databinding.ActivityGroupNoticeDetailsBinding;
import com.melvavel.im.chat.utils.UserInfoUtil;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.owen.im.internal.connect.db.model.GroupEntity;

/**
 * One group notice: its text, who wrote it when, whether it is on top; opening it marks it read. The
 * owner and managers (groupRole 2 and 1) can change it and delete it.
 */
public class GroupNoticeDetailsActivity extends BaseActivity<ActivityGroupNoticeDetailsBinding> {

    private String groupId;
    private String noticeId;
    private int groupRole;
    /**
     * The last notice fetched in onResume. It stays null until a fetch returns data, and the edit
     * button does nothing while it is null.
     */
    private GroupEntity.GroupNoticeDTO notice;

    /**
     * The three extra keys must match the ones initView reads. A caller that leaves out groupRole
     * is read as role 0, which hides editing.
     */
    public static void start(Context context, String groupId, String noticeId, int groupRole) {
        context.startActivity(new Intent(context, GroupNoticeDetailsActivity.class)
                .putExtra("groupId", groupId).putExtra("noticeId", noticeId).putExtra("groupRole", groupRole));
    }

    @Override
    public void initView() {
        groupId = getIntent().getStringExtra("groupId");
        noticeId = getIntent().getStringExtra("noticeId");
        // The default of 0 treats a caller that passes no role as a plain member, so the edit and
        // delete buttons stay hidden.
        groupRole = getIntent().getIntExtra("groupRole", 0);
        setTitle(getString(R.string.chat_group_notice_title));
        // Any role of 1 or more shows both buttons: a role of 2 gives VISIBLE and a role of 0
        // gives GONE.
        int manage = groupRole >= 1 ? View.VISIBLE : View.GONE;
        mBinding.tvGroupNoticeDetailsEdit.setVisibility(manage);
        mBinding.tvGroupNoticeDetailsDelete.setVisibility(manage);
        mBinding.tvGroupNoticeDetailsEdit.setText(R.string.chat_group_notice_edit);
        mBinding.tvGroupNoticeDetailsDelete.setText(R.string.chat_group_notice_delete);
        // Marks the notice read for the current user each time initView runs. No result of this
        // request is handled here.
        HttpEngine.request(this, new GroupNoticeReadApi().setGroupId(groupId).setNoticeId(noticeId).setUserUid(UserInfoUtil.getUserId()),
                new SimpleHttpCallback<HttpData<Object>>(null));
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, v -> finish());
        click(mBinding.tvGroupNoticeDetailsEdit, v -> {
            // Guards against a tap that comes before the first fetch returns. The edit screen is
            // given the content that was fetched.
            if (notice != null) {
                startActivity(GroupNoticeActivity.newIntent(this, groupId, noticeId, notice.getContent()));
            }
        });
        // The delete request is sent at once, with no confirmation. If the request fails, the
        // screen stays open.
        click(mBinding.tvGroupNoticeDetailsDelete, v -> HttpEngine.request(this,
                new GroupNoticeDeleteApi().setGroupId(groupId).setNoticeId(noticeId).setUserUid(UserInfoUtil.getUserId()),
                new SimpleHttpCallback<HttpData<Object>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        // Closing returns to the caller. GroupNoticeListActivity reloads in its
                        // onResume, so the deleted notice drops out of that list.
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        HttpExceptionHandler.handle(e);
                    }
                }));
    }

    /** Loaded on each return, so that a change shows. */
    @Override
    public void onResume() {
        super.onResume();
        HttpEngine.request(this, new GroupNoticeGetInfoApi().setGroupId(groupId).setNoticeId(noticeId).setUserUid(UserInfoUtil.getUserId()),
                new SimpleHttpCallback<HttpData<GroupEntity.GroupNoticeDTO>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<GroupEntity.GroupNoticeDTO> result) {
                        // The result is stored even when it is null, so a lookup that finds
                        // nothing also makes the edit button do nothing. The views keep their old
                        // text in that case.
                        notice = result.getData();
                        if (notice == null) {
                            return;
                        }
                        mBinding.tvGroupNoticeDetailsContent.setText(notice.getContent());
                        mBinding.tvGroupNoticeDetailsName.setText(notice.getNoticeCreateNickName());
                        // getCreateTime is read as epoch milliseconds and formatted with the
                        // TimeUtils default pattern.
                        mBinding.tvGroupNoticeDetailsTime.setText(TimeUtils.millis2String(notice.getCreateTime()));
                        mBinding.tvGroupNoticeDetailsTop.setText(R.string.chat_group_notice_top);
                        // Only a topStatus of 1 counts as on top. The label and its separate view
                        // are shown or hidden together.
                        int top = notice.getTopStatus() == 1 ? View.VISIBLE : View.GONE;
                        mBinding.tvGroupNoticeDetailsTop.setVisibility(top);
                        mBinding.viewGroupNoticeDetailsTop.setVisibility(top);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // On failure, any notice already shown stays on screen.
                        HttpExceptionHandler.handle(e);
                    }
                });
    }
}
