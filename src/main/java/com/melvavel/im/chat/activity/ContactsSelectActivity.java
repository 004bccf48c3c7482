/*
 * Builds one flat list of targets, friends from the local contact store followed by groups taken
 * from group conversations, and lets the user toggle them. The SelectAdapter rows flip the
 * selected flag held in each SecondNode of targets, and getSelected reads those flags back for
 * confirm. confirm splits by action: a recommendation goes to RecommendFriendApi, and a forward
 * first loads the MsgBeans for msgFpList from the local message store, then calls sendForward.
 * Both paths show a confirm popup first and finish with RESULT_OK only when the send succeeds;
 * otherwise the screen stays open with a toast.
 */
package com.melvavel.im.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.api.RecommendFriendApi;
import com.melvavel.im.chat.databinding.ItemContactsSelectBinding;
import com.melvavel.im.chat.pop.MessageForwardConfirmPopup;
import com.melvavel.im.chat.pop.RecommendFriendConfirmPopup;
import com.melvavel.im.chat.utils.UserInfoUtil;
import com.melvavel.imsdk.contact.bean.SecondNode;
import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.db.entity.ContactEntity;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.task.SendForwardTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the friends and groups that messages are forwarded to (action 275: extras chatId, msgFp or
 * msgFpList, isGroupMsg, isMergeMsg, isFileHelper) or that a friend is recommended to (action
 * 276: recommendId, recommendName). The pick is confirmed in a popup; a forward that went out
 * ends the screen with RESULT_OK.
 */
public class ContactsSelectActivity extends AppCompatActivity {
    /**
     * The action extra chooses between the two flows, and a missing extra means forward.
     */
    public static final int ACTION_FORWARD = 275;
    public static final int ACTION_RECOMMEND = 276;

