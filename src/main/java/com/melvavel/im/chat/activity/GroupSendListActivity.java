package com.melvavel.im.chat.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.http.HttpExceptionHandler;
import com.melvavel.base.utils.SpManager;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.api.GroupSendMessagesApi;
import com.melvavel.im.chat.databinding.ActivityGroupSendListBinding;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;

/**
 * The user's group-send messages, newest page first: each row shows the message's label and the
 * time it was sent. Pulling down loads the first page again.
 */
public class GroupSendListActivity extends BaseActivity<ActivityGroupSendListBinding> {

    private final BaseQuickAdapter<GroupSendMessagesApi.Result.RecordsBean, BaseViewHolder> adapter =
            new BaseQuickAdapter<GroupSendMessagesApi.Result.RecordsBean, BaseViewHolder>(android.R.layout.simple_list_item_2) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, GroupSendMessagesApi.Result.RecordsBean item) {
                    holder.setText(android.R.id.text1, item.getLabel());
                    holder.setText(android.R.id.text2, item.getSendTime());
                }
            };

    public static void start(Context context) {
        context.startActivity(new Intent(context, GroupSendListActivity.class));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.chat_group_send_list_title));
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        loadList();
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, v -> finish());
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> loadList());
    }

    private void loadList() {
        HttpEngine.request(this, new GroupSendMessagesApi().setUserUid(SpManager.getInstance().getUserInfo().getUserUid())
                        .setPageNumber(1).setPageSize(15),
                new SimpleHttpCallback<HttpData<GroupSendMessagesApi.Result>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<GroupSendMessagesApi.Result> result) {
                        mBinding.refreshLayout.finishRefresh();
                        if (result.getData() != null) {
                            adapter.setList(result.getData().getRecords());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        mBinding.refreshLayout.finishRefresh();
                        HttpExceptionHandler.handle(e);
                    }
                });
    }
}
