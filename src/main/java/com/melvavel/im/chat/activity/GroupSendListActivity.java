/*
 * Lists the current user's group-send tasks and leads on to sending, inspecting and deleting them.
 * loadList requests page 1 of 15 records and replaces the rows. It runs on creation, on each
 * pull-down, and when GroupSendActivity, started through sendLauncher, returns RESULT_OK. Tapping
 * a row opens a bottom menu whose position picks resending, the member list, the failed members,
 * or deletion. Deleting removes the row locally only after the server accepts it.
 */
package com.melvavel.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.http.HttpExceptionHandler;
import com.melvavel.base.utils.SpManager;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.api.GroupSendDeleteApi;
import com.melvavel.im.chat.api.GroupSendMessagesApi;
import com.melvavel.im.chat.databinding.ActivityGroupSendListBinding;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;

/**
 * The user's group-send messages, newest page first: each row shows the message's label and the
 * time it was sent. Pulling down loads the first page again. The header's button writes a new one;
 * a row offers to send to its label again, its recipients, those it failed to reach, and deleting it.
 */
public class GroupSendListActivity extends BaseActivity<ActivityGroupSendListBinding> {

    /**
     * An unlabeled record with totalCount 12 shows the group_send_tag string filled with "12".
     * text2 shows getSendTime as the server returns it, with no formatting.
     */
    private final BaseQuickAdapter<GroupSendMessagesApi.Result.RecordsBean, BaseViewHolder> adapter =
            new BaseQuickAdapter<GroupSendMessagesApi.Result.RecordsBean, BaseViewHolder>(android.R.layout.simple_list_item_2) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, GroupSendMessagesApi.Result.RecordsBean item) {
                    // a send without a label is named by how many it went to
                    holder.setText(android.R.id.text1, TextUtils.isEmpty(item.getLabel())
                            ? getString(R.string.group_send_tag, String.valueOf(item.getTotalCount())) : item.getLabel());
                    holder.setText(android.R.id.text2, item.getSendTime());
                }
            };

    /** A message sent from GroupSendActivity shows at the top of the list. */
    private final ActivityResultLauncher<Intent> sendLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // Registered in a field initializer, before the activity starts, which
                // registerForActivityResult requires. Any other result code, such as the
                // RESULT_CANCELED a back press gives, leaves the list as it is.
                if (result.getResultCode() == RESULT_OK) {
                    loadList();
                }
            });

    public static void start(Context context) {
        context.startActivity(new Intent(context, GroupSendListActivity.class));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.chat_group_send_list_title));
        showRightTv(true);
        setRightTvText(getString(R.string.chat_group_send_new));
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        // The first load happens here. Coming back from other screens does not reload the list,
        // except through the sendLauncher result.
        loadList();
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, v -> finish());
        // A null record makes a new send. Its result comes back through sendLauncher.
        click(mTvRightSubTitle, v -> sendLauncher.launch(sendIntent(null)));
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> loadList());
        adapter.setOnItemClickListener((a, view, position) -> showActions(adapter.getItem(position)));
    }

    /** GroupSendActivity for a new label (null) or the record's label. */
    private Intent sendIntent(GroupSendMessagesApi.Result.RecordsBean record) {
        return GroupSendActivity.newIntent(this, record);
    }

    private void showActions(GroupSendMessagesApi.Result.RecordsBean record) {
        // The title is empty, and -1 as the checked position means no item is marked checked.
        new XPopup.Builder(this)
                .asBottomList("", getResources().getStringArray(R.array.chat_group_send_record_menu), null, -1,
                        (position, text) -> {
                            // The order of chat_group_send_record_menu must match these positions:
                            // 0 resends, 1 shows members, 2 shows failed members, and any other
                            // position deletes.
                            if (position == 0) {
                                sendLauncher.launch(sendIntent(record));
                            } else if (position == 1 || position == 2) {
                                // Both lists use the same screen. Position 2 sets isError, so
                                // position 1 shows the recipients and position 2 those the send
                                // did not reach.
                                startActivity(GroupSendMemberActivity.newIntent(this, record.getId(), record.getLabelId(), position == 2));
                            } else {
                                delete(record);
                            }
                        })
                .show();
    }

    private void delete(GroupSendMessagesApi.Result.RecordsBean record) {
        // The task id is sent as a string of the record's numeric id.
        HttpEngine.request(this, new GroupSendDeleteApi().setTaskId(String.valueOf(record.getId()))
                        .setUserUid(SpManager.getInstance().getUserInfo().getUserUid()),
                new SimpleHttpCallback<HttpData<Object>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        // Removes the tapped record by object, without reloading the page.
                        adapter.remove(record);
                    }

                    @Override
                    public void onFail(Exception e) {
                        HttpExceptionHandler.handle(e);
                    }
                });
    }

    private void loadList() {
        // Always page 1 of 15. Older records are not fetched anywhere in this screen.
        HttpEngine.request(this, new GroupSendMessagesApi().setUserUid(SpManager.getInstance().getUserInfo().getUserUid())
                        .setPageNumber(1).setPageSize(15),
                new SimpleHttpCallback<HttpData<GroupSendMessagesApi.Result>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<GroupSendMessagesApi.Result> result) {
                        // The spinner stops on success and on failure alike.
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
