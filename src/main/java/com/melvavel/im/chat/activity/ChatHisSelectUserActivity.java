/*
 * Lists the possible senders of a chat's history, lets the user tick any of them, and hands the
 * ticked ones back. initView reads the intent, seeds the ticks from ChatHisTransfer and fills the
 * adapter: from the server for a group, or from local data for a single chat. onEvent wires the
 * toggling and the confirm button. selectedIds is the state that the row binding, the toggle and
 * the confirm all share, so a row shows ticked exactly when its user id is in it.
 */
package com.melvavel.im.chat.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.http.api.UserInfoApi;
import com.melvavel.base.utils.LiveDataBus;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.databinding.ActivityChatHisSelectUserBinding;
import com.melvavel.im.chat.utils.ChatHisTransfer;
import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.db.entity.ContactEntity;
import com.owen.im.OIM;
import com.owen.im.callback.interfaces.GroupGetMemberListener;
import com.owen.im.internal.connect.db.model.GroupMember;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Picks the senders a chat history is filtered by: the group's members, or the user and the peer
 * of a single chat. The users already chosen come ticked (ChatHisTransfer); the chosen ones go back
 * through ChatHisTransfer and the "chatHisFileSelectUser" event (hisType 2, the file history).
 */
public class ChatHisSelectUserActivity extends BaseActivity<ActivityChatHisSelectUserBinding> {

    public String chatId;
    public boolean isGroup;
    public int hisType;
    /**
     * Ids of the ticked users. It may hold seeded ids that match no row; onConfirmClick drops
     * those.
     */
    public final Set<String> selectedIds = new HashSet<>();
    public final BaseQuickAdapter<ChatHisTransfer.ResultModel, BaseViewHolder> adapter =
            new BaseQuickAdapter<ChatHisTransfer.ResultModel, BaseViewHolder>(R.layout.item_chat_his_select_user) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, ChatHisTransfer.ResultModel item) {
                    holder.setText(R.id.tv_name, item.getName());
                    ((CheckBox) holder.getView(R.id.cb_selected)).setChecked(selectedIds.contains(item.getUserId()));
                }
            };

    @Override
    public void initView() {
        chatId = getIntent().getStringExtra("chatId");
        isGroup = getIntent().getBooleanExtra("isGroup", false);
        // Without the extra, hisType defaults to 2. It is only used as the event's value on
        // confirm.
        hisType = getIntent().getIntExtra("hisType", 2);
        setTitle(getString(R.string.chat_his_select_user_title));
        selectedIds.addAll(ChatHisTransfer.getInstance().getSelectedUserIds());
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        if (isGroup) {
            // The member list arrives in a callback, and the rows stay empty until it does. On
            // failure they stay empty and a toast shows instead.
            OIM.getInstance().getGroupMemberManager().fetchAllMembers(chatId, new GroupGetMemberListener() {
                @Override
                public void onSuccess(List<GroupMember> groupMembers) {
                    List<ChatHisTransfer.ResultModel> users = new ArrayList<>();
                    for (GroupMember member : groupMembers) {
                        users.add(new ChatHisTransfer.ResultModel(member.getUserUid(), member.getRealShowName(),
                                member.getUserAvatar()));
                    }
                    // The adapter is only touched on the UI thread, hence the post from the
                    // callback.
                    runOnUiThread(() -> adapter.setList(users));
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    runOnUiThread(() -> ToastUtil.showUpperToast(TextUtils.isEmpty(errorMsg)
                            ? getString(R.string.common_operate_fail) : errorMsg));
                }
            });
        } else {
            List<ChatHisTransfer.ResultModel> users = new ArrayList<>();
            UserInfoApi.UserInfo self = SpManager.getInstance().getUserInfo();
            users.add(new ChatHisTransfer.ResultModel(self.getUserUid(), self.getNickname(), self.getAvatar()));
            ContactEntity peer = DbManager.getInstance().getContactManager().getFriend(chatId);
            // A peer who is not in the local friend list still gets a row, with chatId as both id
            // and name and an empty avatar.
            users.add(peer == null ? new ChatHisTransfer.ResultModel(chatId, chatId, "")
                    : new ChatHisTransfer.ResultModel(chatId, peer.getNickNameOrRemark(), peer.getAvatar()));
            adapter.setList(users);
        }
    }

    @Override
    public void onEvent() {
        adapter.setOnItemClickListener((a, view, position) -> {
            String id = adapter.getItem(position).getUserId();
            // Set.remove returns false when the id was absent, so one call both unticks and
            // detects the untick case: tapping an unticked user adds him, and tapping again
            // removes him.
            if (!selectedIds.remove(id)) {
                selectedIds.add(id);
            }
            adapter.notifyItemChanged(position);
        });
        click(mBinding.btConfirm, this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        List<ChatHisTransfer.ResultModel> results = new ArrayList<>();
        // Walking the adapter data rather than selectedIds keeps the results in row order and
        // drops ids with no row. With rows [self, peer] and only the peer ticked, results holds
        // just the peer.
        for (ChatHisTransfer.ResultModel user : adapter.getData()) {
            if (selectedIds.contains(user.getUserId())) {
                results.add(user);
            }
        }
        ChatHisTransfer.getInstance().setSelectedResults(results);
        // Results are stored before the event fires, so an observer reacting to the event finds
        // them already in ChatHisTransfer.
        LiveDataBus.getInstance().with("chatHisFileSelectUser").setValue(hisType);
        finish();
    }
}
