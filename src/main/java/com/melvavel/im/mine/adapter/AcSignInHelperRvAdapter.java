/*
 * Lists sign-in helper messages. Each row shows the message's formatted time and one fixed text,
 * built from a string resource with the app name filled in, so rows differ only by time.
 * getFirstMessage gives the head of the backing list.
 */
package com.melvavel.im.mine.adapter;

import androidx.annotation.NonNull;

import com.melvavel.im.chat.utils.TimeFormatUtil;
import com.melvavel.im.mine.R;
import com.melvavel.jimsdk.jetim.model.MessageModel;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class AcSignInHelperRvAdapter extends BaseQuickAdapter<MessageModel, BaseViewHolder> {

    public AcSignInHelperRvAdapter(List<MessageModel> list) {
        super(R.layout.item_ac_sign_in_helper_rv,list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MessageModel item) {
        holder.setText(R.id.item_message_text_time_tv, TimeFormatUtil.formatMessageTime(item, null));
        holder.setText(R.id.tv_content,StringUtils.getString(R.string.mine_ac_sign_in_helper_tv_content,StringUtils.getString(R.string.app_name)));
    }

    public MessageModel getFirstMessage() {
        List<MessageModel> list = getData();
        // Returns null on an empty list instead of letting get(0) throw.
        return list.isEmpty()? null : list.get(0);
    }
}
