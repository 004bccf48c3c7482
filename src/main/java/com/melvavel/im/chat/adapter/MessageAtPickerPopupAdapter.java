/*
 * Binds each @ picker row: the shown name goes into tv_name, and Glide loads the avatar URL into
 * iv_avatar, with or without a default image as chosen once for the whole adapter.
 */
package com.melvavel.im.chat.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.pop.MessageAtPickerPopup;

/**
 * Rows of the @ picker: avatar and shown name. With usePlaceholder, a missing avatar shows the
 * default one.
 */
public class MessageAtPickerPopupAdapter extends BaseQuickAdapter<MessageAtPickerPopup.AtPickerVO, BaseViewHolder> {
    private final boolean usePlaceholder;

    public MessageAtPickerPopupAdapter(boolean usePlaceholder) {
        super(R.layout.item_message_at_picker);
        this.usePlaceholder = usePlaceholder;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MessageAtPickerPopup.AtPickerVO item) {
        holder.setText(R.id.tv_name, item.getDisplayName());
        ImageView avatar = holder.getView(R.id.iv_avatar);
        // With the placeholder, Glide shows the default avatar while loading, and also when the
        // load fails or the avatar is null, since no error or fallback image is set.
        if (usePlaceholder) {
            Glide.with(avatar).load(item.getUserAvatar()).placeholder(R.drawable.chat_avatar_default).into(avatar);
        } else {
            Glide.with(avatar).load(item.getUserAvatar()).into(avatar);
        }
    }
}
