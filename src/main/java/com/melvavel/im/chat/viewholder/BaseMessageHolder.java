package com.melvavel.im.chat.viewholder;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.utils.MessageExtUtils;
import com.melvavel.jimsdk.jetim.model.MessageModel;

/**
 * One row of the message list: avatar, sender name, content and send state. Rows of the user's
 * own messages lie on the right.
 */
public class BaseMessageHolder extends RecyclerView.ViewHolder {
    /** Tapped on a row that says the peer is no friend, to send a friend request. */
    public interface OnSendFriendApplyCallback {
        void onSendFriendApply();
    }

    public MessageModel message;
    public final ImageView avatarView;
    public final TextView nameView;
    public final TextView contentView;
    public final TextView statusView;
    private final LinearLayout rowView;

    public BaseMessageHolder(@NonNull View itemView) {
        super(itemView);
        rowView = itemView.findViewById(R.id.item_message_row);
        avatarView = itemView.findViewById(R.id.item_message_text_avatar);
        nameView = itemView.findViewById(R.id.item_message_name_tv);
        contentView = itemView.findViewById(R.id.item_message_content_tv);
        statusView = itemView.findViewById(R.id.item_message_status_tv);
    }

    public void bindMessage(MessageModel model, String name, String avatar) {
        this.message = model;
        rowView.setGravity(model.isMeSend() ? Gravity.END : Gravity.START);
        rowView.setLayoutDirection(model.isMeSend() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        nameView.setText(model.isMeSend() ? model.getSenderRealShowName() : name);
        contentView.setText(MessageExtUtils.getContentText(model, false));
        // Status 0 is on its way, 2 failed; a sent message shows no mark.
        int status = model.getMsgStatus();
        statusView.setVisibility(model.isMeSend() && (status == 0 || status == 2) ? View.VISIBLE : View.GONE);
        statusView.setText(status == 2 ? "!" : "…");
        if (avatar != null && !avatar.isEmpty()) {
            Glide.with(avatarView).load(avatar).placeholder(R.drawable.chat_avatar_default).into(avatarView);
        } else {
            avatarView.setImageResource(R.drawable.chat_avatar_default);
        }
    }
}
