package com.melvavel.im.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvavel.im.chat.R;
import com.melvavel.im.chat.viewholder.BaseMessageHolder;
import com.melvavel.jimsdk.jetim.model.MessageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The message list of a chat, oldest first. Rows of the peer show the chat's name and avatar.
 */
public class ChatListExtAdapter extends RecyclerView.Adapter<BaseMessageHolder> {
    public interface OnItemLongClickListener {
        void onItemLongClick(BaseMessageHolder holder, MessageModel model);
    }

    private final List<MessageModel> data = new ArrayList<>();
    private String chatName;
    private String chatAvatar;
    private boolean disabled;
    private boolean fileHelperMode;
    private BaseMessageHolder.OnSendFriendApplyCallback sendFriendApplyCallback;
    private OnItemLongClickListener longClickListener;

    public List<MessageModel> getData() {
        return data;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public void setChatAvatar(String chatAvatar) {
        this.chatAvatar = chatAvatar;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setFileHelperMode(boolean fileHelperMode) {
        this.fileHelperMode = fileHelperMode;
    }

    public void setOnSendFriendApplyCallback(BaseMessageHolder.OnSendFriendApplyCallback callback) {
        this.sendFriendApplyCallback = callback;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }

    @NonNull
    @Override
    public BaseMessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_message, parent, false);
        return new BaseMessageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseMessageHolder holder, int position) {
        MessageModel model = data.get(position);
        // In the file helper every row is the user's own; a disabled peer keeps only his name.
        String name = fileHelperMode || model.isMeSend() ? model.getSenderRealShowName() : chatName;
        holder.bindMessage(model, name, model.isMeSend() || disabled ? null : chatAvatar);
        holder.itemView.setOnLongClickListener(v -> {
            if (longClickListener != null) {
                longClickListener.onItemLongClick(holder, model);
            }
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
