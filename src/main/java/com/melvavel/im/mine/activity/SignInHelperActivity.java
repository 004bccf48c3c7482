/*
 * Shows one conversation's message history as a list in which tapping any item opens the check-in
 * screen. initAdapter reads the conversation id from the "id" extra, so it must run before the
 * history callback is registered and the first load starts. History arrives asynchronously through
 * historyCallback, which is registered with OIMCenter under that id. The first load replaces the
 * list, and pull-to-refresh prepends older pages, anchored on the earliest message shown. The
 * messages list backs the adapter, and loadHistory passes its size as the number already loaded,
 * together with the server total.
 */
package com.melvavel.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.im.chat.databinding.ActivityGroupSendListBinding;
import com.melvavel.im.mine.R;
import com.melvavel.im.mine.adapter.AcSignInHelperRvAdapter;
import com.melvavel.jimsdk.jetim.model.MessageModel;
import com.melvavel.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.owen.im.OIM;
import com.owen.im.OIMCenter;
import com.owen.im.callback.interfaces.HistoryMessageCallback;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.task.GetChatHistoryMessageTask;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SignInHelperActivity extends BaseActivity<ActivityGroupSendListBinding> {

    public AcSignInHelperRvAdapter adapter;

    /**
     * Handed to the adapter in initAdapter and read by loadHistory and the callback. It is a
     * copy-on-write list, so reading it while it is being modified does not throw.
     */
    public final List<MessageModel> messages = new CopyOnWriteArrayList<>();
    public String conversationId;
    /**
     * Stays 0 until the server reports a positive total, and is passed with every history request.
     */
    public int totalCount = 0;

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.refreshLayout);
        setTitle(getString(R.string.mine_ac_sign_in_helper_title));

        // Sets conversationId, so it has to come before the register call and the first load
        // below.
        initAdapter();

        OIMCenter.getInstance().registerHistoryCallback(conversationId, historyCallback);
        loadHistory(true, null);

        // If no local conversation entity exists, the read marking is skipped.
        ConversationEntity conversation = OIM.getInstance().getConversationManager().getConversationEntity(conversationId);
        if (conversation != null) {
            OIM.getInstance().getConversationManager().setReadTag(conversation, 0, true);
        }
    }

    @Override
    public void onEvent() {
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public void onDestroy() {
        // Only this screen's own callback: another one opened for the same conversation keeps its own.
        if (OIMCenter.getInstance().getHistoryCallback(conversationId) == historyCallback) {
            OIMCenter.getInstance().removeHistoryCallback(conversationId);
        }
        super.onDestroy();
    }

    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SignInActivity.start(this);
    }

    public final void onRefresh(RefreshLayout refreshLayout) {
        // With nothing loaded there is no anchor, so the load is requested without one.
        if (messages.isEmpty()) {
            loadHistory(false, null);
        } else {
            loadHistory(false, adapter.getFirstMessage());
        }
    }

    private void initAdapter() {
        conversationId = getIntent().getStringExtra("id");
        adapter = new AcSignInHelperRvAdapter(messages);
        mBinding.rv.setAdapter(adapter);
    }

    public static void start(Context context, String conversationId) {
        Intent intent = new Intent(context, SignInHelperActivity.class);
        intent.putExtra("id", conversationId);
        context.startActivity(intent);
    }

    public HistoryMessageCallback historyCallback = new HistoryMessageCallback() {

        @Override
        public void onLoadComplete() {
        }

        @Override
        public void onServerHistoryLoaded(List<MsgBean> messages, int total) {
            // Only a positive total replaces the stored one, so a reply of 0 keeps the last known
            // count.
            if (total > 0) {
                totalCount = total;
            }
        }

        @Override
        public void onHistoryLoaded(List<MsgBean> messages, boolean isFirstLoad) {
            // The parameter named messages shadows the field, which is why the field is reached
            // below as SignInHelperActivity.this.messages.
            List<MessageModel> models = OIMMsgBeanConverterUtils.toMessageModels(messages);
            // Stops the pull-to-refresh spinner after both first and later loads.
            mBinding.refreshLayout.finishRefresh();

            if (isFirstLoad) {
                adapter.setList(models);
                // Scrolls to the last item, using the size of the list after setList.
                mBinding.rv.scrollToPosition(SignInHelperActivity.this.messages.size() - 1);
            } else {
                // Older messages are inserted at index 0, above the ones already shown.
                adapter.addData(0, models);
            }
        }
    };

    public void loadHistory(boolean isFirstLoad, MessageModel messageModel) {
        GetChatHistoryMessageTask.MsgInfoBean msgData = null;
        if (messageModel != null) {
            msgData = new GetChatHistoryMessageTask.MsgInfoBean();
            msgData.setMessageId(messageModel.getsMsgId());
            msgData.setLocalSendTime(messageModel.getMsgTime());
            int msgStatus = messageModel.getMsgStatus();
            // Maps the message status to the request's message type: status 1 gives 1, 2 gives 2,
            // 3 gives -1, and any other status gives 0.
            msgData.setMessageType(msgStatus == 1 ? 1 : msgStatus == 2 ? 2 : msgStatus == 3 ? -1 : 0);
        }
        OIM.getInstance().getMessageManager().getChatHistoryMessage(conversationId, isFirstLoad, false, msgData, messages.size(), totalCount);
    }
}
