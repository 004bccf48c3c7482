package com.melvavel.im.chat.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvavel.im.chat.R;

import java.util.List;

/**
 * Rows of the links settings popup: the link's name with its edit and delete buttons.
 */
public class ChatLinksSettingPopRvAdapter extends BaseQuickAdapter<ChatLinkRvAdapter.ChatLinkVO, BaseViewHolder> {

    public ChatLinksSettingPopRvAdapter(List<ChatLinkRvAdapter.ChatLinkVO> list) {
        super(R.layout.item_chat_links_setting, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ChatLinkRvAdapter.ChatLinkVO item) {
        holder.setText(R.id.tv_name, item.getLink() == null ? "" : item.getLink().getTagName());
    }
}