    public int action;
    public String chatId;
    /**
     * Message keys to forward, looked up together with chatId in confirm. If it is empty, confirm
     * does nothing for a forward.
     */
    public ArrayList<String> msgFpList = new ArrayList<>();
    /**
     * Passed to the multi-message popup and, inverted, to sendForward.
     */
    public boolean isMergeMsg;
    /** Friends first, then groups; the first of each kind carries its section title. */
    public final List<SecondNode> targets = new ArrayList<>();
    public SelectAdapter adapter;
    private TextView sendView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts_select);
        action = getIntent().getIntExtra("action", ACTION_FORWARD);
        chatId = getIntent().getStringExtra("chatId");
        isMergeMsg = getIntent().getBooleanExtra("isMergeMsg", false);
        ArrayList<String> list = getIntent().getStringArrayListExtra("msgFpList");
        // msgFpList wins over msgFp: when both extras are present, the single key is ignored.
        if (list != null) {
            msgFpList.addAll(list);
        } else if (getIntent().getStringExtra("msgFp") != null) {
            msgFpList.add(getIntent().getStringExtra("msgFp"));
        }
        ((TextView) findViewById(R.id.tv_select_title)).setText(getString(action == ACTION_RECOMMEND
                ? R.string.chat_select_recommend_title : R.string.chat_select_forward_title));
        findViewById(R.id.header_left_back_iv).setOnClickListener(v -> finish());
        sendView = findViewById(R.id.tv_select_send);
        sendView.setOnClickListener(v -> confirm());
        // targets is filled before the adapter is created and nothing adds to it later, so loading
        // never needs a data-changed call on the adapter.
        loadTargets();
        RecyclerView rv = findViewById(R.id.rv_select);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectAdapter();
        rv.setAdapter(adapter);
    }

    /** Friends (not the file helper, nor the recommended friend himself) and the groups chatted in. */
    public void loadTargets() {
        String recommendId = getIntent().getStringExtra("recommendId");
        for (ContactEntity contact : DbManager.getInstance().getContactManager().getFriendPages()) {
            if (TextUtils.equals(contact.getFriendUserUID(), recommendId)) {
                continue;
            }
            SecondNode node = new SecondNode(contact.getNickNameOrRemark());
            node.setFriendUserUID(contact.getFriendUserUID());
            node.setNickname(contact.getNickNameOrRemark());
            node.setAvatar(contact.getAvatar());
            node.setRoleName(contact.getRoleName());
            // Type 0 marks a friend and type 1 a group. The section titles, the role-name text and
            // the group flag sent in forward and recommend all branch on this value.
            node.setType(0);
            targets.add(node);
        }
        for (ConversationEntity conversation : OIM.getInstance().imCore.getDbManager().getConversationSql().getAllConversations()) {
            // Only conversations of dialog type 1 become group targets. The others are skipped
            // because friends come from the contact store.
            if (conversation.getDialogType() != 1) {
                continue;
            }
            GroupEntity group = OIM.getInstance().getGroupInfoManager().getGroupInfo(conversation.getPeerUid());
            // When getGroupInfo returns null, the name falls back to the peer id and the avatar to
            // the conversation's own avatar.
            SecondNode node = new SecondNode(group != null ? group.getGroupName() : conversation.getPeerUid());
            node.setGroupId(conversation.getPeerUid());
            node.setGroupName(group != null ? group.getGroupName() : conversation.getPeerUid());
            // The nickname is set too, because the adapter shows getNickname for every row, friend
            // or group.
            node.setNickname(node.getGroupName());
            node.setGroupAvatar(group != null ? group.getGroupAvatar() : conversation.getAvatar());
            node.setType(1);
            targets.add(node);
        }
    }

    /**
     * Scans all targets on each call, in list order, so friends come before groups in the result.
     */
    public List<SecondNode> getSelected() {
        List<SecondNode> selected = new ArrayList<>();
        for (SecondNode node : targets) {
            if (node.isSelected()) {
                selected.add(node);
            }
        }
        return selected;
    }

    public void confirm() {
        List<SecondNode> selected = getSelected();
        // A tap on send with nothing ticked does nothing.
        if (selected.isEmpty()) {
            return;
        }
        if (action == ACTION_RECOMMEND) {
            RecommendFriendConfirmPopup popup = new RecommendFriendConfirmPopup(this,
                    getIntent().getStringExtra("recommendName"), selected);
            // The popup's confirm uses the selected list captured here, so ticks changed after the
            // popup opens are not sent; the same holds for the forward popup below.
            popup.setOnConfirmClickListener(() -> recommend(selected));
            new XPopup.Builder(this).hasNavigationBar(false).asCustom(popup).show();
            return;
        }
        List<MsgBean> messages = new ArrayList<>();
        for (String fp : msgFpList) {
            // Keys whose message is not in the local store are skipped. A forward of three keys
            // with one missing shows the popup for two.
            MsgBean bean = OIM.getInstance().imCore.getDbManager().getMessageSql().getMessageBySeq(chatId, fp);
            if (bean != null) {
                messages.add(bean);
            }
        }
        if (messages.isEmpty()) {
            return;
        }
        // Exactly one message gets a popup previewing that message. Two or more get a popup with
        // only their count and the merge flag.
        MessageForwardConfirmPopup popup = messages.size() == 1
                ? new MessageForwardConfirmPopup(this, OIMMsgBeanConverterUtils.toMessageModel(messages.get(0)), selected)
                : new MessageForwardConfirmPopup(this, messages.size(), isMergeMsg, selected);
        popup.setOnConfirmClickListener(() -> forward(messages, selected));
        new XPopup.Builder(this).hasNavigationBar(false).asCustom(popup).show();
    }

    /** Sends the messages to every target, one by one or merged into one chat history message. */
    public void forward(List<MsgBean> messages, List<SecondNode> selected) {
        ArrayList<SendForwardTask.ForwardInfo> infos = new ArrayList<>();
        for (SecondNode node : selected) {
            // One ForwardInfo per target, flagged as a group when the node's type is 1.
            infos.add(new SendForwardTask.ForwardInfo(node.getPeerUid(), node.getType() == 1));
        }
        // The messages are copied into a fresh ArrayList, and the flag passed is the inverse of
        // isMergeMsg. The history title string goes along with them.
        OIM.getInstance().getMessageManager().sendForward(new ArrayList<>(messages), infos, !isMergeMsg,
                getString(R.string.chat_forward_history_title), (isSuccess, errCode, errMsg) -> runOnUiThread(() -> {
                    if (isSuccess) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtil.showUpperToast(getString(R.string.common_operate_fail));
                    }
                }));
    }

    public void recommend(List<SecondNode> selected) {
        List<RecommendFriendApi.Request> receivers = new ArrayList<>();
        for (SecondNode node : selected) {
            receivers.add(new RecommendFriendApi.Request(node.getPeerUid(), node.getType() == 1));
        }
        // The request carries the user's own id, the recommended friend's id from the intent, and
        // one receiver entry per selected target.
        HttpEngine.request(this, new RecommendFriendApi().setUserUid(UserInfoUtil.getUserId())
                        .setFriendUserId(getIntent().getStringExtra("recommendId")).setReceiveUsers(receivers),
                new SimpleHttpCallback<HttpData<Object>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        // super.onFail runs first. The toast then shows the exception's message,
                        // or the generic failure text when the message is empty.
                        super.onFail(e);
                        ToastUtil.showUpperToast(TextUtils.isEmpty(e.getMessage()) ? getString(R.string.common_operate_fail) : e.getMessage());
                    }
                });
    }

    /** One row per target: a check mark, the avatar and the name, under a section title. */
    public class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.Holder> {
        public class Holder extends RecyclerView.ViewHolder {
            final ItemContactsSelectBinding binding;

            Holder(ItemContactsSelectBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull android.view.ViewGroup parent, int viewType) {
            return new Holder(ItemContactsSelectBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            SecondNode node = targets.get(position);
            // A row shows the section title when it starts the list or its type differs from the
            // row above. With targets [friend, friend, group], rows 0 and 2 show titles and row 1
            // hides its title.
            boolean first = position == 0 || targets.get(position - 1).getType() != node.getType();
            holder.binding.tvTitle.setVisibility(first ? View.VISIBLE : View.GONE);
            holder.binding.tvTitle.setText(node.getType() == 1 ? R.string.chat_select_groups : R.string.chat_select_friends);
            holder.binding.itemContactsSelectNicknameTv.setText(node.getNickname());
            // Group rows and friends without a role name get an empty role text, which also clears
            // text left over from a recycled row.
            holder.binding.tvRoleName.setText(node.getType() == 1 || TextUtils.isEmpty(node.getRoleName()) ? "" : node.getRoleName());
            holder.binding.checkBox.setText(node.isSelected() ? "✓" : "");
            // The check mark is drawn with text and a colour: blue with a tick when selected, grey
            // and blank when not.
            holder.binding.checkBox.setBackgroundColor(node.isSelected() ? 0xFF1E88E5 : 0xFFE0E0E0);
            Glide.with(holder.binding.itemContactsSelectAvatar).load(node.getAvatar())
                    .placeholder(R.drawable.chat_avatar_default).into(holder.binding.itemContactsSelectAvatar);
            holder.itemView.setOnClickListener(v -> {
                node.setSelected(!node.isSelected());
                // The holder's current binding position is used rather than the position captured
                // at bind time.
                notifyItemChanged(holder.getBindingAdapterPosition());
                // The send button is enabled only while at least one target is ticked. Every tap
                // rescans all targets to decide this.
                sendView.setEnabled(!getSelected().isEmpty());
            });
        }

        @Override
        public int getItemCount() {
            return targets.size();
        }
    }
}
