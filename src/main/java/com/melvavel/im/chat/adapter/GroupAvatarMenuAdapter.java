/*
 * Shows a list of text menu entries, coloring the clear-messages entry color_FF4D4D and every
 * other entry in the level-one text color.
 */
package com.melvavel.im.chat.adapter;

import androidx.annotation.NonNull;

import com.melvavel.im.chat.R;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class GroupAvatarMenuAdapter extends BaseQuickAdapter<String,BaseViewHolder> {


    public GroupAvatarMenuAdapter(List<String> data) {
        super(R.layout.item_group_avatar_menu, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_text,item);

        // Matching is by displayed text against the localized string, so an entry must come from
        // the same resource to get the highlight color.
        if (item.equals(getContext().getString(R.string.contact_clear_user_messages))){
            helper.setTextColor(R.id.tv_text, ColorUtils.getColor(R.color.color_FF4D4D));
        } else {
            helper.setTextColor(R.id.tv_text, ColorUtils.getColor(R.color.color_text_level1));
        }
    }
}
