/*
 * Shows each frequent emoji as a local drawable: convert sets iv_emoji from the bean's resource
 * id, so the rows hold no text or loaded images.
 */
package com.melvavel.im.chat.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.bean.EmojiBean;

import java.util.List;

/**
 * The row of frequent emoji above the input field.
 */
public class QuickEmojiAdapter extends BaseQuickAdapter<EmojiBean, BaseViewHolder> {
    public QuickEmojiAdapter(List<EmojiBean> data) {
        super(R.layout.item_chat_emoji, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, EmojiBean item) {
        holder.setImageResource(R.id.iv_emoji, item.resId);
    }
}
