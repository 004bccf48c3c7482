/*
 * Lists the notices of one group and leads on to writing or opening them. The role from the Intent
 * decides in initView whether the header button is shown, and in onEvent whether it gets a click
 * handler, so the two tests must agree. loadList fetches the first page of up to 50 notices and
 * replaces the adapter's rows. It runs on every resume and on each pull-to-refresh. Tapping a row
 * passes the notice id and the same role to GroupNoticeDetailsActivity.
 */
package com.melvavel.im.chat.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.http.HttpExceptionHandler;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.api.GroupNoticeGetListApi;
import com.melvavel.im.chat.databinding.ActivityGroupNoticeListBinding;
import com.melvavel.im.chat.utils.UserInfoUtil;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.owen.im.internal.connect.db.model.GroupEntity;

/**
 * A group's notices, the one on top first: each row shows the text and who wrote it when. The owner
 * and managers (groupRole 2 and 1) get the header's button to write one; a row opens the notice.
 */
public class GroupNoticeListActivity extends BaseActivity<ActivityGroupNoticeListBinding> {

    private String groupId;
    private int groupRole;

    /**
     * Each row uses the platform two-line layout. text1 holds the content, and text2 holds the
     * author's nickname and the formatted creation time. For a notice with topStatus 1, text1 is
     * the top string, then a space, then the content.
     */
    private final BaseQuickAdapter<GroupEntity.GroupNoticeDTO, BaseViewHolder> adapter =
            new BaseQuickAdapter<GroupEntity.GroupNoticeDTO, BaseViewHolder>(android.R.layout.simple_list_item_2) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, GroupEntity.GroupNoticeDTO item) {
                    holder.setText(android.R.id.text1, (item.getTopStatus() == 1 ? getString(R.string.chat_group_notice_top) + " " : "")
                            + item.getContent());
                    holder.setText(android.R.id.text2, item.getNoticeCreateNickName() + " " + TimeUtils.millis2String(item.getCreateTime()));
                }
            };

    /**
     * A missing groupRole is read as 0, which hides the write button.
     */
    public static void start(Context context, String groupId, int groupRole) {
        context.startActivity(new Intent(context, GroupNoticeListActivity.class)
                .putExtra("groupId", groupId).putExtra("groupRole", groupRole));
    }

    @Override
    public void initView() {
        groupId = getIntent().getStringExtra("groupId");
        groupRole = getIntent().getIntExtra("groupRole", 0);
        setTitle(getString(R.string.chat_group_notice_title));
        // This is the same role test as in onEvent. A role of 0 leaves the header button both
        // hidden and without a click handler.
        if (groupRole >= 1) {
            showRightTv(true);
            setRightTvText(getString(R.string.chat_group_notice_new));
        }
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, v -> finish());
        if (groupRole >= 1) {
            // Passes null for the notice id and the content, where the details screen passes the
            // notice's own values.
            click(mTvRightSubTitle, v -> startActivity(GroupNoticeActivity.newIntent(this, groupId, null, null)));
        }
        mBinding.srlRefresh.setOnRefreshListener(refreshLayout -> loadList());
        // The row's notice id and this screen's role are passed on, so the details screen offers
        // editing to the same users.
        adapter.setOnItemClickListener((a, view, position) ->
                GroupNoticeDetailsActivity.start(this, groupId, adapter.getItem(position).getNoticeId(), groupRole));
    }

    /** Loaded on each return, so that a notice written, changed or deleted shows. */
    @Override
    public void onResume() {
        super.onResume();
        loadList();
    }

    private void loadList() {
        // Only the first page of 50 is requested, so records beyond it are not shown.
        HttpEngine.request(this, new GroupNoticeGetListApi().setGroupId(groupId).setUserUid(UserInfoUtil.getUserId())
                        .setPageNumber(1).setPageSize(50),
                new SimpleHttpCallback<HttpData<GroupNoticeGetListApi.GroupNoticeListResult>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<GroupNoticeGetListApi.GroupNoticeListResult> result) {
                        // The refresh spinner is stopped on success and on failure, so a failed
                        // pull does not keep spinning.
                        mBinding.srlRefresh.finishRefresh();
                        // A null data body leaves the current rows as they are. Otherwise the
                        // records list is passed to setList as returned.
                        if (result.getData() != null) {
                            adapter.setList(result.getData().getRecords());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        mBinding.srlRefresh.finishRefresh();
                        HttpExceptionHandler.handle(e);
                    }
                });
    }
}
